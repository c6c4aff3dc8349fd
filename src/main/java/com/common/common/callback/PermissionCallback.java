/*
 * Answer of a permission check: whether the permission is held.
 */
package com.common.common.callback;

public interface PermissionCallback {
    void onResult(boolean hasPermission);
}

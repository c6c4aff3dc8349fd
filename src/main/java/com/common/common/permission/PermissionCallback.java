/*
 * Permission answer in the onPermissionResult form. It is also a callback.PermissionCallback, so
 * the game activity's checkCameraPermission takes either kind: onResult hands on to onPermissionResult.
 */
package com.common.common.permission;

public interface PermissionCallback extends com.common.common.callback.PermissionCallback {
    void onPermissionResult(boolean granted);

    @Override
    default void onResult(boolean granted) {
        onPermissionResult(granted);
    }
}

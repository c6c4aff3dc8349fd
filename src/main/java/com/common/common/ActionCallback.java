/*
 * Two-way result callback: exactly one of confirm or cancel.
 */
package com.common.common;

public interface ActionCallback {
    void onConfirm();
    void onCancel();
}

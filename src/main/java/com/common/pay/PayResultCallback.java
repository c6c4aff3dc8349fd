/*
 * Hands one result back inside the pay module.
 */
package com.common.pay;

public interface PayResultCallback<T> {
    void result(T value);
}

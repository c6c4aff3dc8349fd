/*
 * One result handed back asynchronously.
 */
package com.common.common.utils;

public interface ResultCallback<T> {
    void onResult(T result);
}

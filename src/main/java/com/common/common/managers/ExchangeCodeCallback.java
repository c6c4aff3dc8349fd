/*
 * Answer of the exchange-code service: success with its message, or failure with a code and a text.
 */
package com.common.common.managers;

public interface ExchangeCodeCallback {
    void onSuccess(String msg);

    void onFail(String code, String msg);
}

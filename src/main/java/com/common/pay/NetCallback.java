/*
 * The answer of one pay server call: the reply bean, or the server's status code and message.
 */
package com.common.pay;

public interface NetCallback<T> {
    void onSuccess(T bean);

    void onFailed(String statusCode, String msg);
}

/*
 * Answer of the account-deletion service: a code (the account's status) and a message.
 */
package com.common.common.managers;

public interface ICancelAccountCallback {
    void onSuccess(String code, String msg);

    void onFail(String code, String msg);
}

/*
 * Answer of a third-party sign-in: the platform and the user's id there, or a failure code and reason.
 */
package com.common.common.login;

public interface LoginCallback {
    void onSuccess(String platform, String openId);

    void onFail(int code, String msg);
}

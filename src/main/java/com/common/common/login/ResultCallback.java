/*
 * Failure answer of a third-party sign-in started with LoginParams: a code and the reason.
 */
package com.common.common.login;

public interface ResultCallback {
    void onFailed(int code, String msg);
}

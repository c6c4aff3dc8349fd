/*
 * Answer of a login at the account server: a code (1 signed in, 0 not) and the user, if any.
 */
package com.common.common.login;

public interface ISyncInfoLoginCallback {
    void onSuccess(int code, UserInfo userInfo);
}

/*
 * A third-party sign-in request in the form GameActHelper's loginComStatic builds it: the login
 * request (LoginInfo) with a login type and a default platform's app id and key.
 */
package com.common.common.login;

public class LoginParams extends LoginInfo {
    private String loginType;
    private AccountInfo defaultInfo;

    /** A platform's app id and key under the names setId / setKey. */
    public static class PlatformInfo extends LoginInfo.AccountInfo {
        public void setId(String id) {
            setAppId(id);
        }

        public void setKey(String key) {
            setAppKey(key);
        }
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setDefaultInfo(PlatformInfo info) {
        defaultInfo = info;
    }
}

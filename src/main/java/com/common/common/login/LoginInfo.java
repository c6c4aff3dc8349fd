/*
 * A third-party sign-in request: the app's id and, per platform, the app id and key to use there.
 */
package com.common.common.login;

/**
 * Plain holder of a third-party sign-in request: setters store the app id and one AccountInfo per
 * platform, and getters hand them back unchecked. Any platform never set reads as null.
 */
public class LoginInfo {
    private String appId;
    /**
     * Each platform slot keeps the AccountInfo reference it was given, and setting one replaces
     * only that slot.
     */
    private AccountInfo wechatInfo;
    private AccountInfo qqInfo;
    private AccountInfo twitterInfo;
    private AccountInfo weiboInfo;

    /**
     * One platform's app id and key; LoginParams.PlatformInfo extends it with setId and setKey as
     * other names for these same setters.
     */
    public static class AccountInfo {
        private String appId;
        private String appKey;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public AccountInfo getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(AccountInfo info) {
        wechatInfo = info;
    }

    public AccountInfo getQQInfo() {
        return qqInfo;
    }

    public void setQQInfo(AccountInfo info) {
        qqInfo = info;
    }

    public AccountInfo getTwitterInfo() {
        return twitterInfo;
    }

    public void setTwitterInfo(AccountInfo info) {
        twitterInfo = info;
    }

    public AccountInfo getWeiboInfo() {
        return weiboInfo;
    }

    public void setWeiboInfo(AccountInfo info) {
        weiboInfo = info;
    }
}

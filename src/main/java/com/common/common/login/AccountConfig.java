/*
 * The app id and key of one third-party sign-in platform, as the local config holds them.
 */
package com.common.common.login;

public class AccountConfig {
    private final String appId;
    private final String appKey;

    public AccountConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}

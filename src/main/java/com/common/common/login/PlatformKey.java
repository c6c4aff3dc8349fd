/*
 * A sign-in platform's app id and key, as the local config holds them (AccountConfig), under the
 * names getId / getKey.
 */
package com.common.common.login;

public class PlatformKey {
    private final AccountConfig config;

    PlatformKey(AccountConfig config) {
        this.config = config;
    }

    public String getId() {
        return config.getAppId();
    }

    public String getKey() {
        return config.getAppKey();
    }
}

/*
 * The app's distribution channel (e.g. "google", "huawei") and its details that the game reads (flag,
 * country, A/B groups, second flag, split mode); each is a local config value of the channel build
 * (AppConfig), "" or false when not set.
 */
package com.common.common.utils;

import com.common.common.AppConfig;

public class ChannelUtil {
    private static final ChannelUtil INSTANCE = new ChannelUtil();

    public static ChannelUtil getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return AppConfig.getString("Channel", "");
    }

    public String getFlag() {
        return AppConfig.getString("chnlFlag", "");
    }

    public String getCountry() {
        return AppConfig.getString("chnlCountry", "");
    }

    public String getAb() {
        return AppConfig.getString("chnlAb", "");
    }

    public String getAzb() {
        return AppConfig.getString("chnlAzb", "");
    }

    public String getFlag2() {
        return AppConfig.getString("chnl2Flag", "");
    }

    public boolean isSpliteChannelMode() {
        return AppConfig.getBoolean("SpliteChannelMode", false);
    }
}

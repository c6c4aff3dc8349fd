/*
 * The app's distribution channel (e.g. "google", "huawei"): the local config setting "Channel".
 * The APK was built for the same channel.
 */
package com.common.common.utils;

import com.common.common.AppConfig;

public class ChannelHelper {
    private static final ChannelHelper INSTANCE = new ChannelHelper();

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return AppConfig.getString("Channel", "");
    }

    public String getApkChannel() {
        return getChannel();
    }
}

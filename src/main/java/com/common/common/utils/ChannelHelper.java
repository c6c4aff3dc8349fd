/*
 * The app's distribution channel, as ChannelUtil holds it. The APK was built for the same channel.
 */
package com.common.common.utils;

public class ChannelHelper {
    private static final ChannelHelper INSTANCE = new ChannelHelper();

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return ChannelUtil.getInstance().getChannel();
    }

    public String getApkChannel() {
        return getChannel();
    }
}

/*
 * Online parameters under another name (smallest version for CommonUtil: the server's time and time
 * zone as the online parameters carry them); hands on to BaseActivityHelper.getOnlineConfigParams.
 */
package com.common.common.online;

import com.common.common.BaseActivityHelper;

public class OnlineParams {
    private static final OnlineParams INSTANCE = new OnlineParams();

    public static OnlineParams getInstance() {
        return INSTANCE;
    }

    public static String getParam(String key) {
        return BaseActivityHelper.getOnlineConfigParams(key);
    }

    /** The server's time (ms) as last received, 0 when unknown. */
    public static long getServerTime() {
        try {
            return Long.parseLong(getParam("ServerTime"));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The server's UTC offset, e.g. "+08:00", or null when unknown. */
    public String getServerTimeZone() {
        return getParam("ServerTimeZone");
    }
}

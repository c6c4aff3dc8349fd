/*
 * Online parameters under another name (they hand on to BaseActivityHelper.getOnlineConfigParams),
 * and the server's clock: its time in ms and its UTC offset as "+HH:MM"/"-HH:MM", both from the
 * one server clock that CommonUtil reads too.
 */
package com.common.common.online;

import com.common.common.BaseActivityHelper;

import java.util.Locale;

public class OnlineParams {
    private static final OnlineParams INSTANCE = new OnlineParams();

    public static OnlineParams getInstance() {
        return INSTANCE;
    }

    public static String getParam(String key) {
        return BaseActivityHelper.getOnlineConfigParams(key);
    }

    public static long getServerTime() {
        return ServerClock.now();
    }

    public String getServerTimeZone() {
        int minutes = (int) (ServerClock.offsetMs() / 60000);
        return String.format(Locale.ENGLISH, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }
}

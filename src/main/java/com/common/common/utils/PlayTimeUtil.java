/*
 * When the player first played (ms since the epoch): set on first use and kept in the user data
 * preferences ("first_play_time").
 */
package com.common.common.utils;

import android.content.Context;

public class PlayTimeUtil {
    public static synchronized long getFirstPlayTime(Context context) {
        String stored = SharedPreferencesUtil.getInstance().getString(context, "first_play_time", null);
        long time = stored == null ? System.currentTimeMillis() : Long.parseLong(stored);
        if (stored == null) {
            SharedPreferencesUtil.getInstance().setString(context, "first_play_time", String.valueOf(time));
        }
        return time;
    }
}

/*
 * When the player first played (ms since the epoch): the app's first start in PrefStore's launch history.
 */
package com.common.common.utils;

import android.content.Context;

public class PlayTimeUtil {
    public static long getFirstPlayTime(Context context) {
        return PrefStore.getInstance().getFirstLaunchTime();
    }
}

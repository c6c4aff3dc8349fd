/*
 * The screen brightness an activity shows, on the 0..255 scale that ScreenBrightnessUtil sets: its
 * window's own brightness when set, else the system setting.
 */
package com.common.common.utils;

import android.app.Activity;
import android.provider.Settings;

public class ScreenUtil {
    public static int getBrightness(Activity act) {
        float own = act.getWindow().getAttributes().screenBrightness;
        if (own >= 0) {
            return Math.round(own * 255);
        }
        return Settings.System.getInt(act.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}

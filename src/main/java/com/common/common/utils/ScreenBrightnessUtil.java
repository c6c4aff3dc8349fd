/*
 * Sets the brightness of one activity's window (0..255, as the system setting counts it; a
 * negative value gives the choice back to the system).
 */
package com.common.common.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenBrightnessUtil {
    public static void setBrightness(Activity act, int brightness) {
        if (act == null) {
            return;
        }
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.min(brightness, 255) / 255f;
        act.getWindow().setAttributes(lp);
    }
}

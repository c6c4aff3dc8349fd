/*
 * The display cutout (notch) of an activity's window: its height (the top safe inset, px; 0 when
 * there is none or the window is not attached yet) and its safe insets as JSON
 * ({"hasNotch": bool, "top", "bottom", "left", "right"}).
 */
package com.common.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import org.json.JSONException;
import org.json.JSONObject;

public class NotchHelper {
    private final Activity act;

    private NotchHelper(Activity act) {
        this.act = act;
    }

    public static NotchHelper getInstance(Activity act) {
        return new NotchHelper(act);
    }

    private DisplayCutout cutout() {
        if (act == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null;
        WindowInsets insets = act.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public int getNotchHeight() {
        DisplayCutout c = cutout();
        return c == null ? 0 : c.getSafeInsetTop();
    }

    public String getNotchInfo() {
        DisplayCutout c = cutout();
        try {
            return new JSONObject().put("hasNotch", c != null)
                    .put("top", c == null ? 0 : c.getSafeInsetTop()).put("bottom", c == null ? 0 : c.getSafeInsetBottom())
                    .put("left", c == null ? 0 : c.getSafeInsetLeft()).put("right", c == null ? 0 : c.getSafeInsetRight()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}

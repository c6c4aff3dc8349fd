/*
 * The app's local config switches (the "app_config" preferences of the running app). LocalConfig,
 * ConfigHelper, ConfigPrefs and SpHelper hand on to it.
 */
package com.common.common;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {
    static SharedPreferences prefs() {
        return UserAppHelper.curApp().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        String v = getString(key, null);
        return v == null ? def : Boolean.parseBoolean(v) || "1".equals(v);
    }

    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(getString(key, null));
        } catch (Exception e) {
            return def;
        }
    }

    public static String getString(String key, String def) {
        Object v = prefs().getAll().get(key);
        return v == null ? def : String.valueOf(v);
    }
}

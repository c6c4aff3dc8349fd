/*
 * Local config values (ShareUrl, StatusBarStatus, GooglePlayLikeType, ...) under another name;
 * hands on to AppConfig, the one local config store.
 */
package com.common.common;

public class ConfigPrefs {
    public static boolean getBoolean(String key, boolean def) {
        return AppConfig.getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return AppConfig.getInt(key, def);
    }

    public static String getString(String key, String def) {
        return AppConfig.getString(key, def);
    }
}

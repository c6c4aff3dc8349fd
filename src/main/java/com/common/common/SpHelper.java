/*
 * Local config values (AppLocation, ChannelType, BUGLY_ID, ...) under another name; hands on to
 * AppConfig, the one local config store.
 */
package com.common.common;

public class SpHelper {
    public static int getInt(String key, int def) {
        return AppConfig.getInt(key, def);
    }

    public static String getString(String key, String def) {
        return AppConfig.getString(key, def);
    }
}

/*
 * Another name for the app's local config switches: hands on to AppConfig.
 */
package com.common.common;

public class ConfigHelper {
    public static boolean getBoolean(String key, boolean def) {
        return AppConfig.getBoolean(key, def);
    }
}

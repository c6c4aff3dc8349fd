/*
 * The app's local config switches under the name GameActHelper reads them by; hands
 * on to AppConfig, the one local config store.
 */
package com.common.common;

public class LocalConfig {
    public static boolean getBoolean(String key, boolean def) {
        return AppConfig.getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return AppConfig.getInt(key, def);
    }
}

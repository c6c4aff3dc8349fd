/*
 * Local debug switches (such as delayShowPlayInter); hands on to AppConfig, the one local config store.
 */
package com.common.common;

public class LocalDebugConfig {
    public static int getInt(String key, int def) {
        return AppConfig.getInt(key, def);
    }
}

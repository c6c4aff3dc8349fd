/*
 * Base URLs of the SDK's servers. Each comes from the local config setting "url_<name>"
 * (AppConfig), so a run points them at whichever host serves it.
 */
package com.common.common.net;

import com.common.common.AppConfig;

public class NetConfigManager {
    private static final NetConfigManager INSTANCE = new NetConfigManager();

    public static NetConfigManager getInstance() {
        return INSTANCE;
    }

    public String getUrl(String name) {
        return AppConfig.getString("url_" + name, "");
    }

    public String getServerUrl(String name) {
        return getUrl(name);
    }
}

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

    /** The domain of a game's business server (setting "url_domain_<game>_<business>"). */
    public String getDomain(String gameName, String businessName) {
        return getUrl("domain_" + gameName + "_" + businessName);
    }

    /** The IP address of a game's business server (setting "url_ip_<game>_<business>"). */
    public String getIp(String gameName, String businessName) {
        return getUrl("ip_" + gameName + "_" + businessName);
    }

    /** The CDN domain of a game (setting "url_cdn_<game>"). */
    public String getCdnDomain(String gameName) {
        return getUrl("cdn_" + gameName);
    }

    /** The server group the app is in (local config NetGroup), "" when not set. */
    public String getGroup() {
        return AppConfig.getString("NetGroup", "");
    }

    /** The base URL of the named server: the same setting as getUrl. */
    public String getParam(String name) {
        return getUrl(name);
    }
}

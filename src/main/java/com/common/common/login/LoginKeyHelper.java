/*
 * The sign-in platforms' app ids and keys by platform name ("Wechat", "QQ", "Twitter"), read by
 * AccountConfigLoader; a platform without an app id maps to null.
 */
package com.common.common.login;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginKeyHelper {
    public static Map<String, PlatformKey> getPlatformKeys(Context ctx) {
        Map<String, PlatformKey> keys = new LinkedHashMap<>();
        for (Map.Entry<String, AccountConfig> e : AccountConfigLoader.load(ctx).entrySet()) {
            keys.put(e.getKey(), e.getValue() == null ? null : new PlatformKey(e.getValue()));
        }
        return keys;
    }
}

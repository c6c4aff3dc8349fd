/*
 * Reads the sign-in platforms' app ids and keys from the local config (AppConfig keys
 * "<Platform>AppId" and "<Platform>AppKey"). Every platform is in the map; one without an app id
 * maps to null.
 */
package com.common.common.login;

import android.content.Context;
import android.text.TextUtils;

import com.common.common.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccountConfigLoader {
    static final String[] PLATFORMS = {"Wechat", "QQ", "Twitter"};

    public static Map<String, AccountConfig> load(Context ctx) {
        Map<String, AccountConfig> map = new LinkedHashMap<>();
        for (String p : PLATFORMS) {
            String appId = AppConfig.getString(p + "AppId", null);
            map.put(p, TextUtils.isEmpty(appId) ? null : new AccountConfig(appId, AppConfig.getString(p + "AppKey", "")));
        }
        return map;
    }
}

/*
 * The online parameters as last received, kept in the "online_config" preferences. Fetching them
 * is the online-config service's job; this cache is what the SDK reads.
 */
package com.common.common.onlineconfig;

import android.content.Context;

import com.common.common.UserAppHelper;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigCache {
    public static Map<String, String> getAllParams() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, ?> e : UserAppHelper.curApp()
                .getSharedPreferences("online_config", Context.MODE_PRIVATE).getAll().entrySet()) {
            params.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return params;
    }
}

/*
 * Shared statics of the SDK's activity helpers: online parameters and app-level queries.
 * GameActHelper extends it.
 */
package com.common.common;

import android.content.Context;

import com.common.common.managers.CertificationManager;
import com.common.common.managers.ManagerClient;
import com.common.common.onlineconfig.OnlineConfigCache;

public class BaseActivityHelper {
    /** The online parameter under key, or null when none was received. */
    public static String getOnlineConfigParams(String key) {
        return OnlineConfigCache.getAllParams().get(key);
    }

    public static String getOnlineConfigParams(Context ctx, String key) {
        return getOnlineConfigParams(key);
    }

    /** The user's real-name certification state, as the certification service keeps it. */
    public static int getCertificationInfo() {
        return ManagerClient.getManager(CertificationManager.class).getCertificationInfo();
    }
}

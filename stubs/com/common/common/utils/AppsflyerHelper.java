/*
 * Stand-in for the AppsFlyer attribution SDK (not available here). The user ID is the one
 * AppsFlyer would assign this install: made on first use and kept in the "appsflyer" preferences.
 * No attribution arrives here, so the install counts as organic: the campaign values are empty.
 */
package com.common.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.common.common.UserAppHelper;

import java.util.UUID;

public class AppsflyerHelper {
    private static final AppsflyerHelper INSTANCE = new AppsflyerHelper();

    public static AppsflyerHelper getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return getSdkUserId(UserAppHelper.curApp());
    }

    public static synchronized String getSdkUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String id = prefs.getString("uid", null);
        if (id == null) {
            id = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString("uid", id).apply();
        }
        return id;
    }

    private static String attribution(Context context, String key) {
        return context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getAfAd(Context context) { return attribution(context, "af_ad"); }
    public static String getAfAdset(Context context) { return attribution(context, "af_adset"); }
    public static String getAfAdId(Context context) { return attribution(context, "af_ad_id"); }
    public static String getAfAdsetId(Context context) { return attribution(context, "af_adset_id"); }
    public static String getAfCampaign(Context context) { return attribution(context, "campaign"); }
    public static String getMedia(Activity activity) { return attribution(UserAppHelper.curApp(), "media_source"); }
}

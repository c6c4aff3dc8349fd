/*
 * The device's connection: its type name ("wifi", "mobile" or "other") or "" when offline.
 */
package com.common.common.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.common.UserAppHelper;

/**
 * Reads the active network from ConnectivityManager and maps it to a short name;
 * isNetworkConnected is true only when that name is not empty.
 */
public class NetworkUtil {
    public static String getNetworkType(Context context) {
        // A null context falls back to the application context, so callers may pass no activity.
        Context ctx = context == null ? UserAppHelper.curApp() : context;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Wi-Fi and mobile get their own names, and any other connection type reports "other".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
    }

    public static boolean isNetworkConnected(Activity activity) {
        return !getNetworkType(activity).isEmpty();
    }
}

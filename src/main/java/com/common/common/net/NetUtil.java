/*
 * The device's connection under another name; hands on to NetworkUtil.
 */
package com.common.common.net;

import android.app.Activity;

public class NetUtil {
    public static String getNetworkType(Activity activity) {
        return NetworkUtil.getNetworkType(activity);
    }

    public static boolean isNetworkConnected(Activity activity) {
        return NetworkUtil.isNetworkConnected(activity);
    }
}

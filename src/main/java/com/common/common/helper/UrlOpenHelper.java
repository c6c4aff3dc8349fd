/*
 * Opens a web address from an activity: directly in the app that handles it, or, with a package
 * name given, in that app when it is installed.
 */
package com.common.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.common.BaseActivityHelper;
import com.common.common.utils.DebugLog;

public class UrlOpenHelper {
    private static final String TAG = "COM-UrlOpenHelper";

    public static void openDirectly(Activity act, String url) {
        open(act, url, "");
    }

    public static void open(Activity act, String url, String pkg) {
        if (act == null || TextUtils.isEmpty(url)) {
            DebugLog.log(TAG, "nothing to open: " + url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(pkg) && act.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
            intent.setPackage(pkg);
        }
        BaseActivityHelper.safeStartActivity(act, intent);
    }
}

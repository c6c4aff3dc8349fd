/*
 * Shows the privacy policy or the terms of service in a page over the activity: the domestic ones
 * are the pages bundled with the app, the foreign ones the addresses in the local config
 * ("PrivacyPolicyUrl", "TermsServiceUrl"); an empty address shows nothing.
 */
package com.common.common.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.WebView;

import com.common.common.AppConfig;
import com.common.common.utils.DebugLog;

public class PrivacyHelper {
    public static void gotoPrivacyPolicyStatic(Activity act) {
        show(act, "file:///android_asset/privacy.html");
    }

    public static void gotoTermsServiceStatic(Activity act) {
        show(act, "file:///android_asset/agreement.html");
    }

    public static void gotoPrivacyForeignStatic(Activity act) {
        show(act, AppConfig.getString("PrivacyPolicyUrl", ""));
    }

    public static void gotoTermsServiceForeignStatic(Activity act) {
        show(act, AppConfig.getString("TermsServiceUrl", ""));
    }

    private static void show(final Activity act, final String url) {
        if (act == null || act.isFinishing() || TextUtils.isEmpty(url)) {
            DebugLog.log("COM-PrivacyHelper", "nothing to show: " + url);
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView page = new WebView(act);
                page.loadUrl(url);
                new AlertDialog.Builder(act).setView(page).setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }
}

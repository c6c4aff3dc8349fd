/*
 * Stand-in for the GDPR consent service (its consent form). It checks the request as the service
 * would (a live activity to show over) and answers through the NewGDPRDelegate with the request
 * type and the caller's message: result 1 = done (no consent form is needed here, so it leaves the
 * IAB TCF answer "GDPR does not apply" that GdprStateHelper reads), 0 = no activity.
 */
package com.common.common.gdpr;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.common.common.managers.NewGDPRDelegate;

public class GDPRHelper {
    @SuppressWarnings("deprecation")
    public static void showGDPR(Context ctx, int requestType, String msg, NewGDPRDelegate delegate) {
        if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
            delegate.onComplete(requestType, 0, "no activity");
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("IABTCF_gdprApplies", 0).apply();
        delegate.onComplete(requestType, 1, msg);
    }
}

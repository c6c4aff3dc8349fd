/*
 * Stand-in for the real-name certification service (its protocol is not in the SDK). No user can
 * be certified here: every check answers "not certified, certification needed", and the stored
 * certification info stays 0 (not certified).
 */
package com.common.common.managers;

import android.content.Context;

import com.common.common.utils.DebugLog;

public class CertificationManager {
    private static final String TAG = "CertificationManager";

    public void startCheckForResult(Context context, boolean showDialog, CertificationResultCallback callback) {
        if (context == null || callback == null) {
            throw new IllegalArgumentException("context and callback are required");
        }
        DebugLog.d(TAG, "startCheckForResult---showDialog:" + showDialog);
        callback.onResult(false, true);
    }

    public void showLimitPayDialog(Context context) {
        DebugLog.d(TAG, "showLimitPayDialog");
    }

    public void startCheckFromPayLimit(Context context) {
        DebugLog.d(TAG, "startCheckFromPayLimit");
    }

    /** -1 not checked, 0 not certified, 1 certified minor (payments limited), 2 certified adult. */
    public int getCertificationInfo() {
        return 0;
    }
}

/*
 * Asks the user for the notification permission (Android 13 and later) when it is not held.
 */
package com.common.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.common.common.utils.DebugLog;

/**
 * Makes a single request for POST_NOTIFICATIONS when it is not held; the answer arrives in the
 * activity's onRequestPermissionsResult under REQUEST_CODE.
 */
public class NotificationPermissionHelper {
    public static final int REQUEST_CODE = 0x4e01;

    public static void request(Activity act) {
        // Below Android 13 this permission does not exist and posting is allowed by default, so
        // nothing is asked.
        if (act == null || act.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (act.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            DebugLog.log("COM-NotificationPermission", "request POST_NOTIFICATIONS");
            act.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}

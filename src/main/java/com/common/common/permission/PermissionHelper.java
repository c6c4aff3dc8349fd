/*
 * Whether the app holds a permission (camera, photos, or any named one). When it does not and an
 * activity is given, the camera and photo checks also ask the user for it (answer in the
 * activity's onRequestPermissionsResult under the request code).
 */
package com.common.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.common.common.UserApp;

public class PermissionHelper {
    public static boolean hasPermission(Activity act, String permission) {
        return ContextCompat.checkSelfPermission(act == null ? UserApp.curApp() : act, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity act, int requestCode) {
        return checkOrAsk(act, Manifest.permission.CAMERA, requestCode);
    }

    public static boolean hasPhotoPermission(Activity act, int requestCode) {
        return checkOrAsk(act, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, requestCode);
    }

    private static boolean checkOrAsk(Activity act, String permission, int requestCode) {
        if (hasPermission(act, permission)) return true;
        if (act != null && !act.isFinishing()) {
            ActivityCompat.requestPermissions(act, new String[]{permission}, requestCode);
        }
        return false;
    }
}

/*
 * Stand-in for Google Play Asset Delivery (no Play Store here): a download request is checked and
 * recorded in REQUESTED, and nothing is delivered; a pack's path is its folder under the app's
 * files ("assetpacks/<module>") once such a folder exists, else "".
 */
package com.common.common.managers;

import android.text.TextUtils;

import com.common.common.UserApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleAssetDeliveryManager {
    public static final List<String> REQUESTED = Collections.synchronizedList(new ArrayList<>());

    public void downloadGoogleAsset(String moduleName) {
        if (!TextUtils.isEmpty(moduleName)) REQUESTED.add(moduleName);
    }

    public String getGoogleAssetPath(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) return "";
        File pack = new File(new File(UserApp.curApp().getFilesDir(), "assetpacks"), moduleName);
        return pack.isDirectory() ? pack.getAbsolutePath() : "";
    }
}

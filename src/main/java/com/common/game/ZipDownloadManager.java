/*
 * Where the game downloads its resource zip from: the online parameter "ZipDownloadUrl", else the
 * local config value of that name, else "".
 */
package com.common.game;

import android.content.Context;
import android.text.TextUtils;

import com.common.common.AppConfig;
import com.common.common.BaseActivityHelper;

public class ZipDownloadManager {
    private static final ZipDownloadManager INSTANCE = new ZipDownloadManager();

    public static ZipDownloadManager getInstance() {
        return INSTANCE;
    }

    public String getDownloadUrl(Context ctx) {
        String url = BaseActivityHelper.getOnlineConfigParams("ZipDownloadUrl");
        return TextUtils.isEmpty(url) ? AppConfig.getString("ZipDownloadUrl", "") : url;
    }
}

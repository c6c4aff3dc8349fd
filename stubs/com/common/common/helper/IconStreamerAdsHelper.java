/*
 * Stand-in for the icon and streamer ad network (no ad network here): a request is checked (an ad
 * key and a positive size) and answered -1 when malformed, else 0: no ad to show.
 */
package com.common.common.helper;

import android.text.TextUtils;

import com.common.common.utils.DebugLog;

public class IconStreamerAdsHelper {
    private static final IconStreamerAdsHelper INSTANCE = new IconStreamerAdsHelper();

    public static IconStreamerAdsHelper getInstance() {
        return INSTANCE;
    }

    public int loadAndShowAds(String adKey, int type, int x, int y, int width, int height) {
        if (TextUtils.isEmpty(adKey) || width <= 0 || height <= 0) return -1;
        DebugLog.log("COM-IconStreamerAds", "no ad network: nothing to show for " + adKey);
        return 0;
    }

    public void removeAds(String adKey, int width) {
        DebugLog.log("COM-IconStreamerAds", "remove " + adKey + ": none shown");
    }
}

/*
 * Stand-in for the ad views laid over the Cocos game view (no ad network here): widgets are made,
 * placed, coloured, shown and removed by index as the game asks, but no ad ever fills them, so a
 * load or show answers 0 (nothing loaded or shown) and -1 for an unknown widget or ad; a status is
 * 0 for an ad (scene and id) loaded into a widget, -1 for any other.
 */
package com.common.game.feed;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cocos2dxAdsViewHelper {
    private static final String TAG = "COM-AdsView";
    /** Widgets by index: whether each is visible. */
    static final Map<Integer, Boolean> WIDGETS = new ConcurrentHashMap<>();
    /** The ad each widget was loaded with, as "scene/id". */
    static final Map<Integer, String> LOADED = new ConcurrentHashMap<>();

    public static synchronized int createAdsWidget() {
        int index = WIDGETS.size();
        while (WIDGETS.containsKey(index)) index++;
        WIDGETS.put(index, false);
        return index;
    }

    public static int loadAdsNew(int index, int scene, int adId) {
        if (!WIDGETS.containsKey(index)) return -1;
        DebugLog.log(TAG, "load widget " + index + " scene " + scene + " ad " + adId + ": no ad network");
        LOADED.put(index, scene + "/" + adId);
        return 0;
    }

    public static int getAdsStatusStatic(int scene, int id) {
        return LOADED.containsValue(scene + "/" + id) ? 0 : -1;
    }

    public static void setAdsVisible(int index, boolean visible) {
        WIDGETS.replace(index, visible);
    }

    public static void setAdsVisibleStatic(int index, boolean visible) {
        setAdsVisible(index, visible);
    }

    public static void setAdsWidgetRectNew(int index, String adsName, int x, int y, int width, int height) {
        DebugLog.log(TAG, "widget " + index + " " + adsName + " at " + x + "," + y + " " + width + "x" + height);
    }

    public static void setBigAdsViewColor(int index, String adsName, int r, int g, int b) {
        DebugLog.log(TAG, "widget " + index + " " + adsName + " colour " + r + "," + g + "," + b);
    }

    public static void removeAdsWidget(int index) {
        WIDGETS.remove(index);
        LOADED.remove(index);
    }

    public static void removeAdsWidgetStatic(int index) {
        removeAdsWidget(index);
    }

    public static void showAds(int type, int num, int intervalTime) {
        DebugLog.log(TAG, "show " + num + " ads of type " + type + ": no ad network");
    }

    public static int showAdsStatic(int showType, int adsNum, int[] ids, int[] needAdsType, int[] needType,
            int[] switchOnOff, int[] machineNum, int[] includeRate) {
        if (ids == null || adsNum <= 0 || adsNum > ids.length) return -1;
        for (int i = 0; i < adsNum; i++) {
            final String ad = "/" + ids[i];
            if (LOADED.values().stream().noneMatch(v -> v.endsWith(ad))) return -1;
        }
        return 0;
    }
}

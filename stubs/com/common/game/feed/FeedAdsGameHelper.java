/*
 * Stand-in for the feed (native) ads shown in the game's scenes and its game-over big ad (no ad
 * network here): the game's set-up is kept (scene counts, big ad on) and a request finds no ad.
 */
package com.common.game.feed;

import com.common.common.utils.DebugLog;

public class FeedAdsGameHelper {
    static int startSceneCount;
    static int overSceneCount;
    static boolean gameOverBigAds;

    public static void initFeedAdsStatic(int startScenes, int overScenes) {
        startSceneCount = Math.max(startScenes, 0);
        overSceneCount = Math.max(overScenes, 0);
    }

    public static void initGameOverBigAdsStatic() {
        gameOverBigAds = true;
    }

    public static void requestGameOverBigAdsStatic() {
        DebugLog.log("COM-FeedAds", gameOverBigAds ? "no ad network: no game-over big ad" : "game-over big ads not set up");
    }
}

/*
 * Stand-in for Google Play Games services (no Play Games account here): sign-in never succeeds, so
 * the account status stays 0 (signed out), the user info is "" and the achievements entrance is not
 * shown; achievement steps and leaderboard scores the game reports are kept locally (ACHIEVEMENTS:
 * steps per id, -1 once unlocked; SCORES: best score per board).
 */
package com.common.common.managers;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleGameServiceManager {
    public static final Map<String, Integer> ACHIEVEMENTS = new ConcurrentHashMap<>();
    public static final Map<String, Integer> SCORES = new ConcurrentHashMap<>();
    private static final String TAG = "GoogleGameService";

    public int getAccountStatus() {
        return 0;
    }

    public String getUserInfo() {
        return "";
    }

    public boolean getShowAchievementsEntrance() {
        return false;
    }

    public void signIn() {
        DebugLog.log(TAG, "signIn: no Play Games account here");
    }

    public void signOut() {
        DebugLog.log(TAG, "signOut");
    }

    public void showAchievements() {
        DebugLog.log(TAG, "showAchievements: " + ACHIEVEMENTS);
    }

    public void showLeaderboards(String gameId, int type) {
        DebugLog.log(TAG, "showLeaderboards " + gameId + " type " + type + ": " + SCORES.get(gameId));
    }

    /** type 1 adds step to the achievement's progress; any other type unlocks it. */
    public void unlockAchievements(int type, String achievementId, int step) {
        if (achievementId == null || achievementId.isEmpty()) return;
        Integer cur = ACHIEVEMENTS.get(achievementId);
        if (cur != null && cur < 0) return;
        ACHIEVEMENTS.put(achievementId, type == 1 ? (cur == null ? 0 : cur) + step : -1);
    }

    public void updateScore(String gameId, int score) {
        if (gameId == null || gameId.isEmpty()) return;
        SCORES.merge(gameId, score, Math::max);
    }
}

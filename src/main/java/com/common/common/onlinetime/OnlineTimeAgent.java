/*
 * Counts the user's play time: the seconds any activity of the app is in the foreground, summed
 * over all sessions and kept in the user's preferences under "liveTime" (where getDurationTimeStatic
 * reads it too); and how long the app last stayed in the background (from its front activity
 * stopping to an activity starting). UserApp registers it for the activities' lifecycle.
 */
package com.common.common.onlinetime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.common.common.UserApp;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.utils.NumberParser;

public class OnlineTimeAgent implements Application.ActivityLifecycleCallbacks {
    public static final String KEY_LIVE_TIME = "liveTime";
    private static final OnlineTimeAgent INSTANCE = new OnlineTimeAgent();
    private long resumedAt = -1;
    private long backgroundAt = -1;
    private int lastGoBackDu;

    public static OnlineTimeAgent instance() {
        return INSTANCE;
    }

    /** The stored play time in seconds, as text ("0" before any). */
    public String getLiveTimeSp() {
        return UserApp.getSharePrefParamValue(UserApp.curApp(), KEY_LIVE_TIME, "0");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedAt < 0) return;
        long seconds = (SystemClock.elapsedRealtime() - resumedAt) / 1000;
        resumedAt = -1;
        long total = NumberParser.parseInt(getLiveTimeSp(), 0) + seconds;
        UserApp.setSharePrefParamValue(UserApp.curApp(), KEY_LIVE_TIME, String.valueOf(total));
    }

    /** Seconds of the app's last stay in the background, 0 before any. */
    public synchronized int getLastGoBackDu() {
        return lastGoBackDu;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (backgroundAt >= 0) {
            lastGoBackDu = (int) ((SystemClock.elapsedRealtime() - backgroundAt) / 1000);
            backgroundAt = -1;
        }
    }

    /** The app goes to the background when the activity in front stops (not when it hands over). */
    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (activity == ActivityTracker.getInstance().getCurrentActivity()) {
            backgroundAt = SystemClock.elapsedRealtime();
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

/*
 * Hands on to ActivityTracker, the one current-activity tracker.
 */
package com.common.common.act.v2;

import android.app.Activity;

public class ActivityLifecycleHelper {
    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();

    public static ActivityLifecycleHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Any activity type counts here, not only BaseAct: the last one created or resumed. It is
     * cleared only when that same activity is destroyed, and it is held weakly, so it may also
     * turn null.
     */
    public Activity getCurrentAct() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }
}

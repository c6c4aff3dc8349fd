/*
 * Hands on to ActivityTracker, the one current-activity tracker.
 */
package com.common.common.act.v2;

import com.common.common.act.BaseAct;

public class ActLifecycleManager {
    private static final ActLifecycleManager INSTANCE = new ActLifecycleManager();

    public static ActLifecycleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the same result as ActivityTracker.getGameAct: the main activity as a BaseAct, or null
     * when there is no app, no main activity or it is another type.
     */
    public BaseAct getGameAct() {
        return ActivityTracker.getInstance().getGameAct();
    }
}

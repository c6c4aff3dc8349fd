/*
 * Hands on to ActivityTracker, the one current-activity tracker.
 */
package com.common.common.act.v2;

import com.common.common.act.BaseAct;

/**
 * Holds no state of its own, so any number of callers share the one instance and always see what
 * ActivityTracker sees at call time.
 */
public class ActDelegateManager {
    private static final ActDelegateManager INSTANCE = new ActDelegateManager();

    public static ActDelegateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Answers null when the app is not yet created, has no main activity, or that activity does
     * not extend BaseAct.
     */
    public BaseAct getMainDelegate() {
        return ActivityTracker.getInstance().getGameAct();
    }
}

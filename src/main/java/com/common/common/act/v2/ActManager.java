/*
 * Hands on to ActivityTracker, the one current-activity tracker.
 */
package com.common.common.act.v2;

import com.common.common.act.BaseAct;

public class ActManager {
    private static final ActManager INSTANCE = new ActManager();

    public static ActManager getInstance() {
        return INSTANCE;
    }

    /**
     * This is the activity in front, not the game one. It is null when the front activity is not a
     * BaseAct, even while the game activity lives.
     */
    public BaseAct getCurrent() {
        return ActivityTracker.getInstance().getCurrentBaseAct();
    }

    /**
     * Gives the app's main activity as a BaseAct, or null otherwise.
     */
    public BaseAct getGameAct() {
        return ActivityTracker.getInstance().getGameAct();
    }
}

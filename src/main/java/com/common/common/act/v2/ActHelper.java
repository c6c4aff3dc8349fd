/*
 * Hands on to ActivityTracker, the one current-activity tracker: the delegate is the game activity.
 */
package com.common.common.act.v2;

import com.common.common.act.BaseAct;

public class ActHelper {
    private static final ActHelper INSTANCE = new ActHelper();

    public static ActHelper getInstance() {
        return INSTANCE;
    }

    public BaseAct getActDelegate() {
        return ActivityTracker.getInstance().getGameAct();
    }
}

/*
 * The current game activity (smallest version: only what the pay manager's exit calls).
 */
package com.common.common.act.v2;

import android.app.Activity;

import com.common.common.UserAppHelper;

public class ActHelper {
    private static final ActHelper INSTANCE = new ActHelper();

    public static ActHelper getInstance() {
        return INSTANCE;
    }

    public ActHelper getActDelegate() {
        return this;
    }

    public void finishAct() {
        Activity act = UserAppHelper.getInstance().getMainAct();
        if (act != null) {
            act.finish();
        }
    }
}

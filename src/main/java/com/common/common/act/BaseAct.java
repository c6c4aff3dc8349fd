/*
 * The SDK's base activity: the game activity (MainGameAct) extends it; getAct gives the activity
 * itself and finishAct closes it.
 */
package com.common.common.act;

import android.app.Activity;

public class BaseAct extends Activity {
    public Activity getAct() {
        return this;
    }

    public void finishAct() {
        finish();
    }
}

/*
 * The SDK's base activity: the game activity (MainGameAct) extends it; finishAct closes it.
 */
package com.common.common.act;

import android.app.Activity;

public class BaseAct extends Activity {
    public void finishAct() {
        finish();
    }
}

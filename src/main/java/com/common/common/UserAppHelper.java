/*
 * Reaches the running app and its main (game) activity.
 */
package com.common.common;

import android.app.Activity;
import android.content.Context;

public class UserAppHelper {
    private static final UserAppHelper INSTANCE = new UserAppHelper();

    public static UserAppHelper getInstance() {
        return INSTANCE;
    }

    public static Context curApp() {
        return UserApp.curApp();
    }

    public static AppType getAppType() {
        return ChannelConstants.appType;
    }

    /** The main game activity while it lives, else null. */
    public Activity getMainAct() {
        return UserApp.curApp().getMainAct();
    }
}

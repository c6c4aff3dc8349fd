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

    /** Whether this is the build for Huawei's ad platform PPS (local config HWPPS). */
    public static boolean isHWPPS() {
        return AppConfig.getBoolean("HWPPS", false);
    }

    /** The analytics app key: the manifest meta-data UMENG_APPKEY, "" when none. */
    public static String getUmengAppKey() {
        return UserApp.getAndroidValueStatic("UMENG_APPKEY");
    }
}

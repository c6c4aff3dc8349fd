/*
 * The app's launch history in the user's preferences: each start of the app (UserApp.onCreate)
 * records its time and the app version; the first start's time and the time and version of the
 * start before this one stay readable.
 */
package com.common.common.utils;

import com.common.common.UserApp;

public class PrefStore {
    private static final String KEY_LAUNCH = "LaunchTime";
    private static final String KEY_LAST_LAUNCH = "LastLaunchTime";
    private static final String KEY_FIRST_LAUNCH = "FirstLaunchTime";
    private static final String KEY_LAUNCH_VER = "LaunchVersion";
    private static final String KEY_LAST_LAUNCH_VER = "LastLaunchVersion";
    private static final PrefStore INSTANCE = new PrefStore();

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    /** Called once per start: this start's time becomes the launch time, the previous one the last. */
    public void recordLaunch() {
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        if (prefs.getString(KEY_FIRST_LAUNCH, "").isEmpty()) {
            prefs.setString(KEY_FIRST_LAUNCH, String.valueOf(System.currentTimeMillis()));
        }
        prefs.setString(KEY_LAST_LAUNCH, prefs.getString(KEY_LAUNCH, "0"));
        prefs.setString(KEY_LAUNCH, String.valueOf(System.currentTimeMillis()));
        prefs.setString(KEY_LAST_LAUNCH_VER, prefs.getString(KEY_LAUNCH_VER, null));
        prefs.setString(KEY_LAUNCH_VER, UserApp.getVersionName(UserApp.curApp()));
    }

    /** The app version of this start. */
    public String getLaunchVersion() {
        return SharedPreferencesUtil.getInstance().getString(KEY_LAUNCH_VER, "");
    }

    /** The app version of the previous start, or null on the first start. */
    public String getLastLaunchVersion() {
        return SharedPreferencesUtil.getInstance().getString(KEY_LAST_LAUNCH_VER, null);
    }

    /** Time (ms) of the app's previous start, or 0 on the first start. */
    public long getLastLaunchTime() {
        return read(KEY_LAST_LAUNCH);
    }

    /** Time (ms) of the app's first start on this device. */
    public long getFirstLaunchTime() {
        return read(KEY_FIRST_LAUNCH);
    }

    private long read(String key) {
        try {
            return Long.parseLong(SharedPreferencesUtil.getInstance().getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Facts about this start of the app, from PrefStore's launch history: whether it is the first
 * start of the installed version.
 */
package com.common.common.utils;

public class AppLaunchInfo {
    private static final AppLaunchInfo INSTANCE = new AppLaunchInfo();

    public static AppLaunchInfo getInstance() {
        return INSTANCE;
    }

    public boolean isFirstStartVersion() {
        PrefStore store = PrefStore.getInstance();
        return !store.getLaunchVersion().equals(store.getLastLaunchVersion());
    }
}

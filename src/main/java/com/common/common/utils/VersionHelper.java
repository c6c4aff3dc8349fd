/*
 * The installed app's version name ("" when the package declares none): UserApp's.
 */
package com.common.common.utils;

import android.content.Context;

import com.common.common.UserApp;

public class VersionHelper {
    private static final VersionHelper INSTANCE = new VersionHelper();

    public static VersionHelper getInstance() {
        return INSTANCE;
    }

    public String getVersion(Context context) {
        return UserApp.getVersionName(context);
    }
}

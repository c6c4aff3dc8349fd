/*
 * The app's third-party login type (which sign-in platform a login uses): the local config value
 * "LoginType", 0 when not set.
 */
package com.common.common.login;

import android.content.Context;

import com.common.common.AppConfig;

public class LoginTypeHelper {
    public static int getLoginType(Context ctx) {
        return AppConfig.getInt("LoginType", 0);
    }
}

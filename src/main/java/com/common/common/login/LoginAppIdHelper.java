/*
 * The app's own id at the sign-in service: the local config value "LoginAppId", else "".
 */
package com.common.common.login;

import android.content.Context;

import com.common.common.AppConfig;

public class LoginAppIdHelper {
    public static String getAppId(Context ctx) {
        return AppConfig.getString("LoginAppId", "");
    }
}

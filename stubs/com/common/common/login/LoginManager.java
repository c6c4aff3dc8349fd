/*
 * Stand-in for the third-party sign-in SDKs (WeChat, QQ, Facebook, Twitter, ...; none is here).
 * Each login checks its request as the SDKs would and, as no SDK is here to sign the user in,
 * fails through the callback with a code: -2 no live activity, -3 incomplete request (no login
 * type or app id), -4 no sign-in SDK for it. Nobody is ever signed in: the current user is empty.
 */
package com.common.common.login;

import android.app.Activity;
import android.text.TextUtils;

public class LoginManager {
    private static int check(Activity act, String what) {
        if (act == null || act.isFinishing()) return -2;
        return TextUtils.isEmpty(what) ? -3 : -4;
    }

    private static String reason(int code, String what) {
        return code == -2 ? "no activity" : code == -3 ? "incomplete login request" : "no sign-in SDK for " + what;
    }

    public void login(Activity act, LoginParams params, ResultCallback callback) {
        String type = params == null ? null : params.getLoginType();
        int code = check(act, type);
        callback.onFailed(code, reason(code, "login type " + type));
    }

    public void switchLogin(Activity act, LoginParams params, ResultCallback callback) {
        login(act, params, callback);
    }

    public void loginSpecify(Activity act, int type, LoginParams params, ResultCallback callback) {
        int code = check(act, params == null ? null : String.valueOf(type));
        callback.onFailed(code, reason(code, "login type " + type));
    }

    public void login(Activity act, LoginInfo info, LoginCallback callback) {
        String appId = info == null ? null : info.getAppId();
        int code = check(act, appId);
        callback.onFail(code, reason(code, "app " + appId));
    }

    public void switchLogin(Activity act, LoginInfo info, LoginCallback callback) {
        login(act, info, callback);
    }

    public UserInfo getCurrentUserInfo(Activity act) {
        return new UserInfo("", "");
    }
}

/*
 * Stand-in for the SDK's account server (server login with and without its own UI; its protocol
 * is not part of this SDK): one local account. A login with an open id (or the UI login, as a
 * guest of this device) signs it in; the user info is that account as JSON; uploaded data is kept
 * with it; logout, exit and clear undo it. States: 1 signed in, 0 not.
 */
package com.common.login;

import android.text.TextUtils;

import com.common.common.UserApp;
import com.common.common.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginManagerTemplateBase {
    private static final String TAG = "COM-LoginManagerTemplateBase";
    private static JSONObject account;
    private static final Map<String, String> DATA = new HashMap<>();
    private static final Map<String, String> BOUND = new HashMap<>();

    private static synchronized void signIn(String form, String type, String openId) {
        if (TextUtils.isEmpty(openId)) {
            DebugLog.log(TAG, "login refused: no open id");
            return;
        }
        try {
            account = new JSONObject().put("form", form).put("type", type).put("openId", openId);
        } catch (JSONException e) {
            account = null;
        }
        DebugLog.log(TAG, "signed in " + account);
    }

    public static void serverLoginAppStatic() {
        signIn("ui", "guest", UserApp.getSharePrefParamValue(UserApp.curApp(), "login_guest_id",
                "guest-" + System.currentTimeMillis()));
        UserApp.setSharePrefParamValue(UserApp.curApp(), "login_guest_id", account.optString("openId"));
    }

    public static void serverLoginAppOtherTypeStatic(int type) {
        DebugLog.log(TAG, "login type " + type + ": no such login service here");
    }

    public static void serverNoUiLoginAppStatic(String form, String type, String openId) {
        signIn(form, type, openId);
    }

    public static synchronized int serverLoginStateStatic() {
        return account == null ? 0 : 1;
    }

    public static int serverNoUiLoginStateStatic() {
        return serverLoginStateStatic();
    }

    public static synchronized String serverLoginGetUserInfoStatic() {
        return account == null ? "" : account.toString();
    }

    public static String serverLoginNoUiGetUserInfoStatic() {
        return serverLoginGetUserInfoStatic();
    }

    /** No Huawei account service here. */
    public static String serverLoginGetHwUserInfoStatic() {
        return "";
    }

    /** The accounts bound to the signed-in one, as JSON (type to open id). */
    public static synchronized String serverLoginNoUiSupportItemInfoStatic() {
        return account == null ? "" : new JSONObject(BOUND).toString();
    }

    public static synchronized void serverLoginUploadDataStatic(String key, String value) {
        if (account != null && !TextUtils.isEmpty(key)) {
            DATA.put(key, value);
        }
        DebugLog.log(TAG, "data " + DATA);
    }

    public static void serverLoginNoUiUploadDataStatic(String key, String value) {
        serverLoginUploadDataStatic(key, value);
    }

    public static synchronized void serverLoginGetDataStatic(String key) {
        DebugLog.log(TAG, "data " + key + " = " + (account == null ? null : DATA.get(key)));
    }

    public static void serverLoginNoUiGetDataStatic(String key) {
        serverLoginGetDataStatic(key);
    }

    public static void serverLoginShowUserCenterStatic() {
        DebugLog.log(TAG, "user center: no server UI here; account " + serverLoginGetUserInfoStatic());
    }

    public static synchronized void serverNoUiBindAccountStatic(String type, String form, String openId, String pwd) {
        if (account != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(openId)) {
            BOUND.put(type, openId);
        }
    }

    public static synchronized void serverNoUiUnBindAccountStatic(String type, String subType, String openId,
            String unionCode) {
        if (account != null && openId != null && openId.equals(BOUND.get(type))) {
            BOUND.remove(type);
        }
    }

    public static void serverNoUiGetUnionCodeStatic(String form, String type, String openId) {
        DebugLog.log(TAG, "union code for " + form + "/" + type + "/" + openId + ": no account server here");
    }

    public static void serverNoUiLoginUpDateAccountStatic(String form, String type, String unionCode) {
        DebugLog.log(TAG, "update account " + form + "/" + type + ": no account server here");
    }

    public static synchronized void serverNoUiLoginOutStatic(String form) {
        account = null;
        BOUND.clear();
    }

    public static void serverNoUiLoginExitStatic() {
        serverNoUiLoginOutStatic("");
    }

    public static synchronized void serverNoUiClearUserDateStatic() {
        DATA.clear();
    }
}

/*
 * Stand-in for the SDK's account server (server login with and without its own UI; its protocol
 * is not part of this SDK). It is the same server as SyncInfoManager and keeps its account and
 * data in that one store: a login with an open id (or the UI login, SyncInfoManager's guest login
 * of this device) signs it in; the user info is that account as JSON; data is uploaded and got
 * there, a get answering the game through loginGetUserDataCallback; logout, exit and clear undo
 * it. States: 1 signed in, 0 not.
 */
package com.common.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.common.login.SyncInfoManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.DebugLog;
import com.common.game.UserGameHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginManagerTemplateBase {
    private static final String TAG = "COM-LoginManagerTemplateBase";
    private static final Map<String, String> BOUND = new HashMap<>();

    private static synchronized void signIn(String form, String type, String openId) {
        if (TextUtils.isEmpty(openId)) {
            DebugLog.log(TAG, "login refused: no open id");
            return;
        }
        SyncInfoManager.store().edit().putString("signed_in", openId).putString("signed_form", form)
                .putString("signed_type", type).apply();
        DebugLog.log(TAG, "signed in " + openId);
    }

    private static SyncInfoManager sync() {
        return ManagerClient.getManager(SyncInfoManager.class);
    }

    public static void serverLoginAppStatic() {
        sync().login((code, user) -> DebugLog.log(TAG, "guest login " + code));
    }

    public static void serverLoginAppOtherTypeStatic(int type) {
        DebugLog.log(TAG, "login type " + type + ": no such login service here");
    }

    public static void serverNoUiLoginAppStatic(String form, String type, String openId) {
        signIn(form, type, openId);
    }

    public static synchronized int serverLoginStateStatic() {
        return sync().getLoginState();
    }

    public static int serverNoUiLoginStateStatic() {
        return serverLoginStateStatic();
    }

    public static synchronized String serverLoginGetUserInfoStatic() {
        SharedPreferences store = SyncInfoManager.store();
        String openId = SyncInfoManager.signedIn();
        try {
            return openId == null ? "" : new JSONObject().put("form", store.getString("signed_form", "ui"))
                    .put("type", store.getString("signed_type", "guest")).put("openId", openId).toString();
        } catch (JSONException e) {
            return "";
        }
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
        return SyncInfoManager.signedIn() == null ? "" : new JSONObject(BOUND).toString();
    }

    public static void serverLoginUploadDataStatic(String key, String value) {
        sync().uploadInfo(key, value, (code, msg, k) -> DebugLog.log(TAG, "upload " + k + ": " + msg));
    }

    public static void serverLoginNoUiUploadDataStatic(String key, String value) {
        serverLoginUploadDataStatic(key, value);
    }

    public static void serverLoginGetDataStatic(String key) {
        sync().downloadInfo(key, UserGameHelper::loginGetUserDataCallback);
    }

    public static void serverLoginNoUiGetDataStatic(String key) {
        serverLoginGetDataStatic(key);
    }

    public static void serverLoginShowUserCenterStatic() {
        DebugLog.log(TAG, "user center: no server UI here; account " + serverLoginGetUserInfoStatic());
    }

    public static synchronized void serverNoUiBindAccountStatic(String type, String form, String openId, String pwd) {
        if (SyncInfoManager.signedIn() != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(openId)) {
            BOUND.put(type, openId);
        }
    }

    public static synchronized void serverNoUiUnBindAccountStatic(String type, String subType, String openId,
            String unionCode) {
        if (SyncInfoManager.signedIn() != null && openId != null && openId.equals(BOUND.get(type))) {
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
        SyncInfoManager.store().edit().remove("signed_in").remove("signed_form").remove("signed_type").apply();
        BOUND.clear();
    }

    public static void serverNoUiLoginExitStatic() {
        serverNoUiLoginOutStatic("");
    }

    /** Clears every user's data (the keys user/key) from the store. */
    public static synchronized void serverNoUiClearUserDateStatic() {
        SharedPreferences.Editor editor = SyncInfoManager.store().edit();
        for (String key : SyncInfoManager.store().getAll().keySet()) {
            if (key.contains("/")) editor.remove(key);
        }
        editor.apply();
    }
}

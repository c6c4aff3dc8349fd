/*
 * Stand-in for the app's account server with the user's cloud data (its exchange is not part of
 * this SDK): one account per device, a guest id made once and kept; a login signs it in (state 1,
 * else 0) and the session is kept; data is kept per user and key. All of it lives in the
 * "sync_info" preferences, which the server login (LoginManagerTemplateBase) shares. Answers
 * carry code 1 when done, 0 when not (not signed in, no key, another user, nothing stored).
 */
package com.common.common.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.common.UserApp;

import java.util.UUID;

public class SyncInfoManager {
    /** The one account store (LoginManagerTemplateBase keeps its account here too). */
    public static SharedPreferences store() {
        return UserApp.curApp().getSharedPreferences("sync_info", Context.MODE_PRIVATE);
    }

    public static String signedIn() {
        return store().getString("signed_in", null);
    }

    public synchronized void login(ISyncInfoLoginCallback callback) {
        String userId = store().getString("guest_id", "guest-" + UUID.randomUUID());
        store().edit().putString("guest_id", userId).putString("signed_in", userId)
                .remove("signed_form").remove("signed_type").apply();
        callback.onSuccess(1, new UserInfo(userId, ""));
    }

    public int getLoginState() {
        return signedIn() == null ? 0 : 1;
    }

    public synchronized void uploadInfo(String key, String value, ISyncInfoCallback callback) {
        String userId = signedIn();
        if (userId == null || TextUtils.isEmpty(key)) {
            callback.onSuccess(0, userId == null ? "not signed in" : "no key", key);
            return;
        }
        store().edit().putString(userId + "/" + key, value).apply();
        callback.onSuccess(1, "ok", key);
    }

    public void downloadInfo(String key, ISyncInfoCallback callback) {
        downloadInfo(signedIn(), key, callback);
    }

    public synchronized void downloadInfo(String user, String key, ISyncInfoCallback callback) {
        String userId = signedIn();
        String value = userId == null || !userId.equals(user) || TextUtils.isEmpty(key) ? null
                : store().getString(userId + "/" + key, null);
        callback.onSuccess(value == null ? 0 : 1, user == null ? "" : user, value == null ? "" : value);
    }
}

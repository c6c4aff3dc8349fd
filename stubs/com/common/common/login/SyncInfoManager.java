/*
 * Stand-in for the app's account server with the user's cloud data (its exchange is not part of
 * this SDK): one account per device, a guest id made once and kept; a login signs it in (state 1,
 * else 0); data is kept per user and key in the "sync_info" preferences. Answers carry code 1 when
 * done, 0 when not (not signed in, no key, another user, nothing stored).
 */
package com.common.common.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.common.UserApp;

import java.util.UUID;

public class SyncInfoManager {
    private String userId;

    private static SharedPreferences store() {
        return UserApp.curApp().getSharedPreferences("sync_info", Context.MODE_PRIVATE);
    }

    public synchronized void login(ISyncInfoLoginCallback callback) {
        userId = store().getString("guest_id", null);
        if (userId == null) {
            userId = "guest-" + UUID.randomUUID();
            store().edit().putString("guest_id", userId).apply();
        }
        callback.onSuccess(1, new UserInfo(userId, ""));
    }

    public synchronized int getLoginState() {
        return userId == null ? 0 : 1;
    }

    public synchronized void uploadInfo(String key, String value, ISyncInfoCallback callback) {
        if (userId == null || TextUtils.isEmpty(key)) {
            callback.onSuccess(0, userId == null ? "not signed in" : "no key", key);
            return;
        }
        store().edit().putString(userId + "/" + key, value).apply();
        callback.onSuccess(1, "ok", key);
    }

    public void downloadInfo(String key, ISyncInfoCallback callback) {
        downloadInfo(userId, key, callback);
    }

    public synchronized void downloadInfo(String user, String key, ISyncInfoCallback callback) {
        String value = userId == null || !userId.equals(user) || TextUtils.isEmpty(key) ? null
                : store().getString(userId + "/" + key, null);
        callback.onSuccess(value == null ? 0 : 1, user == null ? "" : user, value == null ? "" : value);
    }
}

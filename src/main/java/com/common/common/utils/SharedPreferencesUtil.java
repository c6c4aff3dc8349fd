/*
 * The user's stored answers and states (the "user_data" preferences of the running app).
 */
package com.common.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.common.UserAppHelper;

/**
 * Reads and writes strings in the private "user_data" preferences, either of a given context or of
 * the app that UserAppHelper.curApp returns. The forms without a context just supply that app.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "user_data";
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(Context ctx, String key, String def) {
        return prefs(ctx).getString(key, def);
    }

    public String getString(String key, String def) {
        return getString(UserAppHelper.curApp(), key, def);
    }

    public void setString(Context ctx, String key, String value) {
        // apply updates the in-memory copy at once, so a read right after sees the new value, but
        // the disk write happens later and can be lost if the process dies first.
        prefs(ctx).edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        setString(UserAppHelper.curApp(), key, value);
    }
}

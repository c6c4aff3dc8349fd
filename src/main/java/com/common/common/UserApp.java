/*
 * The SDK's Application: it keeps itself for curApp() and follows the activities.
 */
package com.common.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.common.common.utils.DebugLog;

import java.lang.ref.WeakReference;

public class UserApp extends Application {
    private static UserApp instance;
    private WeakReference<Activity> mainAct = new WeakReference<>(null);

    public static UserApp curApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Activity getMainAct() {
        return mainAct.get();
    }

    public void setMainAct(Activity act) {
        mainAct = new WeakReference<>(act);
    }

    public static String getAppPkgName(Context ctx) {
        return ctx.getPackageName();
    }

    public static void LogD(String msg) { DebugLog.log(msg); }
    public static void LogD(String tag, String msg) { DebugLog.d(tag, msg); }
    public static void LogE(String msg) { DebugLog.e("COM-SDK", msg); }
    public static void LogE(String tag, String msg) { DebugLog.e(tag, msg); }

    public static String getSharePrefParamValue(Context ctx, String key, String def) {
        return ctx.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void setSharePrefParamValue(Context ctx, String key, String value) {
        ctx.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void setSharePrefParamValue(String key, String value) {
        setSharePrefParamValue(this, key, value);
    }

    public int getSharePrefParamIntValue(String key, int def) {
        return getSharedPreferences("user_data", Context.MODE_PRIVATE).getInt(key, def);
    }

    public void setSharePrefParamIntValue(String key, int value) {
        getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /** The game id that the game handed over (GameActHelper.setGameId), "" before it did. */
    public static String getGameId() {
        return getSharePrefParamValue(curApp(), "GameID", "");
    }

    private static int appChannelId;

    public static void setAppChannelIdStatic(int id) {
        appChannelId = id;
    }

    public static int getAppChannelIdStatic() {
        return appChannelId;
    }

    /** The game's own settings join the local config switches (AppConfig). */
    public static void setAppParams(SharedPreferences params) {
        if (params == null) {
            return;
        }
        SharedPreferences.Editor config = AppConfig.prefs().edit();
        for (java.util.Map.Entry<String, ?> e : params.getAll().entrySet()) {
            config.putString(e.getKey(), String.valueOf(e.getValue()));
        }
        config.apply();
    }

    private static volatile boolean allowShowInter = true;

    /** Whether interstitials may show now (off while the player is sent to a store or game centre). */
    public static void setAllowShowInter(boolean allow) {
        allowShowInter = allow;
    }

    public static boolean isAllowShowInter() {
        return allowShowInter;
    }

    public static void showToast(Context ctx, String msg) {
        if (ctx != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the installed app with the package name (logged when it is not installed). */
    public void openApp(String pkg) {
        Intent intent = pkg == null ? null : getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            LogD("COM-UserApp", "cannot open app " + pkg);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}

/*
 * The SDK's Application: it keeps itself for curApp() and follows the activities.
 */
package com.common.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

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
}

/*
 * The SDK's Application: it keeps itself for curApp(), follows the activities (the one tracker is
 * ActivityTracker) and registers the router's providers at start-up.
 */
package com.common.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.common.common.act.v2.ActivityTracker;
import com.common.common.config.AppKeyConst;
import com.common.common.onlinetime.OnlineTimeAgent;
import com.common.common.utils.DebugLog;
import com.common.common.utils.PrefStore;
import com.common.common.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.route.ProviderRouter;

public class UserApp extends Application {
    private static UserApp instance;
    private static boolean providersRegistered;
    private WeakReference<Activity> mainAct = new WeakReference<>(null);

    public static UserApp curApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(OnlineTimeAgent.instance());
        PrefStore.getInstance().recordLaunch();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        // The router takes each provider once per process (a second registerAll throws).
        if (!providersRegistered) {
            providersRegistered = true;
            ProviderRouter.registerAll();
        }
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

    /** The game names its channel id: it becomes the local config ChannelId. */
    public static void setAppChannelIdStatic(int id) {
        AppConfig.prefs().edit().putString("ChannelId", String.valueOf(id)).apply();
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

    /** Whether interstitials may show now: one flag, CommonUtil's. */
    public static void setAllowShowInter(boolean allow) {
        com.common.common.utils.CommonUtil.setAllowShowInter(allow);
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

    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    private boolean inGame;

    /** The app's pool for background work. */
    public Executor getThreadPool() {
        return threadPool;
    }

    /** The game's first scene is up: the app is in game from now on. */
    public void onAppInGame() {
        inGame = true;
        LogD("app in game");
    }

    /** Ends the app: the process is killed (its activities are finished by the caller). */
    public void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The channel's locale (local config ChannelLocal), "" when not set. */
    public String getChannelLocal() {
        return AppConfig.getString("ChannelLocal", "");
    }

    /** The manifest meta-data value under key, "" when there is none. */
    public static String getAndroidValueStatic(String key) {
        try {
            Bundle meta = curApp().getPackageManager()
                    .getApplicationInfo(curApp().getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object v = meta == null ? null : meta.get(key);
            return v == null ? "" : String.valueOf(v);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppKey() {
        return getAndroidValueStatic(AppKeyConst.name);
    }

    /** The app's channel name (ChannelUtil's, the one channel setting). */
    public static String getAppChannelStatic() {
        return com.common.common.utils.ChannelUtil.getInstance().getChannel();
    }

    /** The app's channel id (local config ChannelId). */
    public static int getAppChannelIdStatic() {
        return AppConfig.getInt("ChannelId", 0);
    }

    public static AppType getAppType() {
        return UserAppHelper.getAppType();
    }

    /** The version-type flags of this build (local config AppVerType). */
    public static String getAppVerType() {
        return AppConfig.getString("AppVerType", "");
    }

    /** The design mode of the game's screen layout (local config DesignMode). */
    public static int getDesignMode(Context ctx) {
        return AppConfig.getInt("DesignMode", 0);
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(curApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id: the ANDROID_ID, or else an id made once and kept in the user's data. */
    public static String getDeviceId_2() {
        String id = getAndroidId();
        if (!id.isEmpty()) return id;
        id = SharedPreferencesUtil.getInstance().getString("DeviceId", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SharedPreferencesUtil.getInstance().setString("DeviceId", id);
        }
        return id;
    }

    /** When the app was first installed on this device (ms). */
    public static long getFirstInstallTime() {
        try {
            return curApp().getPackageManager().getPackageInfo(curApp().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The device id; with isMac, the Wi-Fi MAC address instead. */
    public static String getDeviceId(boolean isMac) {
        return isMac ? com.common.common.utils.DeviceInfoUtil.getMac(curApp()) : getDeviceId_2();
    }

    /** The installed version name, "" when unknown. */
    public static String getVersionName(Context ctx) {
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A toast from any thread (ToastUtil). */
    public static void showToastInThread(Context ctx, String msg, boolean bottom) {
        com.common.common.utils.ToastUtil.getInstance().showToast(ctx, msg, bottom);
    }

    /** The activity in front (the one activity tracker's). */
    public static Activity getTopAct() {
        return com.common.common.act.v2.ActivityTracker.getInstance().getCurrentActivity();
    }

    // ---- device, build and locale facts the game reads through GameActHelper ----
    public static String getIMEI() {
        return com.common.common.utils.DeviceInfoUtil.getImei();
    }

    public static String getIMSI() {
        return com.common.common.utils.DeviceInfoUtil.getImsi();
    }

    public static String getLocalMacAddress(Context ctx) {
        return com.common.common.utils.DeviceInfoUtil.getMac(ctx);
    }

    /** A UUID that stays the same for this device: made from the device id. */
    public static String getUUID() {
        return UUID.nameUUIDFromBytes(getDeviceId_2().getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /** The phone's maker, model, system and language as JSON. */
    public static String getPhoneInfo() {
        try {
            return new org.json.JSONObject().put("brand", android.os.Build.BRAND).put("model", android.os.Build.MODEL)
                    .put("os_version", getOsVersion()).put("sdk", android.os.Build.VERSION.SDK_INT)
                    .put("language", getOsLanguage(curApp())).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    public static boolean isDebugVersion() {
        return BaseActivityHelper.getAppDebugStatic() == 1;
    }

    /** A developer build (local config DevVersion). */
    public static boolean isDevVersion() {
        return AppConfig.getBoolean("DevVersion", false);
    }

    /** The build's mode: "dev", "debug" or "release". */
    public static String getMode() {
        return isDevVersion() ? "dev" : isDebugVersion() ? "debug" : "release";
    }

    /** Whether the system has a su binary (the device is rooted). */
    public static boolean isRootSystem() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/su/bin/"}) {
            if (new java.io.File(dir + "su").exists()) return true;
        }
        return false;
    }

    private static String tag(java.util.Locale l) {
        return l.getCountry().isEmpty() ? l.getLanguage() : l.getLanguage() + "_" + l.getCountry();
    }

    /** The system's language as "zh_CN" (or "en" when it names no country). */
    public static String getOsLanguage(Context ctx) {
        return tag(java.util.Locale.getDefault());
    }

    public static String getOsCountryCode(Context ctx) {
        return java.util.Locale.getDefault().getCountry();
    }

    /** The app's language (its resources' locale) as "zh_CN". */
    public static String getAppLanguage(Context ctx) {
        return tag(ctx.getResources().getConfiguration().locale);
    }

    public static int getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean checkInstallPkg(Context ctx, String pkg) {
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The analytics' global properties: the device's facts. */
    public static void initGlobalParams() {
        com.common.common.managers.FirebaseManager fm = com.common.common.managers.ManagerClient.getManager(com.common.common.managers.FirebaseManager.class);
        fm.setUserProperty("os_version", getOsVersion());
        fm.setUserProperty("language", getOsLanguage(curApp()));
    }

    /** The analytics' default user properties: the app's channel and version. */
    public static void initDefUserProps() {
        com.common.common.managers.FirebaseManager fm = com.common.common.managers.ManagerClient.getManager(com.common.common.managers.FirebaseManager.class);
        fm.setUserProperty("channel", getAppChannelStatic());
        fm.setUserProperty("app_version", getVersionName(curApp()));
    }

    public static void killProcess() {
        curApp().exitApp();
    }

    public String getAppChannel() {
        return getAppChannelStatic();
    }

    public String getSharePrefParamValue(String key, String def) {
        return getSharePrefParamValue(this, key, def);
    }

    /** Seconds the app last spent in the background (0 before it went there). */
    public int getLastGoBackDu() {
        return OnlineTimeAgent.instance().getLastGoBackDu();
    }
}

/*
 * Shared statics of the SDK's activity helpers: online parameters and app-level queries.
 * GameActHelper extends it.
 */
package com.common.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.common.common.managers.CertificationManager;
import com.common.common.managers.ManagerClient;
import com.common.common.net.NetConfigManager;
import com.common.common.onlineconfig.OnlineConfigCache;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.PrefStore;

public class BaseActivityHelper {
    /** The online parameter under key, or null when none was received. */
    public static String getOnlineConfigParams(String key) {
        return OnlineConfigCache.getAllParams().get(key);
    }

    public static String getOnlineConfigParams(Context ctx, String key) {
        return getOnlineConfigParams(key);
    }

    /** The user's real-name certification state, as the certification service keeps it. */
    public static int getCertificationInfo() {
        return ManagerClient.getManager(CertificationManager.class).getCertificationInfo();
    }

    private static boolean appLoadingComplete;

    /** 1 when the app is a debuggable build, else 0. */
    public static int getAppDebugStatic() {
        return (UserApp.curApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
    }

    /** Puts message on the system clipboard as plain text. */
    public static void copyMsgToClipboard(Activity activity, String message) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("message", message));
    }

    /**
     * The url on the backup server: its scheme and host replaced by the backup base URL (the
     * "backup" server setting), or the url itself when no backup is set.
     */
    public static String getBackupUrlStatic(String url) {
        String backup = NetConfigManager.getInstance().getUrl("backup");
        Uri uri = Uri.parse(url);
        if (backup.isEmpty() || uri.getAuthority() == null) return url;
        String tail = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return backup.replaceAll("/+$", "") + tail;
    }

    /** Whole days since the app's first start on this device. */
    public static int getLauncherDays(Context ctx) {
        return (int) CommonUtil.getIntervalDay(PrefStore.getInstance().getFirstLaunchTime(), System.currentTimeMillis());
    }

    /** The game has finished loading. */
    public static void setAppLoadingComplate() {
        appLoadingComplete = true;
    }

    /** Starts intent from ctx (as a new task when ctx is no activity); a missing target is logged. */
    public static void startActivityFromApp(Context ctx, Intent intent) {
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UserApp.LogE("no activity for " + intent);
        }
    }
}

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
import android.os.SystemClock;

import com.common.common.net.NetConfigManager;
import com.common.common.onlineconfig.OnlineConfigCache;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.NumberParser;
import com.common.common.utils.PrefStore;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseActivityHelper {
    /** The online parameter under key, or null when none was received. */
    public static String getOnlineConfigParams(String key) {
        return OnlineConfigCache.getAllParams().get(key);
    }

    public static String getOnlineConfigParams(Context ctx, String key) {
        return getOnlineConfigParams(key);
    }

    private static boolean appLoadingComplete;

    /** The value the game set (setAppDebugStatic), else 1 when the app is a debuggable build, else 0. */
    public static int getAppDebugStatic() {
        if (appDebug != null) {
            return appDebug;
        }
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

    // ---- values the game hands over ----
    private static Integer appDebug;
    private static String globeIntent = "";

    public static void setAppDebugStatic(int isDebug) {
        appDebug = isDebug;
    }

    /** The intent the game was opened with, kept as its data (a deep link), "" for none. */
    public static void setGlobeIntent(Intent intent) {
        setGlobeIntent(intent == null ? null : intent.getDataString());
    }

    public static void setGlobeIntent(String value) {
        globeIntent = value == null ? "" : value;
    }

    public static String getGlobeIntent() {
        return globeIntent;
    }

    /** Starts the activity; a missing target is logged, not thrown. */
    public static void safeStartActivity(Context ctx, Intent intent) {
        if (ctx != null && intent != null) {
            startActivityFromApp(ctx, intent);
        }
    }

    // ---- launches: the count is the one GameActHelper.saveStartNum keeps ("StartCount"); ----
    // ---- the starts themselves are PrefStore's launch history ----
    public static int getUserLauncherCount() {
        return NumberParser.parseInt(SharedPreferencesUtil.getInstance().getString("StartCount", "0"), 0);
    }

    /** Whether this start is the app's first on this device. */
    public static boolean isFirstLuncherInLife() {
        return PrefStore.getInstance().getLastLaunchTime() == 0;
    }

    /** Whether this start is the first of its calendar day. */
    public static boolean isFirstLuncherEveryDay() {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return !day.format(new Date()).equals(day.format(new Date(PrefStore.getInstance().getLastLaunchTime())));
    }

    // ---- analytics: each call becomes one event for StatisticUtils ----
    private static final Map<String, Long> PAGE_STARTS = new ConcurrentHashMap<>();

    private static void send(String event, Object... keyValues) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        StatisticUtils.onNewEvent(event, params);
    }

    /** True the first time the key is seen on this install, and records it. */
    private static synchronized boolean once(String key) {
        if ("1".equals(SharedPreferencesUtil.getInstance().getString("event_once_" + key, ""))) {
            return false;
        }
        SharedPreferencesUtil.getInstance().setString("event_once_" + key, "1");
        return true;
    }

    public static void onBuyItem(String itemId, int number, double price) {
        send("buy_item", "item_id", itemId, "number", number, "price", price);
    }

    public static void onEvent(Context ctx, String eventId, String label, int value) {
        send(eventId, "label", label, "value", value);
    }

    public static void onEvent(String eventId, String label) {
        send(eventId, "label", label);
    }

    public static void onEventDuration(String eventId, int ms) {
        send(eventId, "_duration_ms", ms);
    }

    public static void onEventDuration(String eventId, String label, int ms) {
        send(eventId, "label", label, "_duration_ms", ms);
    }

    public static void onEventOnlyOnce(String eventId, String label) {
        if (once(eventId + "/" + label)) {
            send(eventId, "label", label);
        }
    }

    public static void onEventOrder(String eventId, String label) {
        send(eventId, "label", label);
    }

    public static void onNewEvent(String eventId) {
        send(eventId);
    }

    public static void onNewEvent(String eventId, HashMap<String, Object> params) {
        StatisticUtils.onNewEvent(eventId, params);
    }

    public static void onNewEventOnlyOnce(String eventId) {
        if (once(eventId)) {
            send(eventId);
        }
    }

    public static void onNewEventDurationStart(String eventId) {
        send(eventId, "_duration", "start");
    }

    public static void onLevelStart(String levelId) {
        send("level_start", "level_id", levelId);
    }

    public static void onLevelFinish(String levelId) {
        send("level_finish", "level_id", levelId);
    }

    public static void onLevelFail(String levelId) {
        send("level_fail", "level_id", levelId);
    }

    public static void onPageStart(String pageId) {
        PAGE_STARTS.put(pageId, SystemClock.elapsedRealtime());
        send("page_start", "page_id", pageId);
    }

    /** The page's time since its onPageStart goes with the event, when there was one. */
    public static void onPageEnd(String pageId) {
        Long start = PAGE_STARTS.remove(pageId);
        if (start == null) {
            send("page_end", "page_id", pageId);
        } else {
            send("page_end", "page_id", pageId, "_duration_ms", SystemClock.elapsedRealtime() - start);
        }
    }

    // Firebase's recommended events, under their Firebase names and parameters.
    public static void onEventFirebaseEarnVirtualCurrency(String currencyName, int value) {
        send("earn_virtual_currency", "virtual_currency_name", currencyName, "value", value);
    }

    public static void onEventFirebaseSpendVirtualCurrency(String currencyName, int value) {
        send("spend_virtual_currency", "virtual_currency_name", currencyName, "value", value);
    }

    public static void onEventFirebasePostScore(String character, String level, String score) {
        send("post_score", "character", character, "level", level, "score", score);
    }

    public static void onEventFirebaseSelectContent(String contentType, String itemId) {
        send("select_content", "content_type", contentType, "item_id", itemId);
    }

    public static void onEventFirebaseShare(String contentType, String itemId) {
        send("share", "content_type", contentType, "item_id", itemId);
    }

    public static void onEventFirebaseTutorialBegin(String game) {
        send("tutorial_begin", "game", game);
    }

    public static void onEventFirebaseTutorialComplete(String game) {
        send("tutorial_complete", "game", game);
    }

    public static void onEventFirebaseUnlockAchievement(String achievementId) {
        send("unlock_achievement", "achievement_id", achievementId);
    }
}

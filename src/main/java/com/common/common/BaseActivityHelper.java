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
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.common.common.managers.CertificationManager;
import com.common.common.managers.ManagerClient;
import com.common.common.net.NetConfigManager;
import com.common.common.onlineconfig.OnlineConfigCache;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.NumberParser;
import com.common.common.utils.PrefStore;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.route.feedback.FeedBackProvider;

import org.json.JSONObject;

import app.route.ProviderRouter;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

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

    public static void setAppDebugStatic(int isDebug) {
        appDebug = isDebug;
    }

    /** The intent the game was opened with, kept as its data (a deep link). */
    public static void setGlobeIntent(Intent intent) {
        setGlobeIntent(intent == null ? null : intent.getDataString());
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
    private static void send(String event, Object... keyValues) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        StatisticUtils.onNewEvent(event, params);
    }

    public static void onBuyItem(String itemId, int number, double price) {
        send("buy_item", "item_id", itemId, "number", number, "price", price);
    }

    public static void onEvent(Context ctx, String eventId, String label, int value) {
        send(eventId, "label", label, "value", value);
    }

    public static void onEventDuration(String eventId, int ms) {
        send(eventId, "duration", ms);
    }

    public static void onEventOnlyOnce(String eventId, String label) {
        if (firstTime(eventId + "|" + label)) {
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
        if (firstTime(eventId)) {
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
        send("page_start", "page_id", pageId);
    }

    public static void onPageEnd(String pageId) {
        send("page_end", "page_id", pageId);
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

    // ---- what GameActHelper's show, share and event calls use ----

    /** The activity that the instance side (the rating prompt) draws on. */
    protected Activity theAct;

    private static String globeIntent;

    public static void setGlobeIntent(String value) {
        globeIntent = value;
    }

    public static String getGlobeIntent() {
        return globeIntent;
    }

    /** The online parameters are one store; platform does not select another. */
    public static String getOnlineConfigParams(String key, int platform) {
        return getOnlineConfigParams(key);
    }

    /** An image from the app's assets, or null when it is missing. */
    public static Drawable getAssetImage(Context ctx, String name) {
        try (InputStream in = ctx.getAssets().open(name)) {
            return new BitmapDrawable(ctx.getResources(), BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            DebugLog.log("COM-BaseActivityHelper", "no asset image " + name);
            return null;
        }
    }

    /**
     * Opens the app's store page for a rating and marks "done_comment", which the rating prompt
     * reads; false when no store can open it.
     */
    public static boolean showComment(Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            gotoMaket(ctx, null, null);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        UserApp.setSharePrefParamValue(ctx, "done_comment", "1");
        return true;
    }

    /** The feedback screen of the registered FeedBackProvider. */
    public static void showFeedback(Context ctx) {
        FeedBackProvider p = ProviderRouter.getInstance().getProvider(FeedBackProvider.class);
        if (ctx != null && p != null) {
            p.showFeedback(ctx);
        }
    }

    /** The system's settings page of this app (permissions, notifications, storage). */
    public static void showPreferences(Activity act) {
        if (act == null) {
            return;
        }
        try {
            act.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", act.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            DebugLog.log("COM-BaseActivityHelper", "no settings page");
        }
    }

    /** Status-bar text and icons: 1 = dark (for a light bar), any other value = light. */
    public static void setStatusBarFontColor(final Activity act, final int color) {
        if (act == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View decor = act.getWindow().getDecorView();
                int flags = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(color == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        });
    }

    public static void shareAppBySys(Context ctx, String title, String content, String imgPath) {
        shareBySys(ctx, title, content, imgPath);
    }

    public static void shareImageBySys(Context ctx, String title, String content, String imagePath, String description) {
        shareBySys(ctx, title, TextUtils.isEmpty(description) ? content : content + "\n" + description, imagePath);
    }

    /**
     * The system share sheet: title as subject, the text, and the image when the file exists in a
     * folder that the manifest's share FileProvider covers.
     */
    private static void shareBySys(Context ctx, String title, String text, String imgPath) {
        if (ctx == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(imgPath) && new File(imgPath).isFile()) {
            try {
                Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".sdkshare", new File(imgPath));
                send.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                DebugLog.log("COM-BaseActivityHelper", "image not shareable: " + imgPath);
            }
        }
        Intent chooser = Intent.createChooser(send, title);
        if (!(ctx instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(chooser);
    }

    // Analytics: each event goes to StatisticUtils with its label, count or duration as params.

    public static void onEvent(String eventId) {
        StatisticUtils.onNewEvent(eventId, new HashMap<String, Object>());
    }

    public static void onEvent(String eventId, String label) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("label", label);
        StatisticUtils.onNewEvent(eventId, params);
    }

    public static void onEvent(String eventId, int count) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", count);
        StatisticUtils.onNewEvent(eventId, params);
    }

    public static void onEventDuration(String eventId, String label, int ms) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("label", label);
        params.put("duration", ms);
        StatisticUtils.onNewEvent(eventId, params);
    }

    /** Sent once per install for each event and label. */
    public static void onEventOnlyOnce(String eventId, String label, int count) {
        if (firstTime(eventId + "|" + label)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("label", label);
            params.put("count", count);
            StatisticUtils.onNewEvent(eventId, params);
        }
    }

    /** jsonProperty: a JSON object whose members become the params; anything else sends none. */
    public static void onNewEvent(String eventId, String jsonProperty) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(jsonProperty);
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String k = it.next();
                params.put(k, obj.get(k));
            }
        } catch (Exception e) {
            DebugLog.log("COM-BaseActivityHelper", "event params not JSON: " + jsonProperty);
        }
        StatisticUtils.onNewEvent(eventId, params);
    }

    public static void onNewEventOnlyOnce(String eventId, String jsonProperty) {
        if (firstTime(eventId)) {
            onNewEvent(eventId, jsonProperty);
        }
    }

    /** True the first time key is seen on this install; the mark is kept in the user data. */
    private static boolean firstTime(String key) {
        String pref = "event_once_" + key;
        if (SharedPreferencesUtil.getInstance().getString(pref, null) != null) {
            return false;
        }
        SharedPreferencesUtil.getInstance().setString(pref, "1");
        return true;
    }

    // ---- screen, store page and versioned online parameters that GameActHelper reads ----
    /** The online parameter for this app version (key + "_" + version name), or null. */
    public static String getOnlineConfigParamsByAppVer(String key) {
        return getOnlineConfigParams(key + "_" + UserApp.getVersionName(UserApp.curApp()));
    }

    public static int getScreenWidth(Activity act) {
        return com.common.common.utils.CommonUtil.getScreenWidth(act == null ? UserApp.curApp() : act);
    }

    public static int getScreenHeight(Activity act) {
        return com.common.common.utils.CommonUtil.getScreenHeight(act == null ? UserApp.curApp() : act);
    }

    /** The system status bar's height in px (0 when the system names none). */
    public static int getStatusBarHeight(Context ctx) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Opens url (the app's market page when empty) in the market app marketPkg, or in any app that
     * takes it when marketPkg is null; throws ActivityNotFoundException when no app takes it.
     */
    public static void gotoMaket(Context ctx, String url, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(android.text.TextUtils.isEmpty(url)
                ? "market://details?id=" + ctx.getPackageName() : url));
        if (marketPkg != null) intent.setPackage(marketPkg);
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}

/*
 * GameActHelper's open, pay, play, redeem, request, server-login and set calls (names from login to
 * setRestoreAds) as the game calls them (the static bridge, the app started from the
 * manifest with its game activity): one test per job, checking the answer or the callback that
 * reached the game; then the rules and failure paths they rest on.
 */
package com.common.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.common.ad.PayManagerTemplate;
import com.common.common.UserApp;
import com.common.common.managers.BuglyManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.StatisticUtils;
import com.common.pay.PayDBUtil;
import com.common.pay.PayManagerCom;
import com.common.pay.PaySqliteHelper;
import com.common.testing.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Drives GameActHelper's static bridge against a MainGameAct that Robolectric builds and resumes,
 * and checks each call by what reached the game: callbacks recorded in UserGameHelper.CALLBACKS,
 * analytics events in StatisticUtils.EVENTS, intents, dialogs and permission requests seen through
 * the shadows, or the value returned. Every test starts from a freshly built activity with both
 * recorders empty, and afterwards the process-wide values the game hands over are set back. Work
 * the helper posts to the main thread shows up only after idle(), which last() runs itself.
 * Feature switches are flipped by writing app_config preferences, and the order test reaches the
 * local server that TestSupport starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActHelperRequestsAndSettersTest {
    /**
     * Rebuilt before every test; tests read its shadow to see which activities and permission
     * requests the helper started from it.
     */
    private MainGameAct act;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so the bridge calls find a
        // live game activity in the foreground.
        act = Robolectric.buildActivity(MainGameAct.class).setup().get();
        // Both recorders are static lists that outlive a test, so without clearing them a
        // newest-first lookup could return an entry left by an earlier test.
        UserGameHelper.CALLBACKS.clear();
        StatisticUtils.EVENTS.clear();
    }

    /** The values the game hands over live for the process: put them back for the other tests. */
    @After
    public void forgetHandedValues() throws Exception {
        // appDebug is a private static field with no reset call shown here, so reflection nulls it
        // for the next test.
        Field debug = com.common.common.BaseActivityHelper.class.getDeclaredField("appDebug");
        debug.setAccessible(true);
        debug.set(null, null);
        // The String cast picks the String overload, which clears the stored global intent.
        GameActHelper.setGlobeIntent((String) null);
    }

    /**
     * commit() writes synchronously, so the switch is already stored when the next bridge call
     * reads app_config.
     */
    private static void config(String key, String value) {
        UserApp.curApp().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so callbacks, dialogs and activity starts
        // that the helper posts have happened before an assertion looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The arguments of the last callback of that name that reached the game, or null. */
    private static List<Object> last(String name) {
        // Idles first so callbacks posted to the main thread are in the list before the search.
        idle();
        // Holds the list's lock during the scan, because an answer such as the order callback
        // awaited through TestSupport.waitFor is recorded while the test thread reads.
        synchronized (UserGameHelper.CALLBACKS) {
            // Entry 0 of each record is the callback name and the rest are its arguments; scanning
            // from the end makes the newest of several same-named callbacks win.
            for (int i = UserGameHelper.CALLBACKS.size() - 1; i >= 0; i--) {
                if (UserGameHelper.CALLBACKS.get(i).get(0).equals(name)) {
                    // The result is a subList view, so get(0) is the first argument and not the
                    // name.
                    return UserGameHelper.CALLBACKS.get(i).subList(1, UserGameHelper.CALLBACKS.get(i).size());
                }
            }
        }
        // Null rather than an empty list lets assertNull show that the callback never arrived.
        return null;
    }

    /** The params of the last analytics event of that name, or null. */
    private static Map<String, ?> event(String name) {
        // Newest-first like last(), but without idling or locking, so it only sees events already
        // recorded.
        for (int i = StatisticUtils.EVENTS.size() - 1; i >= 0; i--) {
            if (StatisticUtils.EVENTS.get(i).getKey().equals(name)) {
                return StatisticUtils.EVENTS.get(i).getValue();
            }
        }
        return null;
    }

    // ---- ads ----

    @Test
    public void rewardedVideoPlaysOnceRequested() {
        // Requesting loads a rewarded video that can play; after video ads are removed a fresh
        // request no longer makes one playable.
        GameActHelper.requestVideoStatic(1);
        assertTrue(GameActHelper.playVideoStatic(false, "shop"));
        GameActHelper.setRemoveVideoAdsStatic();
        GameActHelper.requestVideoAdsStatic();
        assertFalse(GameActHelper.playVideoStatic(false, "shop"));
    }

    @Test
    public void adWidgetsArePlacedShownAndRemoved() {
        // The returned handle identifies the widget in every later call; loadAdsNew answers 0
        // while it exists and -1 once removed.
        int widget = GameActHelper.createAdsWidget();
        GameActHelper.setAdsWidgetRectNew(widget, "feed", 0, 0, 300, 200);
        GameActHelper.setBigAdsViewColor(widget, "feed", 255, 255, 255);
        GameActHelper.setAdsVisibleStatic(widget, true);
        GameActHelper.setAdsVisible(widget, false);
        assertEquals(0, GameActHelper.loadAdsNew(widget, 1, 1));
        GameActHelper.removeAdsWidgetStatic(widget);
        assertEquals(-1, GameActHelper.loadAdsNew(widget, 1, 1));
        // The last two calls carry no assertion; they only have to run without throwing.
        GameActHelper.removeNewIconAndStreamerAdsStatic("icon", 100);
        GameActHelper.requestGameOverBigAdsStatic();
    }

    @Test
    public void removedAdsHoldBackInterstitialAndBannerUntilRestored() {
        // With ads removed, interstitials are neither ready nor shown and the banner reports
        // height 0.
        GameActHelper.setRemoveAdsStatic();
        assertFalse(GameActHelper.interstitialIsReadyStatic("home"));
        assertFalse(GameActHelper.showInterstitialResult("home"));
        GameActHelper.showBannerStatic(1, true);
        assertEquals(0, GameActHelper.getBannerHeightStatic());
        GameActHelper.setRestoreAds();
        assertEquals(0, GameActHelper.getRemoveAdsState());
        // Video ads are removed again so that the restore calls can be seen undoing it: a new
        // request then plays.
        GameActHelper.setRemoveVideoAdsStatic();
        GameActHelper.setRestoreAdsStatic();
        GameActHelper.setRestoreVideoAdsStatic();
        GameActHelper.requestVideoAdsStatic();
        assertTrue(GameActHelper.playVideoStatic(false, "shop"));
    }

    // ---- pay ----

    @Test
    public void purchaseCallsReachThePayModule() throws Exception {
        // The status and message are handed to the pay module, whose stored status is read back.
        GameActHelper.setPayStatusStatic(PayManagerCom.ADR_IAP_FAIL, "no money");
        assertEquals(PayManagerCom.ADR_IAP_FAIL, PayManagerTemplate.getPayStatusStatic());
        GameActHelper.manageSubscriptionStatic("vip");
        GameActHelper.manageAllSubscriptionStatic();
        // The order id is unknown, so this only has to return without throwing.
        GameActHelper.queryOrderfromServerStatic("no-such-order", 1);
        assertTrue(GameActHelper.quaryUnFinishOrderFromServerStatic());
        // Creating an order needs the server; its answer arrives off the test thread, hence
        // waitFor.
        TestSupport.startServer();
        GameActHelper.newOrderInfoByGameStatic("gem", "ext");
        TestSupport.waitFor(() -> last("startNewOrderCallback") != null);
        assertFalse(((String) last("startNewOrderCallback").get(0)).isEmpty());
        // the order stays in the pay database, which outlives the test: start the next one empty
        Field db = PayDBUtil.class.getDeclaredField("helper");
        db.setAccessible(true);
        ((PaySqliteHelper) db.get(PayDBUtil.getInstance())).close();
        db.set(PayDBUtil.getInstance(), null);
    }

    @Test
    public void payFunnelEventsReachAnalytics() {
        // The assertions expect exactly these four events in call order, each with sku "gem",
        // which relies on start() having emptied the recorder.
        GameActHelper.payShowEventStatic("gem");
        GameActHelper.payClickEventStatic("gem");
        GameActHelper.payFailEventStatic("gem");
        GameActHelper.buyProductEventStatic("gem", "open");
        List<String> names = new java.util.ArrayList<>();
        for (Map.Entry<String, Map<String, ?>> e : StatisticUtils.EVENTS) {
            assertEquals("gem", e.getValue().get("sku"));
            names.add(e.getKey());
        }
        assertEquals(List.of("pay_show", "pay_click", "pay_fail", "pay_buy_product_event"), names);
    }

    // ---- accounts and server features ----

    @Test
    public void serverLoginSignsInAndOut() {
        // Signing out first starts from a known signed-out state; an empty open id leaves the
        // state at 0.
        GameActHelper.serverNoUiLoginOutStatic("");
        GameActHelper.serverNoUiLoginAppStatic("google", "1", "");
        assertEquals(0, GameActHelper.serverNoUiLoginStateStatic());
        GameActHelper.serverNoUiLoginAppStatic("google", "1", "open-1");
        assertEquals(1, GameActHelper.serverLoginStateStatic());
        assertTrue(GameActHelper.serverLoginNoUiGetUserInfoStatic().contains("open-1"));
        // A bound second account shows up in the support item info by its open id.
        GameActHelper.serverNoUiBindAccountStatic("facebook", "2", "fb-1", "");
        assertTrue(GameActHelper.serverLoginNoUiSupportItemInfoStatic().contains("fb-1"));
        // After sign-out the state is 0 again and the user info is an empty string, not null.
        GameActHelper.serverNoUiLoginOutStatic("google");
        assertEquals(0, GameActHelper.serverNoUiLoginStateStatic());
        assertEquals("", GameActHelper.serverLoginGetUserInfoStatic());
    }

    @Test
    public void cloudSaveUploadsOnceSignedIn() {
        // Without a prior sign-in the upload answers 0.
        GameActHelper.loginUploadUserDataStatic("save", "{\"lvl\":3}");
        assertEquals(0, last("loginUploadUserDataCallback").get(0));
        GameActHelper.loginAppServerStatic();
        // Drains the work the sign-in posts, so the next upload runs signed in and answers 1.
        idle();
        GameActHelper.loginUploadUserDataStatic("save", "{\"lvl\":3}");
        assertEquals(1, last("loginUploadUserDataCallback").get(0));
        // The download is keyed by the guest id the sign-in stored in sync_info; the saved JSON
        // comes back as the fourth argument.
        String user = UserApp.curApp().getSharedPreferences("sync_info", Context.MODE_PRIVATE).getString("guest_id", "");
        GameActHelper.loginGetUserDataStatic(user, "save");
        assertEquals("{\"lvl\":3}", last("loginGetUserDataCallback").get(3));
    }

    @Test
    public void leaderboardsAnswerEachCall() throws Exception {
        GameActHelper.setGameId(7);
        // The callbacks' first argument is a numeric code and the second a JSON string, e.g. board
        // names as ["week"].
        GameActHelper.ranklistAddRankData("week", "u1", "Ann", "{\"pts\":5}", 0);
        assertEquals(0, last("ranklistAddRankDataCallback").get(0));
        GameActHelper.ranklistQueryRank();
        assertEquals("[\"week\"]", last("ranklistQueryRankCallback").get(1));
        GameActHelper.ranklistQueryRankList("u1", "week", 1, 10, 0, "pts");
        JSONArray list = new JSONArray((String) last("ranklistQueryRankListCallback").get(1));
        assertEquals("u1", list.getJSONObject(0).getString("userId"));
        // the service's error code reaches the game as a number
        GameActHelper.ranklistQueryUserRankList("nobody", "week", 0, "pts");
        // For an unknown user the first argument is the Integer 404.
        assertEquals(404, last("ranklistQueryUserRankListCallback").get(0));
    }

    @Test
    public void leaderboardCallsWithoutALiveGameActivityAnswerNothing() {
        // With the activity finishing there is no live game activity to answer through, so no
        // callback is recorded at all.
        act.finish();
        GameActHelper.ranklistQueryRank();
        assertNull(last("ranklistQueryRankCallback"));
    }

    @Test
    public void redeemCallsReachTheServiceAndAnswerTheGame() throws Exception {
        // Unlike the leaderboard codes, redeem statuses arrive as the string "1"; the issued code
        // sits in the JSON of the second argument and is reused for verify, write-off and the
        // summary.
        GameActHelper.redeemGetCodeStatic("gift");
        assertEquals("1", last("redeemGetCodeCallback").get(0));
        String code = new JSONObject((String) last("redeemGetCodeCallback").get(1)).getString("code");
        GameActHelper.redeemVerifyCodeStatic(code);
        assertEquals("1", last("redeemVerifyCodeCallback").get(0));
        GameActHelper.redeemOffCodeStatic("gift", code);
        assertEquals("1", last("redeemOffCodeCallback").get(0));
        GameActHelper.redeemGetAllInfoStatic();
        assertTrue(((String) last("redeemGetAllInfoCallback").get(1)).contains(code));
    }

    @Test
    public void crashReportExtrasAreKept() {
        GameActHelper.setExceptionExtrasFromGameStatic("level", "3");
        // The extra lands in the crash-report manager's extras map under the same key.
        assertEquals("3", ManagerClient.getManager(BuglyManager.class).extras.get("level"));
    }

    @Test
    public void bluetoothSendFailsWithNoDevice() {
        // Scanning and cancelling leave no connected device, so a one-byte send returns false.
        GameActHelper.scanDevicesStatic();
        GameActHelper.scanDevicesCancleStatic();
        assertFalse(GameActHelper.sendMessageStatic(new byte[]{1}));
    }

    // ---- consent, permissions, device ----

    @Test
    public void privacyRecallStoresTheWithdrawal() {
        // The recall is offered before any withdrawal; the first idle shows the dialog and the
        // second lets the positive click's work finish, after which it is no longer offered.
        assertTrue(GameActHelper.showPrivacyRecallStatic());
        GameActHelper.openPrivacyRecallActStatic();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(GameActHelper.showPrivacyRecallStatic());
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenConfigured() {
        // Without the enableNotiPermissionReq switch no request is made; with it
        // POST_NOTIFICATIONS is the first permission asked.
        GameActHelper.requestNoticificationPermission(act);
        assertNull(shadowOf(act).getLastRequestedPermission());
        config("enableNotiPermissionReq", "true");
        GameActHelper.requestNoticificationPermission(act);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void albumPickAnswersThePicturePath() {
        // The pick is started for a result; feeding back a file Uri makes the callback carry that
        // file's path, so the file need not exist.
        GameActHelper.requsetAlbumStatic();
        idle();
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File img = new File(act.getCacheDir(), "a.png");
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        assertEquals(img.getPath(), last("imagePickCallback").get(0));
        GameActHelper.requsetCameraStatic();
        idle();
        Intent capture = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A camera result carries a bitmap in the "data" extra; the callback path must name a real
        // file, so the helper has written the bitmap out.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(act).receiveResult(capture, Activity.RESULT_OK, photo);
        assertTrue(new File((String) last("imagePickCallback").get(0)).isFile());
    }

    @Test
    public void cameraAndAlbumPermissionsAnswerWhetherHeld() {
        // A permission already held is answered true without asking; the album request is answered
        // by the denial fed back through onRequestPermissionsResult.
        shadowOf(UserApp.curApp()).grantPermissions(Manifest.permission.CAMERA);
        GameActHelper.requestCameraPermissionStatic();
        assertEquals(true, last("cameraAlbumPermissionCallback").get(0));
        GameActHelper.requestAlbumPermissionStatic();
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(false, last("cameraAlbumPermissionCallback").get(0));
    }

    @Test
    public void orientationIsKept() {
        // The value is kept in a static field, so it is set back to 1 for later tests.
        GameActHelper.setOrientation(2);
        assertEquals(2, GameActHelper.orientation);
        GameActHelper.setOrientation(1);
    }

    @Test
    public void backKeyTouchAndKeyboardSettingsApply() {
        // Both settings are posted to the main thread, hence the idle before checking the surface
        // view and the back key.
        GameActHelper.setMultipleTouchEnabledStatic(false);
        GameActHelper.setForbiddenBackPressStatic(true);
        idle();
        assertFalse(((GameGLSurfaceView) act.getGameGLSurfaceView()).isMultipleTouchEnabled());
        // While back is forbidden the activity does not finish; once allowed, the same key
        // finishes it.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        GameActHelper.setForbiddenBackPressStatic(false);
        idle();
        act.onBackPressed();
        assertTrue(act.isFinishing());
        GameActHelper.setKeyBoardHeight(300);
        assertEquals(300, GameActHelper.getKeyboardHeightStatic());
    }

    // ---- values, storage, config ----

    @Test
    public void gameStorageWritesAreReadBack() {
        // Each typed write is read back with a default that differs from the stored value, so a
        // missing write would fail.
        GameActHelper.setGameUserDefalutIntValue(act, "lvl", 5);
        GameActHelper.setGameUserDefalutBooleanValue(act, "muted", true);
        GameActHelper.setGameUserDefalutStringValue(act, "name", "Ann");
        assertEquals(5, GameActHelper.getGameUserDefalutIntValue(act, "lvl", 0));
        assertTrue(GameActHelper.getGameUserDefalutBooleanValue(act, "muted", false));
        assertEquals("Ann", GameActHelper.getGameUserDefalutStringValue(act, "name", ""));
    }

    @Test
    public void valuesTheGameHandsOverAreReadBack() {
        // The later 0 does not replace 12, and the id is read back as the string "12".
        GameActHelper.setGameId(12);
        GameActHelper.setGameId(0);
        assertEquals("12", UserApp.getGameId());
        GameActHelper.setAppChannelId(7);
        assertEquals(7, GameActHelper.getAppChannelId());
        GameActHelper.setAppDebugStatic(1);
        assertEquals(1, GameActHelper.getAppDebugStatic());
        // Only the intent's data string is kept.
        GameActHelper.setGlobeIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://level/3")));
        assertEquals("game://level/3", GameActHelper.getGlobeIntent());
        // onlineRes comes from the handed-over preferences here, not from app_config.
        SharedPreferences params = act.getSharedPreferences("game_params", Context.MODE_PRIVATE);
        params.edit().putString("onlineRes", "true").commit();
        GameActHelper.setAppParams(params);
        assertTrue(GameActHelper.onlineResStatic());
    }

    @Test
    public void featureQueriesFollowTheConfig() {
        // RealTimeShowBigAds alone stays false; it turns true only once HWPPS is also true.
        assertFalse(GameActHelper.onlineResStatic());
        assertFalse(GameActHelper.realTimeShowBigAds());
        config("RealTimeShowBigAds", "true");
        assertFalse(GameActHelper.realTimeShowBigAds());
        config("HWPPS", "true");
        assertTrue(GameActHelper.realTimeShowBigAds());
        assertTrue(GameActHelper.needInitShareSDK());
        // With onlineRes true and Channel google_play, online resources report true and the share
        // SDK is not needed; a different channel with ShowShare false also answers false.
        config("onlineRes", "true");
        config("Channel", "google_play");
        assertTrue(GameActHelper.onlineResStatic());
        assertFalse(GameActHelper.needInitShareSDK());
        config("Channel", "huawei");
        config("ShowShare", "false");
        assertFalse(GameActHelper.needInitShareSDK());
    }

    // ---- leaving the game ----

    @Test
    public void urlAndSchemeOpenInAnotherApp() {
        // The URL leaves the game as an ACTION_VIEW intent carrying the same data string.
        GameActHelper.openUrl("https://example.com/a", true);
        idle();
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
        // Installs a fake enabled package so the scheme can open in it; for a package not
        // installed the call answers false and starts nothing.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other";
        other.applicationInfo.enabled = true;
        shadowOf(act.getPackageManager()).installPackage(other);
        assertTrue(GameActHelper.openAppScheme("com.other", "other://x"));
        assertEquals("other://x", shadowOf(act).getNextStartedActivity().getDataString());
        assertFalse(GameActHelper.openAppScheme("com.missing", "missing://x"));
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void gameCentreJumpHoldsBackOneInterstitial() {
        // Closing first clears any interstitial left open; after either game-centre jump the next
        // interstitial is refused once and the following one shown.
        GameActHelper.closeInterstitialStatic();
        GameActHelper.openOppoGameCenterStatic();
        assertFalse(GameActHelper.showInterstitialResult("level_end"));
        assertTrue(GameActHelper.showInterstitialResult("level_end"));
        GameActHelper.closeInterstitialStatic();
        GameActHelper.openVivoGameCenterStatic();
        assertFalse(GameActHelper.showInterstitialResult("level_end"));
        GameActHelper.closeInterstitialStatic();
    }

    @Test
    public void nativeLibraryNameComesFromTheManifest() {
        // The library name is set in the manifest's metadata; loading fails with a message naming
        // "mygame", which shows the name was read from there.
        ApplicationInfo info = shadowOf(act.getPackageManager())
                .getInternalMutablePackageInfo(act.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString("android.app.lib_name", "mygame");
        UnsatisfiedLinkError e = assertThrows(UnsatisfiedLinkError.class, () -> GameActHelper.onLoadNativeLibraries(act));
        assertTrue(e.getMessage().contains("mygame"));
    }

    // ---- analytics ----

    @Test
    public void analyticsEventsAreSent() {
        // Each call's values land under fixed keys: level_id, score and label.
        GameActHelper.onLevelStart("3");
        GameActHelper.onEventFirebasePostScore("hero", "3", "900");
        GameActHelper.onEventOnlyOnce("tutorial", "a");
        assertEquals("3", event("level_start").get("level_id"));
        assertEquals("900", event("post_score").get("score"));
        assertEquals("a", event("tutorial").get("label"));
    }

    @Test
    public void appHomeEventTellsTheFirstLaunchAndTheGameTime() {
        // Advancing the clock by 5 s gives the app_home event a duration of at least 5000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        GameActHelper.onEventHomeApp();
        assertEquals("app_home_life_first_day_first", event("app").get("label"));
        assertEquals(true, event("app_home").get("life_first"));
        assertTrue((Long) event("app_home").get("_duration_ms") >= 5000);
    }

    @Test
    public void theLaunchIntentReachesTheGame() {
        // The launch intent's data becomes the global intent, and a later onNewIntent replaces it.
        ActivityController<MainGameAct> launched = Robolectric.buildActivity(MainGameAct.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("puzzle://level/99?gift=1"))).setup();
        assertEquals("puzzle://level/99?gift=1", GameActHelper.getGlobeIntent());
        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("puzzle://level/7")));
        assertEquals("puzzle://level/7", GameActHelper.getGlobeIntent());
    }

    @Test
    public void inAppReviewOpensTheStorePage() {
        // The review call ends in a market details page for this package.
        GameActHelper.inAppReviewStatic();
        idle();
        assertEquals("market://details?id=" + act.getPackageName(), shadowOf(act).getNextStartedActivity().getDataString());
    }
}

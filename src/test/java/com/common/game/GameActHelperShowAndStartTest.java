/*
 * Jobs of GameActHelper's show, share, start and track calls (names from setSamsungSplitScene on) and
 * of its second forms of earlier calls, called through the static bridge as the game calls them,
 * with the app started from the manifest and MainGameAct built by Robolectric.
 */
package com.common.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.adv.core.AdsManagerImp;
import com.common.appconfig.dialogs.BaseConfigDialog;
import com.common.appconfig.utils.DoConfigPrefs;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.login.LoginCallback;
import com.common.common.managers.FirebaseManager;
import com.common.common.perf.PerfTraceHelper;
import com.common.common.setting.SettingActivity;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.StatisticUtils;
import com.common.route.ads.AdsManagerProvider;
import com.common.route.age.AgeProvider;
import com.common.route.upgrade.ForeignUpgradeProvider;
import com.common.server.UpgradeStrategyService;
import com.common.testing.TestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.dialog.AgeDialog;
import app.route.ProviderRouter;

/**
 * Calls GameActHelper's static bridge the way the game does, on a MainGameAct that Robolectric
 * builds, and checks the callbacks in UserGameHelper.CALLBACKS, the events in
 * StatisticUtils.EVENTS, started intents, dialogs, toasts and provider fields read through
 * ReflectionHelpers. Features are switched by writing app_config or online_config preferences of
 * the application. Answers made by background work are awaited with waitCallback, which polls
 * through TestSupport.waitFor, while posted UI work needs idle() first. start() empties both
 * recorders and clears the first-scene flag so each test sees a first start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActHelperShowAndStartTest {
    private Application app;
    private MainGameAct act;

    @Before
    public void start() {
        // The application the activity runs in; preferences and permissions are set on it.
        app = RuntimeEnvironment.getApplication();
        act = Robolectric.buildActivity(MainGameAct.class).setup().get();
        UserGameHelper.CALLBACKS.clear();
        StatisticUtils.EVENTS.clear();
        // The first-scene flag is static and survives between tests; clearing it lets the
        // game-start tests see a first load.
        ReflectionHelpers.setStaticField(GameActHelper.class, "isFirstSenceLoadEnd", false);
    }

    /**
     * Mode 0 is MODE_PRIVATE; these are the local switches the helper reads.
     */
    private void config(String key, String value) {
        app.getSharedPreferences("app_config", 0).edit().putString(key, value).commit();
    }

    /**
     * A separate file holding the online values, read apart from app_config.
     */
    private void online(String key, String value) {
        app.getSharedPreferences("online_config", 0).edit().putString(key, value).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The arguments of the last callback of that name, or null. */
    private static List<Object> callback(String name) {
        List<Object> found = null;
        synchronized (UserGameHelper.CALLBACKS) {
            for (List<Object> c : UserGameHelper.CALLBACKS) {
                if (c.get(0).equals(name)) found = c.subList(1, c.size());
            }
        }
        return found;
    }

    /**
     * For answers made off the main thread: polls until the callback appears, then returns its
     * arguments.
     */
    private static List<Object> waitCallback(String name) {
        TestSupport.waitFor(() -> callback(name) != null);
        return callback(name);
    }

    private static Map<String, ?> event(String name) {
        Map<String, ?> found = null;
        // Iterates over a copy, so an event recorded by another thread during the scan cannot
        // break the loop.
        for (Map.Entry<String, Map<String, ?>> e : new ArrayList<>(StatisticUtils.EVENTS)) {
            if (e.getKey().equals(name)) found = e.getValue();
        }
        return found;
    }

    /**
     * Starts made through the application context rather than the activity land on the
     * application's shadow, so both are checked.
     */
    private Intent nextStarted() {
        idle();
        Intent i = shadowOf(act).getNextStartedActivity();
        return i != null ? i : shadowOf(app).getNextStartedActivity();
    }

    private static AdsManagerImp ads() {
        // The ads provider is cast to AdsManagerImp so tests can read its banner height and
        // private fields.
        return (AdsManagerImp) ProviderRouter.getInstance().getProvider(AdsManagerProvider.class);
    }

    // ---- ads ----

    @Test
    public void bannerShowsAtItsY() {
        // The three-argument form places the banner at Y 120, which is kept in bannerDstY.
        GameActHelper.showBannerStatic(1);
        assertTrue(ads().getBannerHeight() > 0);
        GameActHelper.hideBannerStatic();
        GameActHelper.showBannerStatic(2, false, 120);
        assertEquals(120, (int) ReflectionHelpers.getField(ads(), "bannerDstY"));
        assertTrue(ads().getBannerHeight() > 0);
        GameActHelper.hideBannerStatic();
    }

    @Test
    public void interstitialReadyThenShown() {
        ads().closeInterstitial();
        CommonUtil.setAllowShowInter(true); // a purchase in an earlier test holds one back
        assertTrue(GameActHelper.interstitialIsReadyStatic("home"));
        assertTrue(GameActHelper.showInterstitialResult("home"));
        // Showing records an inter_show event whose type is the placement name.
        assertEquals("home", event("inter_show").get("type"));
        // This second show comes before closeInterstitial and returns false.
        assertFalse(GameActHelper.showInterstitialResult("home", "", "0"));
        ads().closeInterstitial();
    }

    @Test
    public void videoAndOfferWall() {
        // Showing a video records video_show; tracking records video_track with value 3.
        GameActHelper.showVideoStatic(1);
        assertNotNull(event("video_show"));
        GameActHelper.trackVideoStatic(3, "shop");
        assertEquals(3, event("video_track").get("value"));
        // An offer wall is ready only between a request and being shown.
        assertFalse(GameActHelper.offWallAdsIsReadyStatic("wall"));
        GameActHelper.requestOfferWallAdsStatic("wall");
        assertTrue(GameActHelper.offWallAdsIsReadyStatic("wall"));
        GameActHelper.showOfferWallAdsPageStatic("wall");
        assertFalse(GameActHelper.offWallAdsIsReadyStatic("wall"));
        GameActHelper.trackOfferWallAdsStatic("wall", 2);
        assertEquals("wall", event("offerwall_track").get("type"));
    }

    @Test
    public void yinliuFeedNeedsSwitchAndLiveTime() {
        // Off by default; with the switch at 0 a liveTime of 599 is too short and 650 enough,
        // until showYinliuDelayTime 700 makes 650 too short again.
        assertFalse(GameActHelper.showYinliuBigAdsStatic());
        online("showYinliuBigAds", "0");
        UserApp.setSharePrefParamValue(app, "liveTime", "599");
        assertFalse(GameActHelper.showYinliuBigAdsStatic());
        UserApp.setSharePrefParamValue(app, "liveTime", "650");
        assertTrue(GameActHelper.showYinliuBigAdsStatic());
        online("showYinliuDelayTime", "700");
        assertFalse(GameActHelper.showYinliuBigAdsStatic());
        // showOfflineAds answers 0 without config and the configured number once set.
        assertEquals(0, GameActHelper.showOfflineAdsStatic());
        config("showOfflineAds", "2");
        assertEquals(2, GameActHelper.showOfflineAdsStatic());
    }

    @Test
    public void messagePayAndRestoreGoThroughThePayManager() {
        // Message pay is off until supportMsgPay is true; restore answers through a callback from
        // background work.
        assertFalse(GameActHelper.supportMsgPayStatic());
        config("supportMsgPay", "true");
        assertTrue(GameActHelper.supportMsgPayStatic());
        GameActHelper.startRestoreStatic();
        assertNotNull(waitCallback("startRestoreStaticCallback"));
    }

    // ---- sign-in, cloud data, AI, certification, consent, age ----

    @Test
    public void thirdPartyLoginBuildsItsRequestFromConfig() {
        // Each answer is recorded as the platform on success or "code:msg" on failure.
        final List<Object> answers = new ArrayList<>();
        LoginCallback cb = new LoginCallback() {
            @Override
            public void onSuccess(String platform, String openId) {
                answers.add(platform);
            }

            @Override
            public void onFail(int code, String msg) {
                answers.add(code + ":" + msg);
            }
        };
        // Without LoginAppId the request is incomplete and fails with -3; with app id 10 it fails
        // with -4 naming that id, after the idle delivers it.
        GameActHelper.loginComStatic(1, cb);
        config("LoginAppId", "10");
        GameActHelper.loginComStatic(0, cb);
        idle();
        assertEquals(List.of("-3:incomplete login request", "-4:no sign-in SDK for app 10"), answers);
    }

    @Test
    public void cloudDataDownloadAnswersWithBothUserIds() {
        // The answer has four arguments, the requested user id second.
        GameActHelper.loginGetUserDataStatic("u1", "save");
        List<Object> args = waitCallback("loginGetUserDataCallback");
        assertEquals(4, args.size());
        assertEquals("u1", args.get(1));
    }

    @Test
    public void aiQuestionIsCheckedAndAnswered() {
        // An empty access key fails with "missing access key"; with one, the status is "0" and the
        // text says the service is unreachable, both strings.
        GameActHelper.startAskAIGCStatic("", "s", "chat", "m", "text", "hi");
        assertEquals("missing access key", callback("aigcAskCallback").get(1));
        GameActHelper.startAskAIGCStatic("id", "s", "chat", "m", "text", "hi");
        assertEquals("0", callback("aigcAskCallback").get(0));
        assertEquals("AI service not reachable", callback("aigcAskCallback").get(1));
    }

    @Test
    public void certificationAnswersTheGame() {
        GameActHelper.showCertification();
        // The certification answers 0 as its first argument.
        assertEquals(0, waitCallback("certificationCallback").get(0));
    }

    @Test
    public void gdprInAppRelaysTheConsentAnswer() {
        // The answer echoes the request code 2 and text "ask" around a 1; the dialog call after it
        // adds no callback, so one entry remains.
        GameActHelper.showGDPRInAppStatic(2, "ask");
        assertEquals(List.of(2, 1, "ask"), waitCallback("showGDPRInAppCallback"));
        GameActHelper.showGDPRDialogStatic();
        idle();
        assertEquals(1, UserGameHelper.CALLBACKS.size());
    }

    @Test
    public void ageGateAsksWhenSwitchedOnline() {
        Object ageProvider = ProviderRouter.getInstance().getProvider(AgeProvider.class);
        // Clearing the cached age and the cached online switch makes the provider read both again,
        // so the online age_control value takes effect.
        ReflectionHelpers.setField(ageProvider, "cachedAgeValue", null);
        ReflectionHelpers.setField(ageProvider, "onlineAgeControl", null);
        GameActHelper.showEligibleAgeAlertStatic();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgeDialog);
        online("age_control", "1");
        GameActHelper.showEligibleAgeAlertStatic();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgeDialog);
    }

    // ---- dialogs and screens ----

    @Test
    public void evaluateOpensTheStorePageAndMarksTheComment() {
        // The store page opens for this package, afterComment reaches the game and done_comment
        // becomes "1".
        GameActHelper.showEvaluate();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        assertNotNull(callback("afterComment"));
        assertEquals("1", UserApp.getSharePrefParamValue(app, "done_comment", "0"));
    }

    @Test
    public void ratingPromptShowsOncePerDayAndCountsOnlyAfterAComment() {
        // The first check shows the prompt; the third child of its layout is the clickable button,
        // and clicking it closes the dialog and sends afterComment.
        assertTrue(GameActHelper.checkShowCommentStatic(1, 3));
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(layout.getChildAt(2).getBackground());
        layout.getChildAt(2).performClick();
        assertFalse(d.isShowing());
        assertNotNull(callback("afterComment"));
        // The same day the prompt is refused, and reputation_times stays "0" because the count is
        // only bumped by a later showing.
        assertFalse(GameActHelper.checkShowCommentStatic(1, 3));
        assertEquals("0", UserApp.getSharePrefParamValue(app, "reputation_times", "0"));
        // a day later (a new prompt helper reads the stored times)
        UserApp.setSharePrefParamValue(app, "reputation_time", "0");
        // Dropping the cached prompt helper makes the next check build one that reads the stored
        // times, so the prompt shows again and the count becomes "1".
        ReflectionHelpers.setStaticField(GameActHelper.class, "sCommentHelper", null);
        assertTrue(GameActHelper.checkShowCommentStatic(1, 3));
        assertEquals("1", UserApp.getSharePrefParamValue(app, "reputation_times", "0"));
    }

    @Test
    public void exitPromptShowsOnTheGame() {
        // The exit prompt is posted, so it appears as a showing AlertDialog only after the idle.
        GameActHelper.showExitDialog();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsPreferencesAndUpdateDialog() {
        // The settings screen opens with the passed tag as its "tag" extra, and preferences open
        // with a "package:" URI of this app.
        GameActHelper.startSettingStatic("Sound");
        Intent i = nextStarted();
        assertEquals(SettingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Sound", i.getStringExtra("tag"));
        GameActHelper.showPreferences();
        assertEquals("package:" + app.getPackageName(), nextStarted().getDataString());
        // showFeedback and showGameBanHao only have to run without throwing.
        GameActHelper.showFeedback();
        GameActHelper.showGameBanHao();
        idle();
    }

    @Test
    public void updateClickDialogShowsTheFetchedStrategy() {
        // The strategy is served by the test server for this package; the channel is set and the
        // dialog flag cleared before the config load is awaited.
        TestSupport.startServer();
        config("Channel", "google_play");
        JsonObject info = new JsonObject();
        info.addProperty("configTitle", "New");
        info.addProperty("configInfo", "faster");
        info.addProperty("configCode", "9.9");
        JsonObject s = new JsonObject();
        s.addProperty("strategyID", "s9");
        s.addProperty("isResident", 1);
        s.add("info", info);
        UpgradeStrategyService.STRATEGIES.put(app.getPackageName(), s);
        BaseConfigDialog.isShowing = false;
        ProviderRouter.getInstance().getProvider(ForeignUpgradeProvider.class).doLoadConfig(app);
        TestSupport.waitFor(() -> DoConfigPrefs.getConfigBean(app) != null);
        // The dialog is shown only once the activity is in the foreground; afterwards it is
        // dismissed and the flag cleared so later tests are not treated as already showing one.
        TestSupport.setForeground(act);
        GameActHelper.showUpdateClickDialogStatic();
        TestSupport.waitFor(() -> BaseConfigDialog.isShowing);
        ShadowDialog.getLatestDialog().dismiss();
        BaseConfigDialog.isShowing = false;
    }

    // ---- share ----

    @Test
    public void systemShareSheetCarriesTextAndImage() throws Exception {
        // The share sheet wraps the send intent in EXTRA_INTENT; an empty image path shares text
        // only and afterShareApp answers 0.
        GameActHelper.shareAppBySys("T", "hello", "");
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(List.of(0), callback("afterShareApp"));
        File img = new File(app.getCacheDir(), "s.png");
        new FileOutputStream(img).close();
        // The image goes out as a content Uri, and the text joins caption and description with a
        // newline: "c\nd".
        GameActHelper.shareImageBySys("T", "c", img.getPath(), "d");
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertEquals("c\nd", send.getStringExtra(Intent.EXTRA_TEXT));
        GameActHelper.shareApp(1, "T", "sdk", "", null, 0);
        assertEquals("sdk", ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- device ----

    @Test
    public void cameraAuthorizationAnswersGrantedAndRefused() {
        // A held camera permission answers (3, 1) at once; when denied, the helper asks, and the
        // refusal fed back gives (4, 0), echoing the request code.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GameActHelper.showPhotoCameraAuthorizationStatic(3);
        assertEquals(List.of(3, 1), callback("showPhotoCameraAuthorizationCallback"));
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        GameActHelper.showPhotoCameraAuthorizationStatic(4);
        int code = shadowOf(act).getLastRequestedPermission().requestCode;
        act.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals(List.of(4, 0), callback("showPhotoCameraAuthorizationCallback"));
    }

    @Test
    public void vibrateLengthFollowsLevelAndNeedsPermission() {
        // Clearing the cached permission check and vibrator makes the helper check the permission
        // and fetch the vibrator again.
        ReflectionHelpers.setStaticField(GameActHelper.class, "vibrateCheck", false);
        ReflectionHelpers.setStaticField(GameActHelper.class, "vibrator", null);
        Vibrator v = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        shadowOf(app).denyPermissions(Manifest.permission.VIBRATE);
        // With the permission denied the first call only shows a toast.
        GameActHelper.vibrateStatic(10, 3);
        idle();
        assertEquals("没有震动权限", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(v).isVibrating());
        // The later calls pin the lengths: 10 ms at level 3 gives 70 ms, at level 0 gives 40 ms,
        // and 300 ms at level 3 stays 300 ms.
        GameActHelper.vibrateStatic(10, 3);
        assertEquals(70, shadowOf(v).getMilliseconds());
        GameActHelper.vibrateStatic(10, 0);
        assertEquals(40, shadowOf(v).getMilliseconds());
        GameActHelper.vibrateStatic(300, 3);
        assertEquals(300, shadowOf(v).getMilliseconds());
    }

    @Test
    public void qrCodeSyncAndAsync() {
        // The sync form returns the path of a non-empty image file; the async form hands the path
        // over in createQRcodeCallback.
        String path = GameActHelper.createQRcodeSyncStatic("https://example.org", 200, 200, 0);
        assertTrue(new File(path).length() > 0);
        GameActHelper.createQRcodeAsyncStatic("https://example.org/2", 200, 200, 0);
        assertTrue(new File((String) waitCallback("createQRcodeCallback").get(0)).length() > 0);
    }

    @Test
    public void unzipExtractsAndReportsAMissingArchive() throws Exception {
        // A good archive answers (1, destination) with the entry extracted under its folder.
        File zip = zip("ok.zip", "d/a.txt");
        File dest = new File(app.getFilesDir(), "out");
        GameActHelper.unZipPathToPath(zip.getPath(), dest.getPath());
        assertEquals(List.of(1, dest.getPath()), waitCallback("unZipPathToPathCallback"));
        assertTrue(new File(dest, "d/a.txt").isFile());
        // Cleared so the second wait cannot return the first answer; a missing archive answers 0.
        UserGameHelper.CALLBACKS.clear();
        GameActHelper.unZipPathToPath(new File(app.getFilesDir(), "none.zip").getPath(), dest.getPath());
        assertEquals(0, waitCallback("unZipPathToPathCallback").get(0));
    }

    /**
     * Builds an archive in the cache dir with one entry holding the byte "x".
     */
    private File zip(String name, String entry) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write("x".getBytes());
        }
        return f;
    }

    @Test
    public void clipboardTextIsRead() {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", "code42"));
        assertEquals("code42", GameActHelper.getClipboardMsg());
    }

    @Test
    public void brightnessOrientationAndScreenSize() {
        // Brightness 255 becomes the window's full 1.0; orientation 0 asks for landscape, and 5
        // leaves it landscape.
        GameActHelper.setScreenBrightness(255);
        idle();
        assertEquals(1f, act.getWindow().getAttributes().screenBrightness, 0.001);
        GameActHelper.changeScreenOrientation(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        GameActHelper.changeScreenOrientation(5);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        // Resizing sends notifyScreenSizeChanged with a positive width and height.
        GameActHelper.updateGlViewSize(act);
        List<Object> size = callback("notifyScreenSizeChanged");
        assertTrue((int) size.get(0) > 0 && (int) size.get(1) > 0);
    }

    // ---- game start, values, queries, analytics, toast ----

    @Test
    public void firstSceneStartsOnceAndReportsHome() {
        // The first start reports app_home and removes the welcome background; a second start
        // reports nothing because the first-scene flag is now set.
        GameActHelper.u3DGameStart();
        idle();
        assertNotNull(event("app_home"));
        assertNull(ReflectionHelpers.getField(act, "welcomeBg"));
        StatisticUtils.EVENTS.clear();
        GameActHelper.u3DGameStart();
        idle();
        assertNull(event("app_home"));
    }

    @Test
    public void h5GameStartMarksTheSceneLoaded() {
        // The H5 start sets the same first-scene flag and removes the welcome background.
        GameActHelper.startGameForH5Static();
        idle();
        assertTrue(GameActHelper.isGameFirstScenceLoadEnd());
        assertNull(ReflectionHelpers.getField(act, "welcomeBg"));
    }

    @Test
    public void soundEffectsReachThePool() throws Exception {
        // An empty file is enough: the sound pool's shadow records the path played.
        File f = new File(app.getCacheDir(), "hit.ogg");
        new FileOutputStream(f).close();
        int id = GameActHelper.playEffect(f.getPath(), false, 1f, 0f, 1f);
        Object snd = ReflectionHelpers.getStaticField(GameActHelper.class, "sCocos2dSound");
        assertTrue(shadowOf((SoundPool) ReflectionHelpers.getField(snd, "pool")).wasPathPlayed(f.getPath()));
        // A volume of 3 is stored as 1.
        GameActHelper.setEffectsVolume(3f);
        assertEquals(1f, GameActHelper.getEffectsVolume(), 0f);
        GameActHelper.stopEffect(id);
        GameActHelper.stopAllEffects();
        GameActHelper.unloadEffect(f.getPath());
    }

    @Test
    public void queriesAndValuesFromTheGame() {
        // The login button shows unless AppVerType is HIDDEN_LOGIN_BTN.
        assertTrue(GameActHelper.showLogin());
        config("AppVerType", "HIDDEN_LOGIN_BTN");
        assertFalse(GameActHelper.showLogin());
        online("k", "v");
        assertEquals("v", GameActHelper.getOnlineConfigParams("k", 1));
        // The String form stores the value where BaseActivityHelper reads it back.
        GameActHelper.setGlobeIntent("deep");
        assertEquals("deep", BaseActivityHelper.getGlobeIntent());
        // The device id is non-empty and the same on repeated calls.
        assertEquals(GameActHelper.getDeviceId(false), GameActHelper.getDeviceId(false));
        assertFalse(GameActHelper.getDeviceId(false).isEmpty());
        assertNotNull(GameActHelper.getVersionName(act));
        assertTrue(GameActHelper.showPrivacyRecallStatic());
        assertEquals(0, GameActHelper.isAllowedUserNotificationStatic());
    }

    @Test
    public void moreGameEntryRules() {
        // HIDDEN_MORE_GAME0 hides the entry; with NeedControlMoreGame it stays hidden until
        // ShowMoreGame is set online, to 0 or 1 alike.
        config("AppVerType", "HIDDEN_MORE_GAME0");
        assertFalse(GameActHelper.showMoreGameStatic());
        config("AppVerType", "");
        config("NeedControlMoreGame", "true");
        assertFalse(GameActHelper.showMoreGameStatic());
        online("ShowMoreGame", "0");
        assertTrue(GameActHelper.showMoreGameStatic());
        online("ShowMoreGame", "1");
        assertTrue(GameActHelper.showMoreGameStatic());
    }

    @Test
    public void openUrlAndWrappedStartActivity() {
        // A null intent starts nothing, and the following start is the one seen.
        GameActHelper.openUrl("https://example.org");
        assertEquals("https://example.org", nextStarted().getDataString());
        GameActHelper.safedkContextStartActivity(act, null);
        GameActHelper.safedkContextStartActivity(act, new Intent("x.Y"));
        assertEquals("x.Y", nextStarted().getAction());
    }

    @Test
    public void analyticsEventsAndOnlyOnce() {
        GameActHelper.onEvent("e1", "lv");
        assertEquals("lv", event("e1").get("label"));
        // The JSON params become event params, so "a" arrives as the number 1.
        GameActHelper.onNewEvent("e2", "{\"a\":1}");
        assertEquals(1, event("e2").get("a"));
        // The same once-only event sent twice is recorded once.
        GameActHelper.onEventOnlyOnce("e3", "x", 1);
        GameActHelper.onEventOnlyOnce("e3", "x", 1);
        assertEquals(1, StatisticUtils.EVENTS.stream().filter(e -> e.getKey().equals("e3")).count());
    }

    @Test
    public void userPropertiesAndPerfTraces() {
        // The JSON form sets properties at once; the key and value form is posted, hence the idle.
        GameActHelper.setUserProperty("{\"level\":\"5\"}", true);
        assertEquals("5", FirebaseManager.PROPERTIES.get("level"));
        GameActHelper.setUserPropertyStatic("vip", "1");
        idle();
        assertEquals("1", FirebaseManager.PROPERTIES.get("vip"));
        // A trace started and stopped under the same name ends up among the finished traces.
        GameActHelper.startFirebasePrefTrace("load");
        GameActHelper.stopFirebasePrefTrace("load");
        assertTrue(PerfTraceHelper.FINISHED.containsKey("load"));
    }

    @Test
    public void toastShowsTheGamesText() {
        // The toast is posted to the main thread, so it shows after the idle.
        GameActHelper.showToast("hi");
        idle();
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * GameActHelper's get and is queries (names from getG to login) as the game calls them: one test a
 * job through the static bridge on the started app (MainGameAct from the manifest), checking the
 * answer or the UserGameHelper callback; the rules a job rests on are checked with it.
 */
package com.common.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.webkit.WebView;

import com.common.common.AppConfig;
import com.common.common.managers.FirebaseManager;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.testing.TestSupport;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Runs under Robolectric, which gives each test a fresh application and a MainGameAct driven
 * through setup. The tests call GameActHelper's static methods, which act on that activity and
 * app, and read the result either from the return value or from the entries recorded in
 * UserGameHelper.CALLBACKS.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActHelperQueriesTest {
    /**
     * The controller is kept, not only the activity, so a test can step the game activity through
     * pause, stop, restart and resume and see how GameActHelper measures the time spent in the
     * background.
     */
    private ActivityController<MainGameAct> ctl;
    private MainGameAct act;
    private Application app;
    /**
     * JUnit builds a new instance for each test, so these two fields hold the JVM defaults as they
     * were before that test's body ran; restore() writes them back.
     */
    private final Locale locale = Locale.getDefault();
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * setup() takes the activity through create, start and resume, so GameActHelper has a resumed
     * game activity to work with. CALLBACKS is static and keeps entries across tests, so it is
     * cleared here; otherwise the counts that await checks would include earlier tests' callbacks.
     */
    @Before
    public void start() {
        ctl = Robolectric.buildActivity(MainGameAct.class).setup();
        act = ctl.get();
        app = RuntimeEnvironment.getApplication();
        UserGameHelper.CALLBACKS.clear();
    }

    /**
     * Locale.setDefault and TimeZone.setDefault change JVM-wide state that Robolectric does not
     * reset, so a test that moves them would otherwise leak its locale or zone into later tests.
     */
    @After
    public void restore() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /**
     * commit() returns only after the write has finished, so the value is already stored when the
     * very next helper call reads this preferences file.
     */
    private void prefs(String file, String key, String value) {
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Local config values go into the "app_config" preferences file; the config tests rely on
     * GameActHelper reading its local switches from there.
     */
    private void config(String key, String value) {
        prefs("app_config", key, value);
    }

    /**
     * Online parameters go into the "online_config" file. Several tests set the same key both here
     * and in app_config to see which value wins.
     */
    private void online(String key, String value) {
        prefs("online_config", key, value);
    }

    /**
     * Changes the PackageInfo held by the shadow package manager in place, so later version
     * lookups report the new versionName without reinstalling the package.
     */
    private void version(String name) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    /**
     * Keeps the entries whose first element equals the callback name, in the order they were
     * appended. The list's monitor is held during the loop because callbacks can be appended from
     * other threads. The result is a new list, so entries appended later do not change it.
     */
    private static List<List<Object>> calls(String name) {
        List<List<Object>> found = new ArrayList<>();
        synchronized (UserGameHelper.CALLBACKS) {
            for (List<Object> c : UserGameHelper.CALLBACKS) if (c.get(0).equals(name)) found.add(c);
        }
        return found;
    }

    /**
     * Waits until at least n entries with this name exist, then returns the nth, counting from 1.
     * For example, await("loginCallback", 2) returns the second login callback recorded since
     * start() cleared the list.
     */
    private static List<Object> await(String name, int n) {
        TestSupport.waitFor(() -> calls(name).size() >= n);
        return calls(name).get(n - 1);
    }

    /**
     * Builds an expected entry that can be compared with a recorded one through List.equals.
     * List.of throws on null elements, so an expected entry can never contain null.
     */
    private static List<Object> call(Object... args) {
        return List.of(args);
    }

    /**
     * Each setter's value comes back from the matching getter. A key that was never written, here
     * "none", returns the default the caller passes in.
     */
    @Test
    public void gameUserDefaultsReadWhatTheGameWrote() {
        GameActHelper.setGameUserDefalutBooleanValue(app, "b", true);
        GameActHelper.setGameUserDefalutIntValue(app, "i", 7);
        GameActHelper.setGameUserDefalutStringValue(app, "s", "x");
        assertTrue(GameActHelper.getGameUserDefalutBooleanValue(app, "b", false));
        assertEquals(7, GameActHelper.getGameUserDefalutIntValue(app, "i", 0));
        assertEquals("x", GameActHelper.getGameUserDefalutStringValue(app, "s", ""));
        assertEquals("d", GameActHelper.getGameUserDefalutStringValue(app, "none", "d"));
    }

    /**
     * Writing 0 under TagMusic turns music off. Sound has no stored value, so it reports 1, which
     * means the switches default to on.
     */
    @Test
    public void musicAndSoundSwitchesDefaultOnAndFollowTheStore() {
        GameActHelper.setGameUserDefalutIntValue(app, "TagMusic", 0);
        assertEquals(0, GameActHelper.getGameMusicSwitch());
        assertEquals(1, GameActHelper.getGameSoundSwitch());
    }

    @Test
    public void gamePathIsExternalWhenMountedElseInternal() {
        // While external storage is mounted, the game path must be an existing directory and the
        // free-size query must not be negative. Once the medium is removed, the path falls back to
        // GAME under the app's internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(GameActHelper.isAvailable());
        assertTrue(new File(GameActHelper.getGameSourcePath()).isDirectory());
        assertTrue(GameActHelper.getSDAvailableSizeStatic() >= 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(GameActHelper.isAvailable());
        assertEquals(new File(app.getFilesDir(), "GAME").getPath(), GameActHelper.getGameSourcePath());
    }

    /**
     * The path stays "" until a directory named after the pack exists under filesDir/assetpacks.
     * mkdirs must return true, which shows the directory did not exist before this test.
     */
    @Test
    public void assetPackPathOnlyOnceThePackIsThere() {
        assertEquals("", GameActHelper.getGoogleAssetPath("level1"));
        File pack = new File(app.getFilesDir(), "assetpacks/level1");
        assertTrue(pack.mkdirs());
        assertEquals(pack.getAbsolutePath(), GameActHelper.getGoogleAssetPath("level1"));
    }

    @Test
    public void installVersionIsOnlyTheOneStoredAndUpgradesAreSeen() {
        // Starting the activity stored "1.0" as the install version, and no previous version
        // exists yet. After the version becomes 2.1 and the check runs again, the install version
        // stays "1.0" and becomes the previous version. isInstallVersion turns false because 2.1
        // is not the install version, and this counts as the first start of the new version.
        assertEquals("1.0", GameActHelper.getVersionName());
        assertTrue(GameActHelper.isInstallVersion()); // stored when the game activity started
        assertEquals("", GameActHelper.getPreviousVersion());
        version("2.1");
        GameActHelper.checkAndSaveFirstInstallVersion(app);
        assertFalse(GameActHelper.isInstallVersion());
        assertEquals("1.0", GameActHelper.getInstallVersion());
        assertEquals("1.0", GameActHelper.getPreviousVersion());
        assertTrue(GameActHelper.isFirstStartVer());
    }

    /**
     * Two saveStartNum calls give a count of 2, and both getters read that same count. The clock
     * then moves 5 seconds between stop and restart, and the measured background time comes back
     * as 5, so the duration is counted in seconds.
     */
    @Test
    public void launchCountsMeetTheWriterAndBackgroundTimeIsMeasured() {
        GameActHelper.saveStartNum(app);
        GameActHelper.saveStartNum(app);
        assertEquals(2, GameActHelper.getStartNum());
        assertEquals(2, GameActHelper.getUserLauncherCount());
        ctl.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        ctl.restart().resume();
        assertEquals(5, GameActHelper.getLastGoBackDuStatic());
    }

    /**
     * With no flags set, the mode is "release". Setting the debug flag to 1 gives "debug". Setting
     * DevVersion on top of that gives "dev", so dev takes priority over debug, and a dev build
     * also reports log support.
     */
    @Test
    public void buildModeComesFromConfigAndTheDebugFlag() {
        assertEquals("release", GameActHelper.getMode());
        GameActHelper.setAppDebugStatic(1);
        assertTrue(GameActHelper.isDebugVersion());
        assertEquals("debug", GameActHelper.getMode());
        config("DevVersion", "true");
        assertTrue(GameActHelper.isDevVersion());
        assertEquals("dev", GameActHelper.getMode());
        assertTrue(GameActHelper.isSupportLogStatic());
        // The debug flag is static, so it is reset here; otherwise later tests would run with the
        // flag still set.
        GameActHelper.setAppDebugStatic(0);
    }

    @Test
    public void deviceFactsAreTheDevicesOwn() throws Exception {
        // The UUID must be the same on every call and 36 characters long, which is the hyphenated
        // text form of a UUID: 32 hex digits plus 4 hyphens.
        String uuid = GameActHelper.getUUID();
        assertEquals(uuid, GameActHelper.getUUID());
        assertEquals(36, uuid.length());
        assertEquals(app.getPackageName(), GameActHelper.getPackageName());
        // getPhoneInfo returns JSON whose "model" field is Build.MODEL. A device counts as
        // foldable only once the hinge-angle sensor feature is declared.
        assertEquals(android.os.Build.MODEL, new JSONObject(GameActHelper.getPhoneInfo()).getString("model"));
        assertFalse(GameActHelper.isFolderScreenDevice());
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.hinge_angle", true);
        assertTrue(GameActHelper.isFolderScreenDevice());
        assertFalse(GameActHelper.isRootSystem());
    }

    @Test
    public void localeCodesFollowTheAppsLocale() {
        // setQualifiers changes the app's configured locale. The language string is
        // language_country ("zh_CN"), and the second call returns only the language part. The
        // numeric codes are expected as they stand: 1 and 156 here, and 15 after the switch to
        // nb-rNO.
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertEquals("zh_CN", GameActHelper.getLocaleLanguageString());
        assertEquals("zh", GameActHelper.getLocaleOnlyLanguage());
        assertEquals(1, GameActHelper.getLocaleLanguageCode());
        assertEquals(156, GameActHelper.getLocaleCountryCode());
        RuntimeEnvironment.setQualifiers("nb-rNO");
        assertEquals(15, GameActHelper.getLocaleLanguageCode());
        // The OS queries follow the JVM default locale, not the app qualifiers set above. The
        // default becomes es_MX while the app still reports nb-rNO, and getSystemLanguage returns
        // 7. AppLocation "3" is returned as the publish country code unchanged.
        Locale.setDefault(new Locale("es", "MX"));
        assertEquals("es_MX", GameActHelper.getOsLanguage());
        assertEquals("MX", GameActHelper.getOsCountryCode());
        assertEquals(7, GameActHelper.getSystemLanguage());
        config("AppLocation", "3");
        assertEquals(3, GameActHelper.getPublishCountryCode());
    }

    /**
     * Each request gets its own callback. The second request must add a second entry carrying the
     * same ISO code as the first, and that code matches the country of the default locale.
     */
    @Test
    public void onlineCountryCodeAnswersEveryRequestInTurn() {
        GameActHelper.getOnlineOsCountryCode();
        String iso = (String) await("OnlineIsoCountryCodeCallback", 1).get(1);
        assertEquals(Locale.getDefault().getCountry(), iso);
        GameActHelper.getOnlineOsCountryCode();
        assertEquals(iso, await("OnlineIsoCountryCodeCallback", 2).get(1));
    }

    /**
     * Without a location permission, the callback reports status 2 with four empty strings and 0.0
     * coordinates. The entry holds the name, the status, four strings, then latitude and longitude
     * at indices 6 and 7.
     */
    @Test
    public void locationAnswersFromTheLastKnownPositionOrFails() {
        GameActHelper.getLocationStatic();
        assertEquals(call("locationCallback", 2, "", "", "", "", 0.0, 0.0), await("locationCallback", 1));
        // Once coarse permission is granted and the network provider has a last known fix, the
        // second callback reports status 0 with that fix's 48.5 and 2.25. The IP lookup reports
        // status "0" as a string, together with a message.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled("network", true);
        Location here = new Location("network");
        here.setLatitude(48.5);
        here.setLongitude(2.25);
        shadowOf(lm).setLastKnownLocation("network", here);
        GameActHelper.getLocationStatic();
        List<Object> fix = await("locationCallback", 2);
        assertEquals(call(0, 48.5, 2.25), call(fix.get(1), fix.get(6), fix.get(7)));
        GameActHelper.getLocationByIpStatic();
        assertEquals(call("locationByIpCallback", "0", "no IP location service"), await("locationByIpCallback", 1));
    }

    @Test
    public void networkStateFollowsTheConnection() {
        // Robolectric starts with a connected active network, so the state is 1 and the network
        // type is not empty. After the active network info is cleared, the state is 0 and the type
        // is "".
        assertEquals(1, GameActHelper.getNetworkingStateStatic());
        assertTrue(GameActHelper.isNetworkConnectStatic());
        assertFalse(GameActHelper.getNetworkTypeStatic().isEmpty());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, GameActHelper.getNetworkingStateStatic());
        assertEquals("", GameActHelper.getNetworkTypeStatic());
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // With Wi-Fi switched off through WifiManager, isWifi reports false.
        assertFalse(GameActHelper.isWifi());
    }

    @Test
    public void screenSizeIsTheGameViewsWhileTheGameIsInFront() {
        // While the game activity is in front, the screen size is the game view's laid-out size:
        // 600 by 400 in landscape gives a width of 600 and a height of 400. The keyboard height
        // reads back the value that was set. With no notch, the height is 0 and the JSON has
        // hasNotch false.
        act.getGameGLSurfaceView().layout(0, 0, 600, 400);
        GameActHelper.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(400, GameActHelper.getScreenHeight());
        assertEquals(600, GameActHelper.getScreenWidth());
        GameActHelper.setKeyBoardHeight(300);
        assertEquals(300, GameActHelper.getKeyboardHeightStatic());
        assertEquals(0, GameActHelper.getNotchHeightStatic());
        assertTrue(GameActHelper.getNotchInfoStatic().contains("\"hasNotch\":false"));
        // another activity in front: the screen's height, no cast of it to the game activity
        Robolectric.buildActivity(com.common.common.setting.SettingActivity.class).setup();
        // After another activity has been set up, the height comes from the display metrics
        // instead of the game view.
        assertEquals(act.getResources().getDisplayMetrics().heightPixels, GameActHelper.getScreenHeight());
    }

    @Test
    public void brightnessReadsWhatWasSet() {
        // The brightness getter returns the value passed to the setter, here 128.
        GameActHelper.setScreenBrightness(128);
        assertEquals(128, GameActHelper.getScreenBrightness());
    }

    @Test
    public void onlineParamsByKeyAndVersionAndTheirDefaults() {
        // With versionName 3.1, the by-version lookup reads the key plus "_" plus the version, so
        // "k" resolves to "k_3.1", while the plain lookup reads "k". NetGroup is taken from local
        // config.
        version("3.1");
        online("k", "v");
        online("k_3.1", "v31");
        assertEquals("v", GameActHelper.getOnlineConfigParams("k"));
        assertEquals("v31", GameActHelper.getOnlineConfigParamsByAppVer("k"));
        config("NetGroup", "g2");
        assertEquals("g2", GameActHelper.getGameNetGroup());
        // The check interval defaults to 30. An online value of "3" is not returned as stored; the
        // expected answer is 5.
        assertEquals(30, GameActHelper.getZhifuCheckIntervalStatic());
        online("ZhifuCheckInerval", "3");
        assertEquals(5, GameActHelper.getZhifuCheckIntervalStatic());
    }

    @Test
    public void serverTimeAndZoneInTheirTwoFormats() {
        // The zone GMT+05:30 is 5.5 hours ahead. The float form keeps 5.5, and the int form drops
        // the fraction to give 5. The two server times then differ by 5.5 × 3,600,000 = 19,800,000
        // ms. The 1000 ms tolerance covers the clock moving between the two separate reads.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        assertEquals(5.5f, GameActHelper.getServerTimeZoneFloatStatic(), 0f);
        assertEquals(5, GameActHelper.getServerTimeZoneStatic());
        long shift = GameActHelper.getServerTimeByServerTimeZoneStatic() - GameActHelper.getServerTimeStatic();
        assertEquals(19_800_000L, shift, 1000);
    }

    @Test
    public void shareUrlOnlineThenLocalThenThePackageWithoutItsHiddenPrefix() {
        // With nothing configured, both share URLs fall back to the package name. The local
        // ShareUrl changes the market URL, and the online ShareUrl is returned by getShareUrl.
        // ShareMode "0" is expected to come back as 2, with sharing shown.
        assertEquals(app.getPackageName(), GameActHelper.getShareUrl());
        assertEquals(app.getPackageName(), GameActHelper.getMarketShareUrl());
        config("ShareUrl", "https://local/share");
        assertEquals("https://local/share", GameActHelper.getMarketShareUrl());
        online("ShareUrl", "https://online/share");
        assertEquals("https://online/share", GameActHelper.getShareUrl());
        config("ShareMode", "0");
        assertEquals(2, GameActHelper.getShareMode());
        assertTrue(GameActHelper.isShowShare());
    }

    @Test
    public void storePageOpensAndRatingSwitchesFollowConfig() {
        // The store URL is opened as an ACTION_VIEW intent started from the game activity, with
        // the URL as its data. The like type is the configured number. Setting the AppVerType
        // value shown here turns evaluation off.
        GameActHelper.gotoAppStore("https://store.example/app");
        Intent open = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://store.example/app", open.getDataString());
        config("GooglePlayLikeType", "2");
        assertEquals(2, GameActHelper.getLikeType());
        assertTrue(GameActHelper.isShowEvaluate());
        config("AppVerType", "X_HIDDEN_COMMENT0");
        assertFalse(GameActHelper.isShowEvaluate());
    }

    @Test
    public void privacyPagesAndTheirSwitches() {
        // The policy URL is the url_dads base followed by the fixed path to the English index
        // page. An online PolicyUrl replaces the whole URL.
        config("url_dads", "http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1/app/xieyi/common/index_en.html", GameActHelper.getPolicyUrl(act));
        online("PolicyUrl", "https://policy");
        assertEquals("https://policy", GameActHelper.getPolicyUrl(act));
        assertEquals("file:///android_asset/privacy.html", GameActHelper.getPrivacyPolicyUrlStatic());
        // The privacy page opens in an AlertDialog whose content view is a WebView, and that
        // WebView loads the same asset URL that the getter returns.
        GameActHelper.gotoPrivacyPolicyStatic();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        WebView page = (WebView) shadowOf(shown).getView();
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(GameActHelper.isShowPolicy());
        assertFalse(GameActHelper.isShowForeignPolicy());
        assertTrue(GameActHelper.isShowUserProtocolStatic());
    }

    @Test
    public void gdprAnswersFollowTheStoredConsent() {
        // With nothing stored, the user counts as in the EEA or unknown, and the engagement is not
        // satisfied. IABTCF_gdprApplies 0 clears the EEA answer and satisfies the engagement. With
        // a value of 1 and a non-empty TC string, the user is in the EEA and the engagement is
        // still satisfied.
        assertTrue(GameActHelper.isRequestLocationInEeaOrUnknownStatic());
        assertFalse(GameActHelper.isSatisfiedGDPREngagementStatic());
        android.content.SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);
        p.edit().putInt("IABTCF_gdprApplies", 0).commit();
        assertFalse(GameActHelper.isRequestLocationInEeaOrUnknownStaticForNewGDPR());
        assertTrue(GameActHelper.isSatisfiedGDPREngagementStatic());
        p.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CP").commit();
        assertTrue(GameActHelper.isRequestLocationInEeaOrUnknownStatic());
        assertTrue(GameActHelper.isSatisfiedGDPREngagementStatic());
    }

    @Test
    public void ageNoteOrIconByRegion() {
        // With AppLocation 1, no icon is shown, the note is in English with the configured 12
        // placed in it, and the reported limit is 0. With AppLocation 0 and a China locale, the
        // icon is shown, the note is empty, the limit is 12 and real-name registration is shown.
        config("UnderAgeLimitLevel", "12");
        config("AppLocation", "1");
        assertFalse(GameActHelper.isShowUnderAgeIconStatic());
        assertEquals("This game is suitable for players aged 12 and above.Please arrange your game time sensibly.",
                GameActHelper.getShiLingTiShiStatic());
        assertEquals(0, GameActHelper.getUnderAgeLimitLevelStatic());
        config("AppLocation", "0");
        Locale.setDefault(Locale.CHINA);
        assertTrue(GameActHelper.isShowUnderAgeIconStatic());
        assertEquals("", GameActHelper.getShiLingTiShiStatic());
        assertEquals(12, GameActHelper.getUnderAgeLimitLevelStatic());
        assertTrue(GameActHelper.isShowRealNameRegistration());
    }

    @Test
    public void settingsSwitches() {
        // The more-settings switch is on by default, and an online "0" turns it off. Feedback is
        // shown only once a feedback email is configured.
        assertTrue(GameActHelper.isShowMoreSettingStatic());
        online("show_more_setting", "0");
        assertFalse(GameActHelper.isShowMoreSettingStatic());
        assertTrue(GameActHelper.isShowContactInformation());
        assertFalse(GameActHelper.isShowFeedback());
        config("feedback_email", "support@example.com");
        assertTrue(GameActHelper.isShowFeedback());
        // The config switch alone still gives false. Once BUILD_TIME meta-data holds the current
        // epoch seconds, the same switch gives true.
        config("isShowOneEntraceForMoreGame", "true");
        assertFalse(GameActHelper.isShowOneEntraceForMoreGameStatic());
        android.os.Bundle meta = new android.os.Bundle();
        meta.putString("BUILD_TIME", String.valueOf(System.currentTimeMillis() / 1000));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertTrue(GameActHelper.isShowOneEntraceForMoreGameStatic());
    }

    @Test
    public void channelInfoFromConfig() {
        // Cross-promotion is reported as an int: 0 until supportHuTui is "true", then 1. The
        // remaining channel answers keep their defaults: false, 0 and an empty key.
        config("Channel", "oppo_cn");
        assertEquals(0, GameActHelper.getHuTuiEnableStatic());
        config("supportHuTui", "true");
        assertEquals(1, GameActHelper.getHuTuiEnableStatic());
        config("SpliteChannelMode", "true");
        assertTrue(GameActHelper.isSpliteChannelMode());
        assertFalse(GameActHelper.isHWPPS());
        assertEquals(0, GameActHelper.getMarketTypeStatic());
        assertFalse(GameActHelper.launcherByVivoGameCenterStatic());
        assertEquals("", GameActHelper.getUmengAppKey());
    }

    @Test
    public void purchaseStateThroughTheWrittenForms() {
        // A test server is started through TestSupport before the purchase calls run. The
        // subscription callback echoes the product and key, followed by 0 and an empty string. The
        // restore query is called only to see that it returns.
        TestSupport.startServer();
        assertFalse(GameActHelper.hasUnFinishOrderStatic("gem"));
        GameActHelper.getSubscriptionResultStatic("vip", "key1");
        assertEquals(call("getSubscriptionResultCallBack", "vip", "key1", 0, ""), await("getSubscriptionResultCallBack", 1));
        GameActHelper.isNeedResotreStatic();
        // The expected value is read through AppConfig with the same default, true, so the helper
        // must apply that default when nothing is configured.
        assertEquals(AppConfig.getBoolean("isShowBuyPriceMoreThen30", true), GameActHelper.isShowBuyPriceMoreThen30Static());
    }

    @Test
    public void removeAdsStatesAndTheBuyItemsSwitch() {
        // Both states start at 0 and become 1 after their setters run, and both open flags then
        // report true. ShowAdsBuyItems alone is not enough; the buy items show only once
        // ShowVideoAd is also "true".
        assertEquals(0, GameActHelper.getRemoveAdsState());
        GameActHelper.setRemoveAdsStatic();
        GameActHelper.setRemoveVideoAdsStatic();
        assertEquals(1, GameActHelper.getRemoveAdsState());
        assertEquals(1, GameActHelper.getRemoveVideoAdsState());
        assertTrue(GameActHelper.isOpenRemoveAds());
        assertTrue(GameActHelper.isOpenRemoveVideoAds());
        config("ShowAdsBuyItems", "true");
        assertFalse(GameActHelper.isShowAdsBuyItems());
        config("ShowVideoAd", "true");
        assertTrue(GameActHelper.isShowAdsBuyItems());
    }

    @Test
    public void hideBannerTakesTheBannerAway() {
        // Hiding the banner after showing it leaves a reported banner height of 0.
        GameActHelper.showBannerStatic(0, true, 0);
        GameActHelper.hideBannerStatic();
        assertEquals(0, GameActHelper.getBannerHeightStatic());
    }

    @Test
    public void interstitialReadinessAndControl() {
        // The no-argument readiness check must agree with the two-argument one called with "" and
        // "0". The local controlGameOverBigAds "true" gives true, and an online "1" then gives
        // false, so the online value overrides the local one here.
        assertEquals(GameActHelper.isInterstitialReadyStatic("", "0"), GameActHelper.interstitialIsReadyStatic());
        assertFalse(GameActHelper.isNoInterstitial());
        config("controlGameOverBigAds", "true");
        assertTrue(GameActHelper.isControlInsterAndBidAds());
        online("controlGameOverBigAds", "1");
        assertFalse(GameActHelper.isControlInsterAndBidAds());
    }

    @Test
    public void videoStatusFollowsReadinessAndRemoval() {
        // The video status is 2 when a video is ready and 1 when it is not. The show answer equals
        // readiness. Removing video ads makes the status 0. VideoFillInfo is returned as an int.
        assertEquals(GameActHelper.isVideoReadyStatic() ? 2 : 1, GameActHelper.getVideoStatus());
        assertEquals(GameActHelper.isVideoReadyStatic(), GameActHelper.isShowVideoStatic());
        GameActHelper.setRemoveVideoAdsStatic();
        assertEquals(0, GameActHelper.getVideoStatus());
        config("VideoFillInfo", "4");
        assertEquals(4, GameActHelper.getVideoFillInfoStatic());
    }

    @Test
    public void feedAndIconAdsCheckTheRequestAndFindNoAd() {
        // Loading into the widget id that createAdsWidget returned gives 0, while an id never
        // created, here widget + 100, gives -1. A named icon slot gives 0 and an empty name gives
        // -1.
        GameActHelper.initFeedAdsStatic(2, 3);
        GameActHelper.initGameOverBigAdsStatic();
        int widget = GameActHelper.createAdsWidget();
        assertEquals(0, GameActHelper.loadAdsNew(widget, 1, 9));
        assertEquals(-1, GameActHelper.loadAdsNew(widget + 100, 1, 9));
        assertEquals(0, GameActHelper.loadAndShowNewIconAndStreamerAdsStatic("icon", 1, 0, 0, 80, 80));
        assertEquals(-1, GameActHelper.loadAndShowNewIconAndStreamerAdsStatic("", 1, 0, 0, 80, 80));
    }

    @Test
    public void otherAdSwitches() {
        // The A/Z test switch is off until the online value "1" is set. The offer wall query is
        // called only to see that it returns.
        assertFalse(GameActHelper.isAdAZTestStatic());
        online("ad_az_test", "1");
        assertTrue(GameActHelper.isAdAZTestStatic());
        assertTrue(GameActHelper.isShowGameAdsBtnStatic());
        GameActHelper.isSupportOfferWallAdsStatic();
    }

    @Test
    public void thirdPartyLoginFailsClearlyWithoutItsSdk() {
        // With LoginType 3, login request 1 fails with a message that names type 3. Request 5 gets
        // the fixed message for an unsupported type, and the dedicated login call is reported as
        // type 6. The current-user query returns JSON with an empty userId and nickName.
        config("LoginType", "3");
        GameActHelper.loginComStatic(1);
        assertEquals(call("loginCallback", 0, "no sign-in SDK for login type 3"), await("loginCallback", 1));
        GameActHelper.loginComStatic(5);
        assertEquals(call("loginCallback", 0, "暂不支持的登录方式"), await("loginCallback", 2));
        GameActHelper.loginFacebookStatic();
        assertEquals(call("loginCallback", 0, "no sign-in SDK for login type 6"), await("loginCallback", 3));
        GameActHelper.loginGetCurrentUserInfo();
        assertEquals(call("loginGetUserInfoCallback", "{\"userId\":\"\",\"nickName\":\"\"}"), await("loginGetUserInfoCallback", 1));
    }

    @Test
    public void appServerAccountKeepsTheUsersData() throws Exception {
        // Before the server login, the state is 0 and a data read reports status 0. Login returns
        // JSON at index 2 carrying the userId, and the state becomes 1. Data uploaded afterwards
        // reads back with status 1, that userId and the value "7".
        assertEquals(0, GameActHelper.loginServerStateStatic());
        GameActHelper.loginGetUserDataStatic("level");
        assertEquals(0, await("loginGetUserDataCallback", 1).get(1));
        GameActHelper.loginAppServerStatic();
        String user = new JSONObject((String) await("loginAppServerCallback", 1).get(2)).getString("userId");
        assertEquals(1, GameActHelper.loginServerStateStatic());
        GameActHelper.loginUploadUserDataStatic("level", "7");
        GameActHelper.loginGetUserDataStatic("level");
        assertEquals(call("loginGetUserDataCallback", 1, user, "7"), await("loginGetUserDataCallback", 2));
    }

    @Test
    public void settingsScreensOpen() {
        // Each jump starts a settings activity from the game activity. The app-details screen is
        // started from the application instead, so it is read from shadowOf(app).
        GameActHelper.jumpToSettingStatic();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(act).getNextStartedActivity().getAction());
        GameActHelper.jumpToGPSSettingStatic();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(act).getNextStartedActivity().getAction());
        GameActHelper.jumpToSetAccessRightStatic();
        assertEquals("package:" + app.getPackageName(), shadowOf(act).getNextStartedActivity().getDataString());
        GameActHelper.jumpToAppSetting();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void cameraPermissionStateAsksWhenMissing() {
        // Without the permission, the answer is 0 and a CAMERA request with code 9911 is made.
        // Once the permission is granted, request 1 gives 1, while request 3 still gives 0.
        assertEquals(0, GameActHelper.getPhotoCameraAuthorizationStateStatic(1));
        assertEquals(Manifest.permission.CAMERA, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(9911, shadowOf(act).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(1, GameActHelper.getPhotoCameraAuthorizationStateStatic(1));
        assertEquals(0, GameActHelper.getPhotoCameraAuthorizationStateStatic(3));
    }

    @Test
    public void organicInstallFromTheStoredAttribution() {
        // With no AF_STATUS stored, the answer is 2. "organic" gives 0 and "Non-organic" gives 1.
        assertEquals(2, GameActHelper.getOrganicInstallStatic());
        SharedPreferencesUtil.getInstance().setString("AF_STATUS", "organic");
        assertEquals(0, GameActHelper.getOrganicInstallStatic());
        SharedPreferencesUtil.getInstance().setString("AF_STATUS", "Non-organic");
        assertEquals(1, GameActHelper.getOrganicInstallStatic());
    }

    @Test
    public void socialAppInstalledOnceThePackageIs() {
        // App type 1 counts as installed only once a package with this name exists in the package
        // manager.
        assertFalse(GameActHelper.isAppInstalled(1));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        assertTrue(GameActHelper.isAppInstalled(1));
    }

    @Test
    public void miniGameLaunchReachesTheGameBox() {
        // The mini-game id is handed to the game box, and GameBoxManagerTemplate.LAUNCHED records
        // it.
        GameActHelper.launcherMiniGame("g42");
        assertTrue(GameBoxManagerTemplate.LAUNCHED.contains("g42"));
    }

    @Test
    public void deviceMessageIsEmptyWithoutAConnection() {
        // With nothing connected, the message query for 8 returns an empty array rather than null.
        assertEquals(0, GameActHelper.getMessageStatic(8).length);
    }

    @Test
    public void zipUrlOnlineThenLocal() {
        // The zip URL is "" by default. A local value is used when one is set, and an online value
        // replaces it.
        assertEquals("", GameActHelper.getZipDownLoadUrlStatic());
        config("ZipDownloadUrl", "https://local/res.zip");
        assertEquals("https://local/res.zip", GameActHelper.getZipDownLoadUrlStatic());
        online("ZipDownloadUrl", "https://online/res.zip");
        assertEquals("https://online/res.zip", GameActHelper.getZipDownLoadUrlStatic());
    }

    @Test
    public void startUpGlue() {
        // initOrientation copies the activity's configured orientation into the static field.
        // Channel is set before initDefUserProps, so the channel property picks it up along with
        // the OS release.
        GameActHelper.initGame(act);
        GameActHelper.initOrientation();
        assertEquals(act.getResources().getConfiguration().orientation, GameActHelper.orientation);
        config("Channel", "google_play");
        GameActHelper.initDefUserProps();
        GameActHelper.initGlobalParams();
        assertEquals("google_play", FirebaseManager.PROPERTIES.get("channel"));
        assertEquals(android.os.Build.VERSION.RELEASE, FirebaseManager.PROPERTIES.get("os_version"));
        // The global intent reads back the value that was set, and gameFirstSenceLoadEnd sets the
        // first-scene-loaded flag.
        GameActHelper.setGlobeIntent("game://open?x=1");
        assertEquals("game://open?x=1", GameActHelper.getGlobeIntent());
        GameActHelper.gameFirstSenceLoadEnd();
        assertTrue(GameActHelper.isGameFirstScenceLoadEnd());
    }
}

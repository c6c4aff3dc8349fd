/*
 * The jobs of GameActHelper's check, create, delay and game calls and of its first getters (names up
 * to getF), called as the game calls the bridge, with the app started from the manifest and its game
 * activity built; then the rules the jobs rest on.
 */
package com.common.game;

import static com.common.game.UserGameHelper.CALLBACKS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.common.common.helper.AccountLogoffHelper;
import com.common.common.managers.AnnouncementManager;
import com.common.common.managers.ExchangeCodeManager;
import com.common.common.managers.FIAMManager;
import com.common.common.managers.GoogleAssetDeliveryManager;
import com.common.common.managers.GoogleGameServiceManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.PrefStore;
import com.common.route.sensitiveword.SensitiveWordProvider;
import com.common.server.SensitiveCheckService;
import com.common.testing.TestSupport;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.route.ProviderRouter;

/**
 * Runs under Robolectric, with the manifest's app and a MainGameAct built before each test,
 * because many GameActHelper calls act on the current game activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActHelperChecksAndGameCallsTest {
    /**
     * Names of the local and online SharedPreferences stores that the helper's switches are read
     * from.
     */
    private static final String CONFIG = "app_config";
    private static final String ONLINE = "online_config";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainGameAct> controller;
    private MainGameAct act;

    @Before
    public void start() {
        // CALLBACKS is static and collects every callback sent to the game, so it is cleared
        // before the activity is built. An empty metaData bundle is installed so meta() has a
        // bundle to write into.
        CALLBACKS.clear();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = new Bundle();
        controller = Robolectric.buildActivity(MainGameAct.class).setup();
        act = controller.get();
    }

    private void set(String store, String key, Object value) {
        // Every value is stored as a string, so numbers and booleans reach the helper as text it
        // must parse.
        app.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).commit();
    }

    private void meta(String key, String value) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
    }

    /**
     * Builds one expected callback in the shape of a CALLBACKS entry: the callback name followed
     * by its arguments.
     */
    private static List<Object> call(Object... values) {
        return asList(values);
    }

    private static List<Object> awaitLast() {
        // Returns at once if any callback is already recorded, so callers clear CALLBACKS before
        // an asynchronous call whose result they await.
        TestSupport.waitFor(() -> !CALLBACKS.isEmpty());
        return CALLBACKS.get(CALLBACKS.size() - 1);
    }

    private static boolean logged(String tag, String msg) {
        // Needs an exact message match under the tag, not a prefix.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> msg.equals(l.msg));
    }

    @Test
    public void exchangeCodeIsVerifiedThenRedeemedOnce() {
        ManagerClient.getManager(ExchangeCodeManager.class).issue("GIFT-6", "100 coins");
        GameActHelper.ExchangeCodeVerifyStatic("GIFT-6");
        GameActHelper.ExchangeCodeConfirmStatic("GIFT-6");
        GameActHelper.ExchangeCodeConfirmStatic("GIFT-6");
        GameActHelper.ExchangeCodeVerifyStatic("NO-SUCH");
        // Verifying does not use up the code. The first confirm redeems it, the second reports it
        // as used, and an unissued code is reported as unknown.
        assertEquals(asList(call("exchangeCodeVerifyCallback", "1", "100 coins"),
                call("exchangeCodeConfirmCallback", "1", "100 coins"),
                call("exchangeCodeConfirmCallback", ExchangeCodeManager.CODE_USED, "exchange code already used"),
                call("exchangeCodeVerifyCallback", ExchangeCodeManager.CODE_UNKNOWN, "unknown exchange code")), CALLBACKS);
    }

    @Test
    public void certificationIsCheckedOnlyOnDomesticOppoChannels() {
        // Of the three channels, only "oppo" gives 1; the mixed-case "OPPO_oversea" gives 0, as
        // "vivo" does.
        for (String channel : new String[] {"vivo", "OPPO_oversea", "oppo"}) {
            set(CONFIG, "Channel", channel);
            GameActHelper.checkNeedCertification();
        }
        GameActHelper.checkCertificationed();
        assertEquals(asList(call("needCertificationCallback", 0), call("needCertificationCallback", 0),
                call("needCertificationCallback", 1), call("checkCertificationedCallback", 0)), CALLBACKS);
    }

    @Test
    public void accountDeletionIsRequestedAndItsStatusRead() {
        GameActHelper.cancelAccount("u6", 1);
        GameActHelper.getCancelAccountStatus("u6");
        GameActHelper.getCancelAccountStatus("");
        act.finish();
        // After the activity finishes, cancelAccount sends no callback, which is why only three
        // callbacks are expected.
        GameActHelper.cancelAccount("u6", 0);
        // An empty user id gets -1 for both numbers instead of a status lookup.
        assertEquals(asList(call("cancelAccountCallback", 0, 1, "account status set"),
                call("getCancelAccountStatusCallback", 0, 1, "account status"),
                call("getCancelAccountStatusCallback", -1, -1, "no user id")), CALLBACKS);
    }

    @Test
    public void accountLogOffCompletesOnlyAfterItWasAsked() {
        AccountLogoffHelper.status = AccountLogoffHelper.LOGGED_IN;
        // Confirming a log-off that was never requested leaves the status as logged in.
        GameActHelper.doAccountLoginOffSuccessStatic();
        assertEquals(AccountLogoffHelper.LOGGED_IN, AccountLogoffHelper.status);
        GameActHelper.doAccountLoginOffStatic();
        GameActHelper.doAccountLoginOffSuccessStatic();
        assertEquals(AccountLogoffHelper.LOGGED_OFF, AccountLogoffHelper.status);
    }

    @Test
    public void sensitiveWordsAreFoundLocallyAndByTheServer() {
        TestSupport.startServer();
        SensitiveCheckService.WORDS.clear();
        SensitiveCheckService.WORDS.add("badword");
        set(ONLINE, "sensitive_words", "bad, Worse");
        ProviderRouter.getInstance().getProvider(SensitiveWordProvider.class).loadNewSensitiveWord();
        // The online list "bad, Worse" is trimmed and lowercased. Matching ignores case, and the
        // hits come back in list order, not in the order they appear in the text.
        assertEquals("bad,worse", GameActHelper.checkSensitiveWord("a worse night, a BAD day"));
        assertEquals("", GameActHelper.checkSensitiveWord("a fine day"));

        // The server check is asynchronous and answers through a callback whose second value names
        // the word found.
        GameActHelper.checkThirdSensitiveInfoStatic(1, "a badword here", "chat");
        List<Object> third = awaitLast();
        assertEquals("checkThirdSensitiveInfoCallback", third.get(0));
        assertTrue(third.get(1).toString().contains("badword"));
        // Cleared so awaitLast waits for the URL check's own callback rather than returning the
        // previous one.
        CALLBACKS.clear();
        GameActHelper.checkSensitiveWordByUrlStatic("no badword please");
        List<Object> byUrl = awaitLast();
        assertEquals("checkSensitiveWordCallback", byUrl.get(0));
        assertTrue(byUrl.get(1).toString().contains("badword"));
    }

    @Test
    public void testAndDebugFlags() {
        assertFalse(GameActHelper.IsPocoTestStatic());
        // Called before and after the flags are set, so the two callbacks carry "0" and then "1".
        GameActHelper.checkTestModeStatic();
        set(CONFIG, "IsPocoTest", true);
        set(CONFIG, "TestMode", true);
        assertTrue(GameActHelper.IsPocoTestStatic());
        GameActHelper.checkTestModeStatic();
        assertEquals(asList(call("checkTestModeCallback", "0"), call("checkTestModeCallback", "1")), CALLBACKS);
        assertEquals(0, GameActHelper.getAppDebugStatic());
    }

    @Test
    public void logLinesGoUnderTheGameTagOrTheSdkTag() {
        // An empty tag sends the line to COM-SDK; any other tag is used as given.
        GameActHelper.LogD("", "untagged line");
        GameActHelper.LogD("Game", "tagged line");
        assertTrue(logged("COM-SDK", "untagged line"));
        assertTrue(logged("Game", "tagged line"));
    }

    @Test
    public void interstitialDelayFollowsTheOnlineThenTheLocalSwitch() {
        // Cases traced: nothing set gives false; local 11 gives true; online 10 then overrides it
        // to false; online 11 with local 10 gives true.
        assertFalse(GameActHelper.delayPlayInterstital());
        set(CONFIG, "delayShowPlayInter", 11);
        assertTrue(GameActHelper.delayPlayInterstital());
        set(ONLINE, "delayShowPlayInter", 10);
        assertFalse(GameActHelper.delayPlayInterstital());
        set(ONLINE, "delayShowPlayInter", 11);
        set(CONFIG, "delayShowPlayInter", 10);
        assertTrue(GameActHelper.delayPlayInterstital());
        set(ONLINE, "delayShowPlayInter", 12);
        set(CONFIG, "delayShowPlayInter", 7);
        set(CONFIG, "ChannelId", 8);
        assertFalse(GameActHelper.delayPlayInterstital());
        set(CONFIG, "ChannelId", 7);
        assertTrue(GameActHelper.delayPlayInterstital());
    }

    @Test
    public void bigAdsShowAfterTheGameUnlessDelayedOnline() {
        // Game-over big ads are on by default, and only the online delayShowBigAds switch turns
        // the delay on.
        assertTrue(GameActHelper.ShowGameOverBigAdsStatic());
        assertFalse(GameActHelper.delayShowBigAdsStatic());
        set(ONLINE, "delayShowBigAds", true);
        assertTrue(GameActHelper.delayShowBigAdsStatic());
        GameActHelper.closeInterstitialStatic();
        assertEquals(0, GameActHelper.getBannerHeightStatic());
    }

    @Test
    public void baiduStatisticsRunOnlyWithItsKeyAndToleratesItsAbsence() {
        // Without the BDAPPKEY metadata the pause call does nothing, so no failure is logged.
        GameActHelper.baiduStatisticsOnPause(act);
        assertFalse(logged(GameActHelper.TAG, "Baidu Stat onPause Failed"));
        meta("BDAPPKEY", "bd-key");
        // With the key set, both calls run and log their failure lines, and neither throws.
        GameActHelper.baiduStatisticsOnPause(act);
        GameActHelper.baiduStatisticsOnResume(act);
        assertTrue(logged(GameActHelper.TAG, "Baidu Stat onPause Failed"));
        assertTrue(logged(GameActHelper.TAG, "Baidu Stat onResume Failed"));
    }

    @Test
    public void orderListsComeFromThePaymentsPart() {
        // With no orders recorded, both lists come back as empty strings.
        assertEquals("", GameActHelper.getAllUnFinishOrderIDStatic());
        assertEquals("", GameActHelper.getAllFailedOrderIDStatic());
    }

    @Test
    public void gameCentreNeedsTheLocalAndTheOnlineSwitch() {
        // The Oppo entry needs the local switch. The Vivo entry is off once the online switch is
        // false, even though the local one is true.
        assertFalse(GameActHelper.canShowOppoGameCenterStatic());
        set(CONFIG, "canShowOppoGameCenter", true);
        set(CONFIG, "canShowVivoGameCenter", true);
        assertTrue(GameActHelper.canShowOppoGameCenterStatic());
        set(ONLINE, "canShowVivoGameCenter", false);
        assertFalse(GameActHelper.canShowVivoGameCenterStatic());
    }

    @Test
    public void exitClosesTheGameAndEndsTheProcess() {
        assertTrue(GameActHelper.gameIsUsingExitDialog());
        // Exiting the game finishes the activity; exitAppStatic also kills the process, which the
        // shadow records.
        GameActHelper.gameExitGame();
        assertTrue(act.isFinishing());
        GameActHelper.exitAppStatic();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void orientationFlipsAndTheStoredOrientationFollows() {
        act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each call flips between portrait and landscape and updates the static orientation to the
        // matching Configuration value.
        GameActHelper.changeScreenOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, GameActHelper.orientation);
        GameActHelper.changeScreenOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.getRequestedOrientation());
        assertEquals(Configuration.ORIENTATION_PORTRAIT, GameActHelper.orientation);
    }

    @Test
    public void launchHistoryIsKeptAndUpgradedUsersAreNotLimited() {
        // Before any launch is recorded, both the last launch time and the days since first launch
        // read 0.
        assertEquals(0, GameActHelper.getAppLastLaunchTimeStatic());
        assertEquals(0, GameActHelper.getDaysByFirstLaunch());
        PrefStore.getInstance().recordLaunch();
        assertTrue(GameActHelper.getAppLastLaunchTimeStatic() > 0);
        // A version name other than the one installed makes the user count as upgraded, and no
        // limit (0) is reported.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0";
        assertEquals(0, GameActHelper.checkNeedLimitShowGamesStatic());
    }

    @Test
    public void newUsersSeeOtherGamesOnlyAfterAnHourOfPlay() {
        // A new user starts limited (1).
        assertEquals(1, GameActHelper.checkNeedLimitShowGamesStatic());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3600));
        // Pausing the activity adds the 3600 advanced seconds to the play time, which lifts the
        // limit.
        controller.pause();
        assertEquals(3600, GameActHelper.getDurationTimeStatic());
        assertEquals(0, GameActHelper.checkNeedLimitShowGamesStatic());
        set(ONLINE, "gameLimitSwitch", 2);
        assertEquals(1, GameActHelper.checkNeedLimitShowGamesStatic());
        set(CONFIG, "AppLocation", 1);
        assertEquals(0, GameActHelper.checkNeedLimitShowGamesStatic());
    }

    @Test
    public void updateEntranceIsHiddenWithoutAnUpgradeStrategy() {
        // No strategy has been fetched in this test, so the update entrance reports false.
        assertFalse(GameActHelper.checkShowUpdateEntranceStatic());
    }

    @Test
    public void bluetoothConnectsToAPairedDeviceOfTheType() throws Exception {
        // The manifest must request BLUETOOTH_CONNECT for the bonded-device queries below.
        assertTrue(asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains("android.permission.BLUETOOTH_CONNECT"));
        assertEquals("", GameActHelper.getBluetoothName());
        BluetoothDevice pad = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(pad).setName("pad");
        // BluetoothClass has no public constructor, so its class bits are written into a Parcel
        // and read back through CREATOR.
        Parcel p = Parcel.obtain();
        p.writeInt(BluetoothClass.Device.Major.PERIPHERAL);
        p.setDataPosition(0);
        shadowOf(pad).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(p));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(pad));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Bonded devices come back as a JSON array of name and address objects.
        assertEquals("[{\"name\":\"pad\",\"address\":\"00:11:22:33:44:55\"}]", GameActHelper.getConnectionDevicesStatic());
        // Connecting picks a bonded device by major class. It completes asynchronously, so the
        // name is awaited.
        GameActHelper.connectBluetoothStatic(BluetoothClass.Device.Major.PERIPHERAL);
        TestSupport.waitFor(() -> "pad".equals(GameActHelper.getBluetoothName()));
        GameActHelper.disconnectStatic();
        assertEquals("", GameActHelper.getBluetoothName());
    }

    @Test
    public void aFileIsCopiedIntoTheAlbum() throws Exception {
        File shot = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[] {1, 2, 3});
        }
        GameActHelper.copy2SystemDCIM(shot.getPath());
        GameActHelper.copy2SystemDCIM(new File(app.getCacheDir(), "none.png").getPath());
        // An existing file is copied and reports 1; a missing file reports 0.
        assertEquals(asList(call("copy2SystemDCIMCallback", 1), call("copy2SystemDCIMCallback", 0)), CALLBACKS);
        // Only the successful copy inserts a row, so the first insert is checked for the DCIM
        // relative path.
        assertEquals("DCIM", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void clipboardTextGoesOutAndComesBack() {
        GameActHelper.copyMsgToClipboard("invite code 42");
        assertEquals("invite code 42", GameActHelper.getClipboardMsg(app));
    }

    @Test
    public void qrCodesAreReadableImages() throws Exception {
        // The synchronous call writes the image and returns its path. ZXing decodes it back to the
        // same text.
        String path = GameActHelper.createQRcodeSyncStatic("https://example.com/invite", 240, 8);
        Bitmap image = BitmapFactory.decodeFile(path);
        int[] px = new int[image.getWidth() * image.getHeight()];
        image.getPixels(px, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals("https://example.com/invite", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), px)))).getText());
        GameActHelper.createQRcodeAsyncStatic("https://example.com/invite", 240, 8);
        // The asynchronous call reports the same path for the same input.
        assertEquals(call("createQRcodeCallback", path), awaitLast());
        // Empty content yields an empty path instead of an image.
        assertEquals("", GameActHelper.createQRcodeSyncStatic("", 240, 0));
    }

    @Test
    public void deferredSdkInitWaitsForTheGame() {
        // The flag is set before the activity is built, so its creation skips third-party SDK init
        // until delayInitThirtySDK runs; that call also clears the flag.
        GameActHelper.setDelayInitThirtySDK();
        MainGameAct later = Robolectric.buildActivity(MainGameAct.class).setup().get();
        assertFalse((Boolean) ReflectionHelpers.getField(later, "thirdSdkInited"));
        GameActHelper.delayInitThirtySDK();
        assertTrue((Boolean) ReflectionHelpers.getField(later, "thirdSdkInited"));
        assertFalse(GameActHelper.getDelayInitThirtySDK());
    }

    @Test
    public void appIconIsWrittenAsAPicture() {
        // The icon is written to a file that decodes as a real bitmap with a width.
        assertTrue(BitmapFactory.decodeFile(GameActHelper.getAppIconPathStatic()).getWidth() > 0);
    }

    @Test
    public void assetPackDownloadIsAskedAndAPackFolderIsItsPath() {
        GameActHelper.downloadGoogleAsset("level2");
        assertTrue(GoogleAssetDeliveryManager.REQUESTED.contains("level2"));
        // The path stays empty until the pack's folder exists under files/assetpacks.
        assertEquals("", GameActHelper.getGoogleAssetPath("level2"));
        File pack = new File(app.getFilesDir(), "assetpacks/level2");
        assertTrue(pack.mkdirs());
        assertEquals(pack.getAbsolutePath(), GameActHelper.getGoogleAssetPath("level2"));
    }

    @Test
    public void filesAssetsCacheDirAndFreeSpace() throws Exception {
        File f = new File(app.getFilesDir(), "save.dat");
        assertFalse(GameActHelper.fileExists(f.getPath()));
        assertTrue(f.createNewFile());
        assertTrue(GameActHelper.fileExists(f.getPath()));
        assertFalse(GameActHelper.fileAssetsExists("no/such/asset"));
        // The external cache path ends with a separator, so callers can append a file name.
        assertTrue(GameActHelper.getExternalCacheDirPathStatic().endsWith(File.separator));
        assertTrue(GameActHelper.getAvailableSize(app.getFilesDir().getPath()) >= 0);
        // A directory that does not exist reports 0 free bytes.
        assertEquals(0, GameActHelper.getAvailableSize("/no/such/dir"));
    }

    @Test
    public void filePickerOpensForTheMimeType() {
        GameActHelper.fileSelectorStatic("image/*");
        // The picker is started for a result, wrapped in a chooser whose EXTRA_INTENT holds the
        // GET_CONTENT request.
        Intent chooser = shadowOf(act).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void localNotificationIsSetPostedAndCleared() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The JSON carries the notification id, title, content and delay; the call schedules one
        // alarm.
        GameActHelper.gameShowDelayNotify("{\"id\":7,\"title\":\"Energy\",\"content\":\"full\",\"delay\":60}");
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        // Robolectric does not fire alarms, so the receiver is called with the alarm's saved
        // intent to post the notification.
        new com.common.common.managers.NotificationManager.Receiver().onReceive(app, fired);
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the id given in the JSON, 7.
        assertEquals("Energy", shadowOf(nm).getNotification(7).extras.getString("android.title"));
        // A null argument clears every scheduled alarm and every posted notification.
        GameActHelper.gameClearLocalNotify(null);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(0, shadowOf(nm).size());
        assertTrue(GameActHelper.gameGetNotificationOpenState());
    }

    @Test
    public void firstSceneLoadedStartsTheInGameWorkOnce() throws Exception {
        // The once-only flag is a static field that other tests may already have set, so it is
        // reset to false by reflection first.
        Field once = GameActHelper.class.getDeclaredField("isFirstSenceLoadEnd");
        once.setAccessible(true);
        once.setBoolean(null, false);
        AnnouncementManager.CHECKED.clear();
        GameActHelper.gameFirstSenceLoadEnd();
        GameActHelper.gameFirstSenceLoadEnd();
        // Two calls check announcements only once, for the current activity.
        assertEquals(Collections.singletonList(act), AnnouncementManager.CHECKED);
    }

    @Test
    public void dynamicLinkIsTheLaunchLinkAndSharesAsText() {
        // With no launch link, the result is empty. Otherwise it is the activity intent's data
        // URI.
        assertEquals("", GameActHelper.gameGetCurDynamicLinks());
        act.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/invite?u=6")));
        assertEquals("https://game.example/invite?u=6", GameActHelper.gameGetCurDynamicLinks());
        GameActHelper.gameShareDynamicLinks("{\"link\":\"https://game.example/x\"}");
        // Sharing sends the JSON's link as plain text inside a chooser intent.
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://game.example/x", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inAppMessageEventReachesTheService() {
        FIAMManager.TRIGGERED.clear();
        GameActHelper.gameInAppMsgTriggerEvent("level_up");
        // Each event name is passed unchanged to the in-app messaging service.
        assertEquals(Collections.singletonList("level_up"), FIAMManager.TRIGGERED);
    }

    @Test
    public void performanceJsonCarriesTheScore() throws Exception {
        JSONObject perf = new JSONObject(GameActHelper.gameGetDevicePerformanceJson());
        // The JSON's score matches the separate score call, and cpuCores is the JVM's processor
        // count.
        assertEquals(GameActHelper.gameGetDevicePerformanceScore(), perf.getInt("score"));
        assertEquals(Runtime.getRuntime().availableProcessors(), perf.getInt("cpuCores"));
    }

    @Test
    public void facebookPageOpensInTheBrowserWithoutTheAppAndSocialPackages() {
        GameActHelper.gameOpenFacebookUrl("https://m.facebook.com/gamepage");
        // The page is expected to open as a plain VIEW intent from the application context.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://m.facebook.com/gamepage", open.getDataString());
        assertEquals("com.sina.weibo", GameActHelper.getAppPackage(0));
        assertEquals("com.tencent.mobileqq", GameActHelper.getAppPackage(3));
        // Indices map to fixed package names; index 6 has no entry and gives an empty string.
        assertEquals("", GameActHelper.getAppPackage(6));
    }

    @Test
    public void playGamesCallsReachTheService() {
        GameActHelper.gameServiceGetUserInfo();
        // The user-info request answers asynchronously with code 0 and an empty string.
        assertEquals(call("gameServiceGetUserInfoCallback", 0, ""), awaitLast());
        GameActHelper.gameServiceUnlockAchievements(1, "steps6", 2);
        GameActHelper.gameServiceUpdateScore("board6", 50);
        // The achievement steps and the score reach the service unchanged.
        assertEquals(2, (int) GoogleGameServiceManager.ACHIEVEMENTS.get("steps6"));
        assertEquals(50, (int) GoogleGameServiceManager.SCORES.get("board6"));
    }

    @Test
    public void appsFlyerAttributionHasEveryKey() throws Exception {
        JSONObject af = new JSONObject(GameActHelper.getAfAdInfoStatic());
        // Every attribution key is present even when no attribution data exists.
        for (String key : new String[] {"af_ad", "af_adset", "af_ad_id", "af_adset_id", "af_campaign"}) {
            assertTrue(key, af.has(key));
        }
    }

    @Test
    public void onlineParamsAndRemoteConfig() {
        assertEquals("", GameActHelper.getAllOnlineConfigParamsStatic());
        set(ONLINE, "gift", "on");
        // Online parameters are joined as key=value; an unknown remote config key gives an empty
        // string.
        assertEquals("gift=on", GameActHelper.getAllOnlineConfigParamsStatic());
        assertEquals("", GameActHelper.getFireConfigValue("unknown"));
    }

    @Test
    public void deviceIdentifiersAgree() {
        // getDeviceMsg(3) is the Android ID, 0 is a 36-character UUID equal to getDeviceUUID, and
        // 2 is empty.
        assertEquals(GameActHelper.getAndroidId(), GameActHelper.getDeviceMsg(3));
        assertEquals(GameActHelper.getAndroidID(app), GameActHelper.getAndroidId());
        String uuid = GameActHelper.getDeviceMsg(0);
        assertEquals(36, uuid.length());
        assertEquals(uuid, GameActHelper.getDeviceUUID(act));
        assertEquals("", GameActHelper.getDeviceMsg(2));
        assertNotEquals("", GameActHelper.getDeviceId());
    }

    @Test
    public void deviceAndScreenInfo() throws Exception {
        JSONObject info = new JSONObject(GameActHelper.getDeviceInfo());
        // pixelWidth follows the display metrics, and version is the SDK level as a string.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, info.getInt("pixelWidth"));
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), info.getString("version"));
        // The device locale code reads 100 here; DesignMode is read from the local config as a
        // number.
        assertEquals(100, GameActHelper.getDeviceLocalStatic());
        set(CONFIG, "DesignMode", 2);
        assertEquals(2, GameActHelper.getDesignModeStatic());
    }

    @Test
    public void appIdentityComesFromTheManifestAndResources() {
        meta("APP_KEY", "key-6");
        // BUILD_TIME is stored as a metadata string and parsed into a long.
        meta("BUILD_TIME", "1700000000");
        assertEquals("key-6", GameActHelper.getAppKey());
        assertEquals("key-6", GameActHelper.getAndroidValue("APP_KEY"));
        assertEquals(1700000000L, GameActHelper.getAppBuildTime());
        assertEquals(app.getString(com.common.common.R.string.app_name), GameActHelper.getAppNameStatic());
        assertEquals(0, GameActHelper.getGameHomePageEngineStatic());
        // The info page version is 1 until the online AppInfoPageNew switch makes it 2.
        assertEquals(1, GameActHelper.getAppInfoPageVersion());
        set(ONLINE, "AppInfoPageNew", true);
        assertEquals(2, GameActHelper.getAppInfoPageVersion());
    }

    @Test
    public void channelRatingAndCrashSettingsComeFromTheLocalConfig() throws Exception {
        set(CONFIG, "Channel", "huawei");
        set(CONFIG, "chnlFlag", "hw");
        set(CONFIG, "ChannelType", 3);
        set(CONFIG, "GooglePlayCommentType", 2);
        set(CONFIG, "BUGLY_ID", "bugly-6");
        // Each value comes back as written to the local config; the evaluate mode stays 0 because
        // nothing sets it.
        assertEquals("huawei", GameActHelper.getAppChannel());
        assertEquals("hw", new JSONObject(GameActHelper.getChannelInfoStatic()).getString("chnlFlag"));
        assertEquals(3, GameActHelper.getChannelTypeStatic());
        assertEquals(2, GameActHelper.getCommentType());
        assertEquals(0, GameActHelper.getEvaluateMode());
        assertEquals("bugly-6", GameActHelper.getBuglyId());
    }

    @Test
    public void gdprStateFollowsTheStoredConsent() {
        // With no consent stored, the result is -1. When GDPR applies without a TC string, it is
        // 2, and with a TC string it is 1.
        assertEquals(-1, GameActHelper.getGDPRStateCodeStatic());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("IABTCF_gdprApplies", 1).commit();
        assertEquals(2, GameActHelper.getGDPRStateCodeStatic());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CP-tc").commit();
        assertEquals(1, GameActHelper.getGDPRStateCodeStatic());
    }

    @Test
    public void licenceButtonShowsOnlyInChineseDomesticBuildsWhenOnline() {
        // The default type is 1. The zh_cn channel locale with the online switch "0" gives 0, and
        // AppLocation 1 turns it back to 1.
        assertEquals(1, GameActHelper.getGameBanHaoType());
        set(CONFIG, "ChannelLocal", "zh_cn");
        set(ONLINE, "ShowBanhaoInGame", "0");
        assertEquals(0, GameActHelper.getGameBanHaoType());
        set(CONFIG, "AppLocation", 1);
        assertEquals(1, GameActHelper.getGameBanHaoType());
    }

    @Test
    public void serverAddressesComeFromTheSettings() {
        set(CONFIG, "url_domain_g6_default", "biz.example");
        set(CONFIG, "url_ip_g6_pay", "127.0.0.6");
        set(CONFIG, "url_cdn_g6", "cdn.example");
        // Keys are built from the game id and the suffix, and an empty suffix reads the _default
        // key.
        assertEquals("biz.example", GameActHelper.getGameBizDomainStatic("g6", ""));
        assertEquals("127.0.0.6", GameActHelper.getGameBizIpStatic("g6", "pay"));
        assertEquals("cdn.example", GameActHelper.getGameCDNDomainStatic("g6"));
        // Without url_backup the URL comes back unchanged. With it, the scheme and host are
        // replaced while the path and query are kept.
        assertEquals("https://api.example/v1?a=1", GameActHelper.getBackupUrlStatic("https://api.example/v1?a=1"));
        set(CONFIG, "url_backup", "https://backup.example/");
        assertEquals("https://backup.example/v1?a=1", GameActHelper.getBackupUrlStatic("https://api.example/v1?a=1"));
    }
}

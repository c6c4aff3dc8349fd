/*
 * Exposes static entry points that game code calls to query the host app: view width, server time
 * and time-zone offset, share and terms links, the age-rating text, a numeric language code, and
 * ad, payment, privacy, launch and version status. Most methods log and then delegate to a
 * singleton manager or a config or online-parameter lookup, so results depend on state those
 * managers hold. The class itself keeps a little static state: orientation, written by
 * initOrientation and read by getScreenWidth, so initOrientation should run first; the sound
 * object built by initGame; and a first-scene flag that starts false.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.net.NetworkUtil;
import com.common.common.online.OnlineParams;
import com.common.common.privacy.GdprHelper;
import com.common.common.privacy.PrivacyHelper;
import com.common.common.utils.AesUtil;
import com.common.common.utils.AppLaunchInfo;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.FoldScreenUtil;
import com.common.common.utils.NumberParser;
import com.common.game.feed.FeedAdsGameHelper;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {
    /**
     * Holds the GameSound built by the most recent initGame call; each call replaces the previous
     * instance.
     */
    private static GameSound sCocos2dSound;

    public static final String TAG = "COM-" + GameActHelper.class.getName();

    /**
     * Starts false and is returned as-is by isGameFirstScenceLoadEnd.
     */
    private static boolean isFirstSenceLoadEnd = false;
    /**
     * Defaults to portrait until initOrientation copies the main activity's configuration;
     * getScreenWidth uses it to decide which view side counts as the width.
     */
    public static int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * The position in this array is the code getSystemLanguage returns, and some codes there are
     * hard-coded (1, 2, 6, 7, 15, 22), so entries must not be reordered or inserted.
     */
    public static String[] SYS_LANGUAGE = {"EN", "ZH_CN", "ZH", "FR", "IT", "DE", "ES", "ES_MX", "AF", "RU", "KO", "JA",
            "HU", "PT", "AR", "NO", "PL", "TR", "UK", "RO", "BG", "HI", "ID", "VI", "BD", "MS_MY"};

    /**
     * Starts from the activity-based width and only replaces it with the game view's size when the
     * main activity is the game activity and the view already has a non-zero width and height.
     */
    public static int getScreenWidth() {
        DebugLog.d(TAG, "getScreenWidth");
        int width = 0;
        Activity mainActivity = (Activity) UserAppHelper.getInstance().getMainAct();
        // Fallback result, kept when the view has not been laid out yet (either side is 0) or the
        // app type matches neither branch.
        int width2 = getScreenWidth(mainActivity);
        // The cast runs before the activity comparison, so the object returned by getGameAct is
        // expected to be a MainGameAct.
        MainGameAct gameAct = (MainGameAct) ActManager.getInstance().getGameAct();
        // whether the height must be used as the width, depending on the current orientation
        boolean isLandscape;
        if (mainActivity == ActManager.getInstance().getGameAct().getAct()) {
            if (AppType.COCOS_GAME_APP.equals(UserApp.getAppType())) {
                width = gameAct.getGameGLSurfaceView().getWidth();
                int height = gameAct.getGameGLSurfaceView().getHeight();
                if (width != 0 && height != 0) {
                    // Picks the side that matches the recorded orientation: in landscape the
                    // longer side, in portrait the shorter side. Example: portrait orientation
                    // with a 1920x1080 view gives height 1080 < width 1920, so 1080 is returned.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        isLandscape = height > width;
                    } else {
                        isLandscape = height < width;
                    }
                    if (isLandscape) {
                        width = height;
                    }
                    width2 = width;
                }
                UserApp.LogD("GameActHelper getCocosGameWidth:" + width2);
            } else if (AppType.UNITY3D_GAME_APP.equals(UserApp.getAppType())) {
                // Same side selection as the branch above, measured on the frame layout instead of
                // the surface view.
                width = gameAct.getUnityFrameLayout().getWidth();
                int height2 = gameAct.getUnityFrameLayout().getHeight();
                if (width != 0 && height2 != 0) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        isLandscape = height2 > width;
                    } else {
                        isLandscape = height2 < width;
                    }
                    if (isLandscape) {
                        width = height2;
                    }
                    width2 = width;
                }
                UserApp.LogD("GameActHelper getUnityGameWidth:" + width2);
            }
        }
        return width2;
    }

    public static int getServerStatusStatic(String pProductID) {
        DebugLog.d(TAG, "getServerStatusStatic---orderID:" + pProductID);
        return PayManagerTemplate.getServerStatusStatic(pProductID);

    }

    /**
     * Returns server time shifted by the server's UTC offset. The offset is added in milliseconds,
     * so the server time is treated as milliseconds.
     */
    public static long getServerTimeByServerTimeZoneStatic() {
        long serverTime = OnlineParams.getServerTime();
        String serverTimeZone = OnlineParams.getInstance().getServerTimeZone();
        UserApp.LogD(TAG, "serverTime:" + serverTime + ",serverTimeZone:" + serverTimeZone);
        String mCurTimeZone = "+00:00";
        long zonedServerTime = 0L;
        // Takes the first "+HH:MM" or "-HH:MM" anywhere in the zone text, so a value such as
        // "GMT+08:00" still yields "+08:00".
        Pattern r = Pattern.compile("(\\+|-)\\d{2}:\\d{2}");
        // With a null zone or a zero server time, zonedServerTime stays 0 and the default "+00:00"
        // adds nothing, so the method returns 0.
        if (serverTimeZone != null && serverTime != 0) {
            Matcher m = r.matcher(serverTimeZone);
            if (m.find()) {
                mCurTimeZone = m.group();
                UserApp.LogD(TAG, "serverTimeZone:" + mCurTimeZone);
            } else {
                // An unparseable zone also makes the result 0 rather than the unshifted server
                // time.
                serverTime = 0;
            }
            zonedServerTime = serverTime;
        }
        // Fixed positions of the "±HH:MM" shape: sign at 0, hours at 1–2, minutes from 4. Example:
        // "+05:30" gives 5 + 30/60 = 5.5 hours, which adds 5.5 × 3,600,000 = 19,800,000 ms.
        String symbol = mCurTimeZone.substring(0, 1);
        String hour = mCurTimeZone.substring(1, 3);
        String minute = mCurTimeZone.substring(4);
        float gapHour = (NumberParser.parseInt(hour, 0) + (NumberParser.parseInt(minute, 0) / 60.0f));
        UserApp.LogD(TAG, "serverTimeZone:" + mCurTimeZone + ",gapHour:" + gapHour);
        if ("+".equals(symbol)) {
            zonedServerTime += (long) (gapHour * 60.0f * 60.0f * 1000.0f);
        } else if ("-".equals(symbol)) {
            zonedServerTime -= (long) (gapHour * 60.0f * 60.0f * 1000.0f);
        }
        DebugLog.d(TAG, "getServerTimeByServerTimeZoneStatic---serverTime:" + zonedServerTime);
        return zonedServerTime;
    }

    public static long getServerTimeStatic() {
        DebugLog.d(TAG, "getServerTimeStatic");
        return CommonUtil.getServerTime();
    }

    /**
     * Returns the same offset as a signed number of hours. Example: "-03:30" yields -3.5. A null
     * or unmatched zone yields 0.0.
     */
    public static float getServerTimeZoneFloatStatic() {
        String serverTimeZone = OnlineParams.getInstance().getServerTimeZone();
        UserApp.LogD(TAG, "getServerTimeZoneFloatStatic---serverTimeZone:" + serverTimeZone);
        String mCurTimeZone = "+00:00";
        Pattern r = Pattern.compile("(\\+|-)\\d{2}:\\d{2}");
        if (serverTimeZone != null) {
            Matcher m = r.matcher(serverTimeZone);
            if (m.find()) {
                mCurTimeZone = m.group();
                UserApp.LogD(TAG, "serverTimeZone:" + mCurTimeZone);
            }
        }
        String symbol = mCurTimeZone.substring(0, 1);
        String hour = mCurTimeZone.substring(1, 3);
        String minute = mCurTimeZone.substring(4);
        float gapHour = (NumberParser.parseInt(hour, 0) + (NumberParser.parseInt(minute, 0) / 60.0f));
        if ("-".equals(symbol)) {
            gapHour *= -1.0f;
        }
        UserApp.LogD(TAG, "getServerTimeZoneFloatStatic---gapHour:" + gapHour);
        return gapHour;
    }

    /**
     * Returns 99 when the zone text is empty or cannot be parsed. A leading "+" is removed first,
     * so "+8" gives 8, while "-5" keeps its sign.
     */
    public static int getServerTimeZoneStatic() {
        DebugLog.d(TAG, "getServerTimeZoneStatic");
        String timezone = CommonUtil.getServerTimeZone();
        if (TextUtils.isEmpty(timezone)) {
            return 99;
        }
        return NumberParser.parseInt(timezone.replace("+", ""), 99);
    }

    public static int getShareMode() {
        DebugLog.d(TAG, "getShareMode");
        // A configured 0 is treated like the default and mapped to 2.
        int shareModeInt = com.common.common.AppConfig.getInt("ShareMode", 2);
        if (shareModeInt == 0) {
            shareModeInt = 2;
        }
        return shareModeInt;
    }

    @JavascriptInterface
    public static String getShareUrl() {
        DebugLog.d(TAG, "getShareUrl");
        UserApp mCurApp = UserApp.curApp();
        String storeUrl = "";
        // Without a current app, an empty string is returned before any lookup.
        if (mCurApp == null) {
            return "";
        }

        // Lookup order: online parameter, then local config, then a store link built from an
        // encoded prefix plus the package name.
        String mShareUrl = OnlineParams.getParam("ShareUrl");
        if (TextUtils.isEmpty(mShareUrl)) {
            mShareUrl = com.common.common.AppConfig.getString("ShareUrl", null);
        }
        if (TextUtils.isEmpty(mShareUrl)) {
            // Channels whose name contains "google" or "oppo_foreign" use the second prefix; all
            // others use the first.
            if (!UserApp.curApp().getAppChannel().contains("google") && !UserApp.getAppChannelStatic().contains("oppo_foreign")) {
                try {
                    storeUrl = new String(AesUtil.decode("aHR0cDovL3NqLnFxLmNvbS9teWFwcC9kZXRhaWwuaHRtP2Fwa05hbWU9"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mShareUrl = storeUrl + UserApp.curApp().getPackageName();
            } else {
                try {
                    storeUrl = new String(AesUtil.decode("aHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9kZXRhaWxzP2lkPQ=="));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mShareUrl = storeUrl + UserApp.curApp().getPackageName();
            }
        }
        return mShareUrl;
    }

    /**
     * Passes 1, so the returned age-rating text has its line breaks removed.
     */
    public static String getShiLingTiShiStatic() {
        return getShilingtishi(1);
    }

    /**
     * Builds the age-rating text only when the under-age icon is not shown. When the icon is
     * shown, the result is always empty, which makes it the opposite case of
     * getUnderAgeLimitLevelStatic.
     */
    public static String getShilingtishi(int noNewLine) {
        DebugLog.d(TAG, "getShilingtishi");

        String defalutDhilingtishi = "";
        if (!isShowUnderAgeIconStatic()) {
            // Looks the string up by resource name at run time, so the resource must exist in the
            // app package.
            defalutDhilingtishi = UserApp.curApp().getResources().getString(UserApp.curApp().getResources().getIdentifier("shilingtishi", "string", UserApp.curApp().getPackageName()));

            int mUnderAgeInteger = com.common.common.eligibleage.EligibleAgeHelper.getUnderAgeLimitLevel();
            UserApp.LogD("获取适龄提示, defalutDhilingtishi" + defalutDhilingtishi + ",underAgeLimitLevel:" + mUnderAgeInteger);
            // The text is kept only when a non-zero level exists and the text contains the "_age_"
            // placeholder. Example: level 12 replaces "_age_" with "12". A level of 0 or a missing
            // placeholder empties the text.
            if (mUnderAgeInteger != 0 && !TextUtils.isEmpty(defalutDhilingtishi) && defalutDhilingtishi.contains("_age_")) {
                defalutDhilingtishi = defalutDhilingtishi.replace("_age_", String.valueOf(mUnderAgeInteger));
            } else {
                defalutDhilingtishi = "";
            }
        }
        // Any value other than 1 keeps embedded newlines.
        if (noNewLine == 1 && !TextUtils.isEmpty(defalutDhilingtishi)) {
            defalutDhilingtishi = defalutDhilingtishi.replaceAll("\n", "");
        }
        UserApp.LogD("获取适龄提示：" + defalutDhilingtishi);
        return defalutDhilingtishi;
    }

    @JavascriptInterface
    public static int getStartNum() {
        DebugLog.d(TAG, "getStartNum");
        int count = AppLaunchInfo.getInstance().getStartCount();
        DebugLog.d(TAG, "getStartNum---count:" + count);
        return count;
    }

    public static int getStatusBarHeight(Context context) {
        DebugLog.d(TAG, "getStatusBarHeight");
        return BaseActivityHelper.getStatusBarHeight(context);
    }

    public static void getSubscriptionResultStatic(String pProductID, String pProductKey) {
        DebugLog.d(TAG, "getSubscriptionResultStatic---pProductID:" + pProductID + ",pProductKey:" + pProductKey);
        PayManagerTemplate.getSubscriptionResultStatic(pProductID, pProductKey);
    }

    @Deprecated
    @JavascriptInterface
    public static int getSystemLanguage() {
        String s = getOsLanguage();
        Log.d(TAG, "getSystemLanguage:" + s);
        int retVlue = 0;
        s = s.toUpperCase(Locale.ENGLISH);
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        // Chinese and Spanish are split by region before the general loop: a tag containing CN
        // gives 1, other Chinese gives 2, a tag containing MX gives 7, other Spanish gives 6.
        if (s.contains("ZH_") || s.equals("ZH")) {
            if (s.contains("CN")) {
                retVlue = 1;
            } else {
                retVlue = 2;
            }
        } else if (s.contains("ES_") || s.equals("ES")) {
            if (s.contains("MX")) {
                retVlue = 7;
            } else {
                retVlue = 6;
            }
        } else if (s.equals("NB_NO") || s.equals("NN_NO") || s.equals("NO")) {
            retVlue = 15;
        } else if (s.equals("IN_ID")) {
            retVlue = 22;
        } else {
            boolean isSupportLanage = false;
            // Takes the first entry that equals the tag or appears in it followed by "_". Example:
            // "FR_CA" contains "FR_", so the result is 3. Because this uses contains rather than
            // startsWith, table order decides ties.
            for (int i = 0; i < SYS_LANGUAGE.length; i++) {
                if (s.equals(SYS_LANGUAGE[i])) {
                    isSupportLanage = true;
                    retVlue = i;
                    break;
                }
                if (s.contains(SYS_LANGUAGE[i] + "_")) {
                    isSupportLanage = true;
                    retVlue = i;
                    break;
                }
            }
            if (!isSupportLanage) {
                retVlue = 0;
            }
        }
        return retVlue;
    }

    @Deprecated
    public static String getTermsServiceUrlStatic() {
        DebugLog.d(TAG, "getTermsServiceUrlStatic");
        // Channels containing "google" read the URL from config, with an empty default; all others
        // get a bundled asset page.
        if (UserApp.getAppChannelStatic().contains("google")) {
            return com.common.common.AppConfig.getString("TermsServiceUrl", "");
        }
        return "file:///android_asset/agreement.html";

    }

    @JavascriptInterface
    public static String getUUID() {
        DebugLog.d(TAG, "getUUID");
        return UserApp.getUUID();
    }

    public static String getUmengAppKey() {
        DebugLog.d(TAG, "getUmengAppKey ");
        return UserAppHelper.getUmengAppKey();
    }

    /**
     * Returns a level only while the under-age icon is shown; otherwise 0.
     */
    public static int getUnderAgeLimitLevelStatic() {
        int level = 0;
        if (isShowUnderAgeIconStatic()) {
            level = com.common.common.eligibleage.EligibleAgeHelper.getUnderAgeLimitLevel();
        }
        DebugLog.d(TAG, "getUnderAgeLimitLevelStatic---level:" + level);
        return level;
    }

    public static int getUserLauncherCount() {
        DebugLog.d(TAG, "getUserLauncherCount");
        return BaseActivityHelper.getUserLauncherCount();
    }

    @JavascriptInterface
    public static int getVersionCode() {
        DebugLog.d(TAG, "getVersionCode");
        return UserApp.getVersionCode(UserApp.curApp());
    }

    @JavascriptInterface
    public static String getVersionName() {
        DebugLog.d(TAG, "getVersionName");
        return UserApp.getVersionName(UserApp.curApp());
    }

    public static int getVideoFillInfoStatic() {
        DebugLog.d(TAG, "getVideoFillInfoStatic");
        return com.common.common.AppConfig.getInt("VideoFillInfo", 0);
    }

    @JavascriptInterface
    public static int getVideoStatus() {
        DebugLog.d(TAG, "getVideoStatus");
        // 2 means video is allowed and ready, 1 means allowed but not loaded, 0 means not allowed.
        if (AdsManagerHelper.getInstance().isAllowShowVideo() && AdsManagerHelper.getInstance().isVideoReady()) {
            return 2;
        } else if (AdsManagerHelper.getInstance().isAllowShowVideo() && !AdsManagerHelper.getInstance().isVideoReady()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Reads the online interval, with 30 as the default. A missing or non-numeric value throws
     * inside the try and keeps 30. Any result at or below 5 is raised to 5, so "3" becomes 5.
     */
    public static int getZhifuCheckIntervalStatic() {
        DebugLog.d(TAG, "getZhifuCheckIntervalStatic");
        String value = OnlineParams.getParam("ZhifuCheckInerval");
        int interval = 30;
        try {
            interval = Integer.valueOf(value);
        } catch (Exception ex) {
            UserApp.LogE("获取在线参数ZhifuCheckInerval 转int 异常 ：" + value);
        }
        if (interval <= 5) {
            interval = 5;
        }
        return interval;
    }

    public static String getZipDownLoadUrlStatic() {
        DebugLog.d(TAG, "getZipDownLoadUrlStatic");
        Context context = UserAppHelper.getInstance().getMainAct();
        String zipDownLoadUrl = ZipDownloadManager.getInstance().getDownloadUrl(context);
        return zipDownLoadUrl;
    }

    public static void gotoAppStore(String pUrl) {
        DebugLog.d(TAG, "gotoAppStore");
        // Any failure to open the market is reported to the user as a toast instead of being
        // thrown.
        try {
            BaseActivityHelper.gotoMaket(UserAppHelper.getInstance().getMainAct(), pUrl, null);
        } catch (Exception e) {
            UserApp.showToastInThread(UserAppHelper.getInstance().getMainAct(), UserAppHelper.getInstance().getMainAct().getString(R.string.no_market_hint), false);
        }
    }

    @JavascriptInterface
    public static void gotoPrivacyPolicyForeignStatic() {
        DebugLog.d(TAG, "gotoPrivacyPolicyForeignStatic");
        PrivacyHelper.gotoPrivacyForeignStatic((Activity) UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoPrivacyPolicyStatic() {
        DebugLog.d(TAG, "gotoPrivacyPolicyStatic");
        PrivacyHelper.gotoPrivacyPolicyStatic((Activity) UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoTermsServiceForeignStatic() {
        DebugLog.d(TAG, "gotoTermsServiceForeignStatic");
        PrivacyHelper.gotoTermsServiceForeignStatic((Activity) UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoTermsServiceStatic() {
        DebugLog.d(TAG, "gotoTermsServiceStatic");
        PrivacyHelper.gotoTermsServiceStatic((Activity) UserAppHelper.getInstance().getMainAct());
    }

    public static boolean hasUnFinishOrderStatic(String pOrderID) {
        DebugLog.d(TAG, "hasUnFinishOrderStatic");
        return PayManagerTemplate.hasUnFinishOrderStatic(pOrderID);
    }

    @JavascriptInterface
    public static void hideBanner() {
        AdsManagerHelper.getInstance().hideBanner();
    }

    public static void hideBannerStatic() {
        DebugLog.d(TAG, "hideBannerStatic");
        AdsManagerHelper.getInstance().hideBanner();
    }

    /**
     * Runs on the UI thread of the main activity and does nothing when that activity is null or
     * finishing.
     */
    public static void inAppReviewStatic() {
        UserApp.LogD("游戏调用inAppReviewStatic应用内评价");

        Activity gameActivity = (Activity) UserAppHelper.getInstance().getMainAct();
        if (gameActivity != null && !gameActivity.isFinishing()) {
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Prefers the payment manager's store-comment flow. Otherwise it calls a
                    // static no-argument reviewToGooglePlay method by reflection, so a missing
                    // class or method is only logged.
                    boolean isGooglePayManagerInitOk = PayManagerTemplate.getInstance().canJumpStoreComment();
                    UserApp.LogD("canJumpStoreComment:" + isGooglePayManagerInitOk);
                    if (isGooglePayManagerInitOk) {
                        PayManagerTemplate.getInstance().jumpStoreComment();
                    } else {
                        //google
                        try {
                            Class.forName("com.common.third.manager.InAppReview").getMethod("reviewToGooglePlay", new Class[]{}).invoke(null, new Object[]{});
                        } catch (Exception e) {
                            e.printStackTrace();
                            UserApp.LogD("游戏调用inAppReviewStatic应用内评价报错：" + e.getMessage());
                        }
                    }
                }
            });
        }
    }


    public static void initDefUserProps() {
        DebugLog.d(TAG, "initDefUserProps");
        UserApp.initDefUserProps();
    }

    public static void initFeedAdsStatic(int startSceneCount, int overSceneCount) {
        DebugLog.d(TAG, "initFeedAdsStatic  startSceneCount = " + startSceneCount + ", overSceneCount = " + overSceneCount);
        FeedAdsGameHelper.initFeedAdsStatic(startSceneCount, overSceneCount);
    }

    /**
     * Must run before anything uses sCocos2dSound; a second call discards the earlier sound
     * object.
     */
    public static void initGame(Activity activity) {
        sCocos2dSound = new GameSound(activity);
    }

    public static void initGameOverBigAdsStatic() {
        DebugLog.d(TAG, "initGameOverBigAdsStatic ");
        FeedAdsGameHelper.initGameOverBigAdsStatic();
    }

    public static void initGlobalParams() {
        DebugLog.d(TAG, "initGlobalParams");
        UserApp.initGlobalParams();
    }

    /**
     * Should run before getScreenWidth, which otherwise assumes portrait.
     */
    public static void initOrientation() {
        DebugLog.d(TAG, "initOrientation");

        orientation = UserAppHelper.getInstance().getMainAct().getResources().getConfiguration().orientation;
    }

    public static boolean interstitialIsReadyStatic() {
        DebugLog.d(TAG, "interstitialIsReadyStatic");

        // Uses an empty tag and "0" as the second argument.
        return GameActHelper.isInterstitialReadyStatic("", "0");
    }

    public static boolean isAdAZTestStatic() {
        DebugLog.d(TAG, "isAdAZTestStatic");
        return AdsManagerHelper.getInstance().isAdAZTestStatic();
    }

    public static boolean isAppInstalled(int pIndex) {
        DebugLog.d(TAG, "isAppInstalled");

        // Resolves the index to a package through getAppPackage, then checks whether that package
        // is installed.
        Context mainActivity = (Context) UserAppHelper.getInstance().getMainAct();
        String strPkg = getAppPackage(pIndex);
        return UserApp.checkInstallPkg(mainActivity, strPkg);
    }

    public static boolean isAvailable() {
        DebugLog.d(TAG, "isAvailable");
        String state = Environment.getExternalStorageState();
        DebugLog.d(TAG, "isAvailable---state:" + state);
        // Both a writable mount ("mounted") and a read-only mount ("mounted_ro") count as
        // available.
        if (!"mounted".equals(state) && !"mounted_ro".equals(state)) {
            return false;
        }
        return true;
    }

    /**
     * True only when the local config flag is on and the online value parses to 0. A missing or
     * unparseable online value falls back to 0, so only a non-zero online value switches the
     * control off.
     */
    public static boolean isControlInsterAndBidAds() {

        DebugLog.d(TAG, "isControlInsterAndBidAds");
        boolean controlGameOverBigAds = com.common.common.AppConfig.getBoolean("controlGameOverBigAds", false);
        String onlineConfigParams = getOnlineConfigParams("controlGameOverBigAds");
        int onlineConfig = NumberParser.parseInt(onlineConfigParams, 0);
        return controlGameOverBigAds && onlineConfig == 0;
    }

    public static boolean isDebugVersion() {
        DebugLog.d(TAG, "isDebugVersion");
        return UserApp.isDebugVersion();
    }

    public static boolean isDevVersion() {
        DebugLog.d(TAG, "isDevVersion");
        return UserApp.isDevVersion();
    }

    @JavascriptInterface
    public static boolean isFirstStartVer() {
        DebugLog.d(TAG, "isFirstStartVer");
        boolean result = AppLaunchInfo.getInstance().isFirstStartVersion();
        DebugLog.d(TAG, "isFirstStartVer---result:" + result);
        return result;
    }

    public static boolean isFolderScreenDevice() {
        Context context = UserAppHelper.curApp();
        boolean isFolder = FoldScreenUtil.isFoldScreen(context);
        DebugLog.d(TAG, "isFolderScreenDevice:" + isFolder);
        return isFolder;
    }

    public static boolean isGameFirstScenceLoadEnd() {
        DebugLog.d(TAG, "isGameFirstScenceLoadEnd");

        return isFirstSenceLoadEnd;
    }

    public static boolean isHWPPS() {
        DebugLog.d(TAG, "isHWPPS");
        return UserAppHelper.isHWPPS();
    }

    @JavascriptInterface
    public static boolean isInstallVersion() {
        DebugLog.d(TAG, "isInstallVersion");

        String installVersion = getInstallVersion();
        String versionName = GameActHelper.getVersionName();
        // True only for a non-empty stored install version that exactly equals the current version
        // name.
        if (installVersion != null && installVersion.length() > 0 && installVersion.equals(versionName)) {
            return true;
        }
        return false;
    }

    public static boolean isInterstitialReadyStatic(String pTag) {
        UserApp.LogD(TAG, "isInterstitialReadyStatic---game:" + pTag);
        // Uses "0" as the second argument and forwards the caller's tag unchanged.
        return GameActHelper.isInterstitialReadyStatic(pTag, "0");
    }

    public static boolean isNeedResotreStatic() {
        DebugLog.d(TAG, "isNeedResotreStatic");
        return PayManagerTemplate.isNeedResotreStatic();
    }

    public static boolean isNetworkConnectStatic() {
        DebugLog.d(TAG, "isNetworkConnectStatic");
        return NetworkUtil.isNetworkConnected(UserAppHelper.getInstance().getMainAct());
    }

    public static boolean isNoInterstitial() {
        DebugLog.d(TAG, "isNoInterstitial ");
        return AdsManagerHelper.getInstance().isNoInterstitial();
    }

    public static boolean isOpenRemoveAds() {
        DebugLog.d(TAG, "isOpenRemoveAds");
        return AdsManagerHelper.getInstance().isOpenRemoveAds();
    }

    public static boolean isOpenRemoveVideoAds() {
        UserApp.LogD(TAG, "游戏调用，isOpenRemoveVideoAds");
        return AdsManagerHelper.getInstance().isOpenRemoveVideosAds();
    }

    public static boolean isRequestLocationInEeaOrUnknownStatic() {
        DebugLog.d(TAG, "isRequestLocationInEeaOrUnknownStatic");
        return GdprHelper.isRequestLocationInEeaOrUnknown();
    }

    /**
     * Calls the same check as isRequestLocationInEeaOrUnknownStatic, so both methods always agree.
     */
    public static boolean isRequestLocationInEeaOrUnknownStaticForNewGDPR() {
        DebugLog.d(TAG, "isRequestLocationInEeaOrUnknownStaticForNewGDPR");
        return GdprHelper.isRequestLocationInEeaOrUnknown();
    }

    @JavascriptInterface
    public static boolean isRootSystem() {
        DebugLog.d(TAG, "isRootSystem");
        return UserApp.isRootSystem();
    }

}

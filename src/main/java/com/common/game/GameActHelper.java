/*
 * Static bridge between the game and the platform services on Android: the game calls the static
 * methods here, and each one either answers at once from local config and online parameters or
 * hands the request to a manager or helper. Asynchronous answers never come back as return values.
 * They come back through the matching UserGameHelper callback, often after the call first moves
 * onto the UI thread of the current or main activity, so such an activity must exist when these
 * methods run. The class-wide state is the static orientation value and the shared-preference keys
 * that record the first installed version.
 */
package com.common.game;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.LinearLayout;
import com.common.ad.PayManagerTemplate;
import com.common.common.AppConfig;
import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.ConfigHelper;
import com.common.common.ConfigPrefs;
import com.common.common.SpHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActDelegateManager;
import com.common.common.act.v2.ActLifecycleManager;
import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.ActivityLifecycleHelper;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.ct.CtUrlHelper;
import com.common.common.eligibleage.EligibleAgeManager;
import com.common.common.gdpr.GDPRHelper;
import com.common.common.gdpr.GdprStateHelper;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.BanHaoHelper;
import com.common.common.helper.BluetoothHelper;
import com.common.common.helper.ConnectionHelper;
import com.common.common.helper.FeedbackHelper;
import com.common.common.helper.IconStreamerAdsHelper;
import com.common.common.helper.QRCodeHelper;
import com.common.common.helper.SensitiveWordHelper;
import com.common.common.helper.ShareHelper;
import com.common.common.helper.UpdateDialogHelper;
import com.common.common.helper.UpdateEntranceHelper;
import com.common.common.helper.UrlOpenHelper;
import com.common.common.login.AccountConfig;
import com.common.common.login.AccountConfigLoader;
import com.common.common.login.ISyncInfoCallback;
import com.common.common.login.ISyncInfoLoginCallback;
import com.common.common.login.LoginAppIdHelper;
import com.common.common.login.LoginCallback;
import com.common.common.login.LoginInfo;
import com.common.common.login.LoginKeyHelper;
import com.common.common.login.LoginManager;
import com.common.common.login.LoginParams;
import com.common.common.login.LoginTypeHelper;
import com.common.common.login.PlatformKey;
import com.common.common.login.ResultCallback;
import com.common.common.login.SyncInfoManager;
import com.common.common.login.UserInfo;
import com.common.common.managers.AnnouncementManager;
import com.common.common.managers.BuglyManager;
import com.common.common.managers.CancelAccountManager;
import com.common.common.managers.CertificationManager;
import com.common.common.managers.CertificationResultCallback;
import com.common.common.managers.ExchangeCodeCallback;
import com.common.common.managers.ExchangeCodeManager;
import com.common.common.managers.FIAMManager;
import com.common.common.managers.FirebaseDynamicLinksManager;
import com.common.common.managers.FirebaseManager;
import com.common.common.managers.FireconfigManager;
import com.common.common.managers.GoogleAssetDeliveryManager;
import com.common.common.managers.GoogleGameServiceManager;
import com.common.common.managers.ICancelAccountCallback;
import com.common.common.managers.LocationCallback;
import com.common.common.managers.LocationManager;
import com.common.common.managers.LogcatManager;
import com.common.common.managers.LogcatManagerCallback;
import com.common.common.managers.ManagerClient;
import com.common.common.managers.NewGDPRDelegate;
import com.common.common.managers.NotificationManager;
import com.common.common.managers.PrivacyRecallManager;
import com.common.common.net.NetConfigManager;
import com.common.common.net.NetUtil;
import com.common.common.net.NetworkUtil;
import com.common.common.online.OnlineConfig;
import com.common.common.online.OnlineParamHelper;
import com.common.common.online.OnlineParams;
import com.common.common.onlinetime.OnlineTimeAgent;
import com.common.common.perf.PerfTraceHelper;
import com.common.common.permission.PermissionCallback;
import com.common.common.permission.PermissionHelper;
import com.common.common.privacy.GdprHelper;
import com.common.common.privacy.PolicyHelper;
import com.common.common.privacy.PrivacyHelper;
import com.common.common.ranklist.RanklistClient;
import com.common.common.remote.RemoteConfig;
import com.common.common.setting.SettingActivity;
import com.common.common.statistic.UserPropertyHelper;
import com.common.common.timing.TimeMarker;
import com.common.common.utils.AesUtil;
import com.common.common.utils.AppInfoPageUtil;
import com.common.common.utils.AppLaunchInfo;
import com.common.common.utils.AppsflyerHelper;
import com.common.common.utils.ChannelUtil;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DeviceInfoUtil;
import com.common.common.utils.DurationTracker;
import com.common.common.utils.FoldScreenUtil;
import com.common.common.utils.LocaleUtil;
import com.common.common.utils.LocaleUtils;
import com.common.common.utils.NotchHelper;
import com.common.common.utils.NumberParser;
import com.common.common.utils.PrefStore;
import com.common.common.utils.RegionUtil;
import com.common.common.utils.ScreenBrightnessUtil;
import com.common.common.utils.ScreenUtil;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.ToastHelper;
import com.common.common.zipfile.ZipFileManager;
import com.common.common.zipfile.zipfileCallback;
import com.common.game.aigc.AIGCHelper;
import com.common.game.feed.Cocos2dxAdsViewHelper;
import com.common.game.feed.FeedAdsGameHelper;
import com.common.game.location.IpLocationHelper;
import com.common.game.performance.DevicePerformanceUtil;
import com.common.login.LoginManagerTemplateBase;
import com.common.route.ranklist.IRanklistCallback;
import com.common.route.redeem.RedeemCallback;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {

    /**
     * The tag is "COM-" plus the fully qualified class name, so log lines read
     * "COM-com.common.game.GameActHelper".
     */
    public static final String TAG = "COM-" + GameActHelper.class.getName();

    public static final String PREFS_NAME = "Cocos2dxPrefsFile";
    /**
     * Starts as portrait; changeOrientation passes a new Configuration constant to setOrientation
     * only when it switches to the fixed portrait or landscape value.
     */
    public static int orientation = Configuration.ORIENTATION_PORTRAIT;

    private static CocosSoundManager sCocos2dSound;

    private static boolean delayInitThirtySDK = false;

    private static boolean onlineOsCountryCodePending = false;

    private static boolean vibrateCheck = false;

    private static Vibrator vibrator = null;

    private static boolean isFirstSenceLoadEnd = false;

    /**
     * The name and code keys are written once by checkAndSaveFirstInstallVersion and then left
     * alone, so they keep the first version ever installed.
     */
    public static String SP_KEY_INSTALL_VERSION_NAME = "InsVerName";
    public static String SP_KEY_INSTALL_VERSION_CODE = "InsVerCode";
    public static String SP_KEY_START_COUNT = "StartCount";

    public static String[] SYS_LANGUAGE = {"EN", "ZH_CN", "ZH", "FR", "IT", "DE", "ES", "ES_MX", "AF", "RU", "KO", "JA",
            "HU", "PT", "AR", "NO", "PL", "TR", "UK", "RO", "BG", "HI", "ID", "VI", "BD", "MS_MY"};

    private int m_ReputationReqTimes = -1;
    private int m_ReputationShowTimes = -1;
    private long m_ReputationShowTime = -1L;
    private Dialog qDialog = null;


    /**
     * The current activity must be a non-null MainGameAct, or the cast or the call on it throws.
     * The result goes to exchangeCodeConfirmCallback as "1" with the message on success, or as the
     * manager's own code and error text on failure.
     */
    public static void ExchangeCodeConfirmStatic(final String code) {
        DebugLog.d(TAG,"ExchangeCodeConfirmStatic---code:" + code);
        MainGameAct act = (MainGameAct) ActivityLifecycleHelper.getInstance().getCurrentAct();
        // The manager call is moved onto the UI thread, so the request and its callbacks start
        // there and not on the caller's thread.
        act.getAct().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(ExchangeCodeManager.class).exchangeCodeConfirm(code, new ExchangeCodeCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        DebugLog.d(TAG,"ExchangeCodeVerifyStatic---onSuccess---data:" + msg);
                        UserGameHelper.exchangeCodeConfirmCallback("1", msg);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        DebugLog.d(TAG,"ExchangeCodeVerifyStatic---onFail---code:" + code + ",msg:" + errorMsg);
                        UserGameHelper.exchangeCodeConfirmCallback(code, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Works like ExchangeCodeConfirmStatic, but calls exchangeCodeVerify and answers through
     * exchangeCodeVerifyCallback, using "1" for success and the manager's code for failure.
     */
    public static void ExchangeCodeVerifyStatic(final String code) {
        DebugLog.d(TAG,"ExchangeCodeVerifyStatic---code:" + code);
        MainGameAct act = (MainGameAct) ActivityLifecycleHelper.getInstance().getCurrentAct();
        act.getAct().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(ExchangeCodeManager.class).exchangeCodeVerify(code, new ExchangeCodeCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        DebugLog.d(TAG,"ExchangeCodeVerifyStatic---onSuccess---data:" + msg);
                        UserGameHelper.exchangeCodeVerifyCallback("1", msg);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        DebugLog.d(TAG,"ExchangeCodeVerifyStatic---onFail---code:" + code + ",msg:" + errorMsg);
                        UserGameHelper.exchangeCodeVerifyCallback(code, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Returns true if either of two sources is on: a marker file at external
     * storage/APP_TOOLS/<appKey>_pocoTest, or the local IsPocoTest flag, which defaults to false.
     * For an app key "k1" the file checked is ".../APP_TOOLS/k1_pocoTest".
     */
    public static boolean IsPocoTestStatic() {
        DebugLog.d(TAG, "IsPocoTestStatic");
        MainGameAct act = (MainGameAct) ActivityLifecycleHelper.getInstance().getCurrentAct();
        String key = CommonUtil.getAppKey(com.common.common.config.AppKeyConst.name,act);
        String pocotestFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "APP_TOOLS"
                + File.separator + key + "_pocoTest";
        boolean fileResult = new File(pocotestFileName).exists();

        boolean localResult = com.common.common.LocalConfig.getBoolean("IsPocoTest",false);

        boolean result = fileResult||localResult;

        DebugLog.d(TAG, "IsPocoTestStatic---fileResult:" + fileResult + ",localResult:" + localResult + ",result:" + result);

        return result;
    }


    /**
     * An empty tag falls back to the one-argument UserApp.LogD, which has no tag. A null tag
     * throws, so callers must pass at least an empty string.
     */
    public static void LogD(String tag, String msg) {
        if (tag.isEmpty())
            UserApp.LogD(msg);
        else
            UserApp.LogD(tag, msg);
    }

    /**
     * When isControlInsterAndBidAds() is false, the answer is always true. When it is true, the
     * answer is false as soon as an interstitial is ready or already showing. So ready=false and
     * show=false gives true, and ready=true and show=false gives false.
     */
    public static boolean ShowGameOverBigAdsStatic() {
        boolean result = true;//默认游戏调用显示
        if (isControlInsterAndBidAds()) {
            boolean isReady = AdsManagerHelper.getInstance().interstitialIsReady("", "0");
            boolean isShow = AdsManagerHelper.getInstance().interstitialIsShow();
            result = isReady||isShow ? false : true;
            UserApp.LogD(TAG, "游戏调用，{isReady:" + isReady + ", isShow:" + isShow + "}");
        }
        UserApp.LogD(TAG, "游戏调用，判断是否要展示结束界面信息流大图广告, return:" + result);
        return result;
    }

    /**
     * Runs only when the BDAPPKEY value is non-empty. It loads the stat service class by name,
     * looks up onPause(Context) and calls it on a new instance with the activity. Any reflective
     * failure, such as a missing class, a missing method or a failed constructor, is caught and
     * only logged, so the game goes on.
     */
    public static void baiduStatisticsOnPause(MainGameAct act) {
        DebugLog.d(TAG, "baiduStatisticsOnPause");
        if (UserApp.getAndroidValueStatic("BDAPPKEY").equals("")
                || (UserApp.getAndroidValueStatic("BDAPPKEY").length() <= 0)) {

        } else {
            try {
                Class<?>[] paramTypes = {Context.class};
                Class<?> statService = Class.forName("com.baidu.mobstat.StatService");
                Method method = statService.getMethod("onPause", paramTypes);
                method.invoke(statService.newInstance(), act);
            } catch (Exception e) {
                UserApp.LogD(TAG, "Baidu Stat onPause Failed");
            }
        }
    }

    /**
     * This is the resume twin of baiduStatisticsOnPause. It has the same BDAPPKEY guard and the
     * same reflective lookup, and any failure is logged and swallowed.
     */
    public static void baiduStatisticsOnResume(MainGameAct act) {
        DebugLog.d(TAG, "baiduStatisticsOnResume");
        if (UserApp.getAndroidValueStatic("BDAPPKEY").equals("")
                || (UserApp.getAndroidValueStatic("BDAPPKEY").length() <= 0)) {

        } else {
            try {
                Class<?>[] paramTypes = {Context.class};
                Class<?> statService = Class.forName("com.baidu.mobstat.StatService");
                Method method = statService.getMethod("onResume", paramTypes);
                method.invoke(statService.newInstance(), act);

            } catch (Exception e) {
                UserApp.LogD(TAG, "Baidu Stat onResume Failed");
            }
        }
    }

    /**
     * Pure delegation to PayManagerTemplate, with no checks made here.
     */
    public static void buyProductEventStatic(String sku, String action) {
        DebugLog.d(TAG, "buyProductEventStatic---sku:" + sku + ", action = " + action);
        PayManagerTemplate.buyProductEventStatic(sku, action);
    }

    public static String buyProductStatic(String productID) {
        DebugLog.d(TAG, "buyProductStatic productID = " + productID);
        return PayManagerTemplate.buyProductStatic(productID);
    }

    public static void buySuccessCallBackFormUserStatic(String curmeto) {
        DebugLog.d(TAG, "buySuccessCallBackFormUserStatic");
        PayManagerTemplate.buySuccessCallBackFormUserStatic(curmeto);
    }

    /**
     * Both switches must be on. The local flag defaults to false, and the online value is parsed
     * with true as the fallback, so a missing online parameter does not turn the feature off.
     * Local true with online "false" gives false.
     */
    public static boolean canShowOppoGameCenterStatic() {
        boolean applocation = com.common.common.LocalConfig.getBoolean("canShowOppoGameCenter",false);
        String canshowstring = getOnlineConfigParams("canShowOppoGameCenter");

        boolean oppoCloudSwitch = NumberParser.parseBoolean(canshowstring,true);

        boolean result = applocation&&oppoCloudSwitch;
        UserApp.LogD(TAG, "游戏调用，判断是否Oppo超休闲游戏中心{local:" + applocation + ", online:" + oppoCloudSwitch + "}, return:" + result);
        return result;
    }

    /**
     * Same rule as canShowOppoGameCenterStatic, using the canShowVivoGameCenter local flag and
     * online key.
     */
    public static boolean canShowVivoGameCenterStatic() {
        boolean applocation = com.common.common.LocalConfig.getBoolean("canShowVivoGameCenter",false);
        String canshowstring = getOnlineConfigParams("canShowVivoGameCenter");

        boolean vivoCloudSwitch = NumberParser.parseBoolean(canshowstring,true);

        boolean result = applocation&&vivoCloudSwitch;
        UserApp.LogD(TAG, "游戏调用，判断是否Vivo超休闲游戏中心{local:" + applocation + ", online:" + vivoCloudSwitch + "}, return:" + result);
        return result;
    }

    /**
     * If the main activity is null or finishing, the method returns and no callback ever reaches
     * the game. Otherwise cancelAccountCallback gets 0 on success or -1 on failure, plus the
     * parsed code.
     */
    public static void cancelAccount(String userId,int status) {
        UserApp.LogD(TAG, "cancelAccount---userId:" + userId);
        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(CancelAccountManager.class).cancelAccount(userId,status, new ICancelAccountCallback() {
                    @Override
                    public void onSuccess(String code, String message) {
                        UserApp.LogD("GameActHelper-CancelAccountManager-getAccountStatus-onSuccess code:" + code + ",msg:" + message);
                        // A non-numeric code fails parseInt, and the catch leaves resultCode at 0,
                        // so the code "ok" reaches the game as 0.
                        int resultCode = 0;
                        try {
                            resultCode = Integer.parseInt(code);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        UserGameHelper.cancelAccountCallback(0,resultCode,message);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        UserApp.LogD("GameActHelper-CancelAccountManager-getAccountStatus-onFail code:" + code + ",msg:" + message);
                        // Same parsing fallback as on success: a code that is not a number is
                        // reported as 0 together with the -1 failure flag.
                        int resultCode = 0;
                        try {
                            resultCode = Integer.parseInt(code);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        UserGameHelper.cancelAccountCallback(-1,resultCode,message);
                    }
                });
            }
        });
    }

    /**
     * Flips the main activity between portrait and landscape, and the main activity must be
     * non-null. If no orientation was requested, the current configuration decides the target: a
     * landscape screen is sent to fixed portrait.
     */
    public static void changeScreenOrientation() {
        DebugLog.d(TAG, "changeScreenOrientation");

        Activity mainAct = UserAppHelper.getInstance().getMainAct();

        if (mainAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (mainAct.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (mainAct.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                UserApp.LogD(TAG, "getRequestedOrientation()=" + mainAct.getRequestedOrientation());
            }
        } else {
            // A requested orientation is flipped within its own kind: fixed LANDSCAPE and PORTRAIT
            // swap, and SENSOR_LANDSCAPE and SENSOR_PORTRAIT swap. Any other request value is only
            // logged and nothing changes.
            if (mainAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (mainAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (mainAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else if (mainAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                changeOrientation(mainAct, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                UserApp.LogD(TAG, "getRequestedOrientation()=" + mainAct.getRequestedOrientation());
            }
        }

    }

    /**
     * Only the two fixed values update the static orientation through setOrientation. The sensor
     * variants still reach setRequestedOrientation, but the stored orientation stays as it was.
     */
    private static void changeOrientation(Activity act, int requestedOrientation) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            UserApp.LogD(TAG, "LANDSCAPE" + " --> " + "PORTRAIT");
            setOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            UserApp.LogD(TAG, "PORTRAIT" + " --> " + "LANDSCAPE");
            setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        }
        act.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Each key is written only while its stored value is empty, so after an upgrade both keys
     * still hold the version first installed. The version code is stored as a string because of
     * the "" + concatenation.
     */
    public static void checkAndSaveFirstInstallVersion(Context context){
        DebugLog.d(TAG, "checkAndSaveFirstInstallVersion");
        String firstInstallVersionName = UserApp.getSharePrefParamValue(context, SP_KEY_INSTALL_VERSION_NAME, "");
        if (TextUtils.isEmpty(firstInstallVersionName)){
            UserApp.setSharePrefParamValue(context,SP_KEY_INSTALL_VERSION_NAME,getVersionName());
        }
        String firstInstallVersioncode = UserApp.getSharePrefParamValue(context, SP_KEY_INSTALL_VERSION_CODE, "");
        if (TextUtils.isEmpty(firstInstallVersioncode)){
            UserApp.setSharePrefParamValue(context,SP_KEY_INSTALL_VERSION_CODE,""+getVersionCode());
        }
    }
    /**
     * With no main activity, the method returns and gives no callback. Otherwise the certification
     * check runs on the UI thread and reports 1 if certified and 0 if not. The isNeedCertification
     * flag is not used.
     */
    public static void checkCertificationed() {
        UserApp.LogD(TAG, "checkCertificationed," + "游戏调用是否已经实名认证");

        if (UserAppHelper.getInstance().getMainAct() == null) {
            return;
        }

        final Activity activity = UserAppHelper.getInstance().getMainAct();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(CertificationManager.class).startCheckForResult(UserApp.curApp(), false, new CertificationResultCallback() {

                    @Override
                    public void onResult(boolean isCertificated, boolean isNeedCertification) {
                        UserGameHelper.checkCertificationedCallback(isCertificated ? 1 : 0);
                    }
                });

            }

        });
    }

    /**
     * Every path that has an activity answers exactly once through needCertificationCallback. The
     * answer is 1 when certification is still missing and 0 when it is done or not needed.
     */
    public static void checkNeedCertification() {
        UserApp.LogD(TAG, "checkCertificationBtb," + "游戏调用实名认证检测");
        String channel = UserApp.getAppChannelStatic();

        // Locale.ENGLISH makes the upper-casing independent of the device locale, so letters such
        // as "i" map to "I" even where the locale's own rules differ.
        channel = channel.toUpperCase(Locale.ENGLISH);
        UserApp.LogD(TAG, "渠道大写：" + channel);

        // Only channels with the vendor marker are checked, and channels that also contain OVERSEA
        // or FOREIGN are not. A channel such as "x_foreign" therefore skips the check and gets 0
        // at once.
        if (channel.contains("OPPO") && !(channel.contains("OVERSEA") || channel.contains("FOREIGN"))) {
            UserApp.LogD(TAG, "调用检测认证结果");
            Activity activity = UserAppHelper.getInstance().getMainAct();

            // A missing activity is answered as "no certification needed" and not left without a
            // callback.
            if (activity == null) {
                UserGameHelper.needCertificationCallback(0);
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ManagerClient.getManager(CertificationManager.class).startCheckForResult(UserApp.curApp(), false, new CertificationResultCallback() {
                        @Override
                        public void onResult(boolean isCertificated, boolean isNeedCertification) {
                            //回调给游戏判断是否需要需要实名认证
                            UserApp.LogD(TAG, "调用检测认证结果 isCertificated：" + isCertificated);
                            UserGameHelper.needCertificationCallback(isCertificated ? 0 : 1);
                        }
                    });
                }
            });

        } else {
            UserApp.LogD(TAG, "回调游戏不需要显示实名认证");
            UserGameHelper.needCertificationCallback(0);
        }

    }

    /**
     * Returns 1 to limit game display and 0 to allow it. Only users for whom isInstallVersion is
     * true can be limited, and the AppLocation==1 flag or the notLimitShowGame flag lifts the
     * limit.
     */
    public static int checkNeedLimitShowGamesStatic() {
        UserApp.LogD("游戏调用获取checkNeedLimitShowGamesStatic");
        boolean installuser = isInstallVersion();
        //老用户不限制
        if (!installuser) {
            UserApp.LogD("老用户不限制");
            return 0;
        }
        boolean applocation = com.common.common.LocalConfig.getInt("AppLocation",0) == 1;

        boolean noteShowGame = com.common.common.LocalConfig.getBoolean("notLimitShowGame",false);
        if (applocation == true || noteShowGame == true) {
            UserApp.LogD("checkNeedLimitShowGamesStatic, 国外App/不限制平台");
            return 0;
        } else {
            // 在线开关 gameLimitSwitch：0 不限制，1 按游戏时长限制，其他值一律限制
            String gamelimitstr = getOnlineConfigParams("gameLimitSwitch");
            // An online value that is missing or can't be parsed becomes 1, which selects the
            // play-time rule.
            int gamelimit = NumberParser.parseInt(gamelimitstr,1);
            UserApp.LogD(TAG,"gamelimitstr:"+gamelimit);

            if (gamelimit == 0) {
                return 0;
            } else if (gamelimit == 1) {
                // The threshold is 3600, or 60 when getAppDebugStatic() is 1. A live time of
                // "1800" against 3600 returns 1, and "90" against 60 in debug returns 0. A live
                // time that can't be parsed counts as 0, so the limit applies.
                int limitSeconds = 3600;
                if (BaseActivityHelper.getAppDebugStatic() == 1){
                    limitSeconds = 60;
                }
                int liveTime = NumberParser.parseInt(OnlineTimeAgent.instance().getLiveTimeSp(),0);
                UserApp.LogD(TAG, "checkNeedLimitShowGamesStatic liveTime:" + liveTime);
                if (liveTime < limitSeconds){
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 1;
            }

        }
    }

    /**
     * Returns "" when the helper gives null or an empty set. Otherwise it returns the words joined
     * by commas, in the set's iteration order. The words {a, b} build "a,b," and the trailing
     * comma is cut, giving "a,b".
     */
    public static String checkSensitiveWord(String checkStr) {
        UserApp.LogD(TAG, "checkSensitiveWord," + "游戏调用敏感词检测");
        Set<String> allSensitiveWords = SensitiveWordHelper.findSensitiveWords(checkStr);
        if (allSensitiveWords == null || allSensitiveWords.isEmpty()) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (String word : allSensitiveWords) {
            buffer.append(word)
                    .append(",");
        }

        String result = buffer.toString();
        result = result.substring(0, result.length() - 1);

        return result;
    }

    /**
     * The check runs through the helper's URL-based path, and whatever value it returns is passed
     * to the game unchanged.
     */
    public static void checkSensitiveWordByUrlStatic(String checkStr){
        DebugLog.d(TAG, "checkSensitiveWordByUrlStatic," + "游戏调用敏感词检测");
        SensitiveWordHelper.checkByUrl(checkStr, new com.common.common.utils.ResultCallback<String>() {

            @Override
            public void onResult(String value) {
                DebugLog.d(TAG, "checkSensitiveWordByUrlStatic," + "游戏调用敏感词检测完成..>"+value);
                UserGameHelper.checkSensitiveWordCallback(value);
            }
        });
    }

    public static boolean checkShowUpdateEntranceStatic() {
        boolean result = UpdateEntranceHelper.shouldShowEntrance();
        DebugLog.d(TAG,"checkShowDoConfigEntranceStatic...>"+result);
        return result;
    }

    /**
     * Maps the test-mode check onto strings for the game: "0" for failure and "1" for success.
     */
    public static void checkTestModeStatic() {
        DebugLog.d(TAG, "checkTestModeStatic");
        ManagerClient.getManager(LogcatManager.class).gameCheckTestMode(new LogcatManagerCallback() {
            @Override
            public void onCheckFail() {
                DebugLog.d(TAG, "checkTestMode---onCheckFail");
                UserGameHelper.checkTestModeCallback("0");
            }

            @Override
            public void onCheckSuccess() {
                DebugLog.d(TAG, "checkTestMode---onCheckSuccess");
                UserGameHelper.checkTestModeCallback("1");
            }
        });
    }

    public static void checkThirdSensitiveInfoStatic(int type,String checkInfo, String scene) {
        DebugLog.d(TAG, "checkThirdSensitiveInfoStatic," + "游戏调用敏感词检测 type = " + type + ",checkInfo = " + checkInfo + ", scene = " + scene);
        SensitiveWordHelper.checkThirdSensitiveInfo(type,checkInfo, scene, result -> {
            DebugLog.d(TAG, "checkThirdSensitiveInfoStatic," + "游戏调用敏感词检测完成..>" + result);
            // A null or empty result is replaced by "{}", so the game always gets a JSON object
            // text and never an empty string.
            UserGameHelper.checkThirdSensitiveInfoCallback(TextUtils.isEmpty(result) ? "{}" : result);
        });
    }

    public static void closeInterstitialStatic() {
        UserApp.LogD(TAG, "closeInterstitialStatic");
        AdsManagerHelper.getInstance().closeInterstitial();
    }

    public static void connectBluetoothStatic(int deviceType) {
        DebugLog.d(TAG, "connectBluetoothStatic");
        BluetoothHelper.connect(deviceType);
    }

    /**
     * 拷贝文件到系统相册
     *
     * @param copyPath 要拷贝的文件
     */
    public static void copy2SystemDCIM(String copyPath) {
        // The copy result code from GdprHelper goes to copy2SystemDCIMCallback without being
        // translated. The main activity is used as the copy context.
        DebugLog.d(TAG, "copy2SystemDCIM---copyFile:" + copyPath);
        final Context context = UserAppHelper.getInstance().getMainAct();
        com.common.common.utils.GdprHelper.getInstance().copyFile(context, copyPath, new com.common.common.utils.GdprHelper.CopyFileCallback() {
            @Override
            public void onCopyFileResult(int code) {
                DebugLog.d(TAG, "copy2SystemDCIM---onCopyFileResult---status:" + code);
                UserGameHelper.copy2SystemDCIMCallback(code);
            }
        });
    }

    /**
     * Marked for JavaScript access. The main activity must be non-null, because the copy is posted
     * to its UI thread and done there by the two-argument copyMsgToClipboard.
     */
    @JavascriptInterface
    public static void copyMsgToClipboard(String message) {
        DebugLog.d(TAG, "copyMsgToClipboard");
        final Activity activity = UserAppHelper.getInstance().getMainAct();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                copyMsgToClipboard(activity, message);
            }
        });
    }

    /**
     * Returns whatever Cocos2dxAdsViewHelper.createAdsWidget returns, with nothing added here.
     */
    public static int createAdsWidget() {
        UserApp.LogD(TAG, "createAdsWidget");
        return Cocos2dxAdsViewHelper.createAdsWidget();
    }

    public static void createBluetoothConnectStatic() {
        DebugLog.d(TAG, "createBluetoothConnectStatic");
        BluetoothHelper.createConnect();
    }


    // ===== calls createQRcodeAsyncStatic to getAppDebugStatic, in name order =====
    /*
     * Acts as a static bridge that the game calls for platform features. Each method logs, then hands
     * off to a shared manager, a helper or the tracked activity, and returns the answer as a primitive
     * or string. Calls that touch the UI or Google game services first check that the main activity is
     * still alive, then post their work to its UI thread. Deferred results, such as the async QR code
     * and game-service user info, go back through UserGameHelper callbacks instead of return values. A
     * static flag makes the first-scene setup in gameFirstSenceLoadEnd run at most once per process.
     */




    // 生成二维码
    public static void createQRcodeAsyncStatic(final String inputUrl, final int width, final int margin) {
        // Returns at once. The QR string is built on the app thread pool, so createQRcodeCallback
        // runs on a pool thread rather than the UI thread.
        DebugLog.d(TAG, "createQRcodeAsyncStatic");

        UserApp.curApp().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String result = QRCodeHelper.createQRCode(inputUrl, width, 0);
                DebugLog.d(TAG, "createQRcodeAsyncStatic...>" + result);
                UserGameHelper.createQRcodeCallback(result);
            }
        });
    }

    // 生成二维码
    public static String createQRcodeSyncStatic(final String inputUrl, final int width, int margin) {
        // Blocks the calling thread until QRCodeHelper finishes, then returns the same kind of
        // string the async path passes to its callback.
        DebugLog.d(TAG, "createQRcodeSyncStatic");
        String result = QRCodeHelper.createQRCode(inputUrl, width, 0);
        DebugLog.d(TAG, "createQRcodeSyncStatic...>" + result);
        return result;
    }

    // 初始化第三方SDK
    public static void delayInitThirtySDK() {
        // The flag is cleared before the current activity is asked to initialise. The cast
        // requires the tracked current activity to be a MainGameAct.
        DebugLog.d(TAG, "delayInitThirtySDK");
        delayInitThirtySDK = false;
        ((MainGameAct) ActivityTracker.getInstance().getCurrentActivity()).delayInitThirtySDK();
    }

    /**
     * 获取是否延时展示播放Inter
     * @return true，延时展示
     */
    public static boolean delayPlayInterstital() {
        boolean isStopInter = false;
        DebugLog.d(TAG, "delayPlayInterstital");
        // The online value is 12 when the parameter is missing or unparsable, and the local debug
        // value is 10 when unset. In both, 11 means stop interstitials and 10 means leave them
        // unchanged.
        int onlineParamsDebugControlPlayInter = NumberParser.toInt(BaseActivityHelper.getOnlineConfigParams("delayShowPlayInter"), 12);

        int localDebugControlStopInter = com.common.common.LocalDebugConfig.getInt("delayShowPlayInter", 10);
        // 停止展示
        if (onlineParamsDebugControlPlayInter == 11) {
            // Online 11 wins outright, whatever the local value is.
            isStopInter = true;
        } else {
            // 默认不改变
            if (onlineParamsDebugControlPlayInter == 10 || localDebugControlStopInter == 10) {
                // Either side saying 10 keeps interstitials playing. Because the local default is
                // 10, an unset local value makes this the usual outcome.
                isStopInter = false;
            } else {
                // Only reached when online is neither 11 nor 10 and local is not 10. Local 11
                // stops interstitials on every channel, and any other local value stops them only
                // on the channel whose id equals it. Example: online missing (12) and local 11
                // gives true, while local 7 gives true only when the channel id is 7.
                if (localDebugControlStopInter == 11) {
                    isStopInter = true;
                } else if (localDebugControlStopInter == UserApp.getAppChannelIdStatic()) {
                    isStopInter = true;
                }
            }
        }

        return isStopInter;
    }

    /**
     * 获取是否延时展示大图广告
     * @return
     */
    public static boolean delayShowBigAdsStatic() {
        boolean result = false;
        // The substring match is case-sensitive, so only channel names containing lowercase
        // "huawei" take this branch. There, real-time big ads are switched to delayed display
        // whatever the online parameter says.
        if (UserApp.getAppChannelStatic().contains("huawei") && realTimeShowBigAds()) {
            // 华为渠道实时展示大图时，改为延时展示
            result = true;
            UserApp.LogD(TAG, "游戏调用，华为市场，华为广告延时展示信息流大图。");
        } else {
            // All other channels use the delayShowBigAds online parameter parsed as a boolean,
            // which is false when absent.
            result = NumberParser.toBoolean(BaseActivityHelper.getOnlineConfigParams("delayShowBigAds"), false);
        }
        UserApp.LogD(TAG,"游戏调用，判断是否延时展示信息流大图, return:" + result);
        return result;
    }

    /**
     * 断开连接
     */
    public static void disconnectStatic() {
        DebugLog.d(TAG, "disconnect ");
        com.common.common.helper.ConnectionHelper.disconnect();
    }

    /**
     * 直接注销
     */
    public static void doAccountLoginOffStatic() {
        DebugLog.d(TAG, "游戏调用 doLoginOffStatic 注销 ");
        // Starts the logoff. The separate doAccountLoginOffSuccessStatic call reports that it
        // completed.
        com.common.common.helper.AccountLogoffHelper.logoff();
    }

    /**
     * 注销成功
     */
    public static void doAccountLoginOffSuccessStatic() {
        DebugLog.d(TAG, "游戏调用 doLoginOffSuccessStatic 注销成功 ");
        com.common.common.helper.AccountLogoffHelper.logoffSuccess();
    }

    // 通知下载google asset模块
    public static void downloadGoogleAsset(String moduleName) {
        UserApp.LogD(TAG, "downloadGoogleAsset---moduleName:" + moduleName);
        ManagerClient.getManager(GoogleAssetDeliveryManager.class).downloadGoogleAsset(moduleName);
    }

    public static void end() {
        DebugLog.d(TAG, "end");
        sCocos2dSound.end();
    }

    public static void exitAppStatic() {
        DebugLog.d(TAG, "exitAppStatic");

        // 先关闭主场景
        UserAppHelper.getInstance().getMainAct().finish();

        // The main activity is finished first so the game scene closes before the app-wide exit.
        // getMainAct must be non-null at this point.
        UserApp.curApp().exitApp();
    }

    public static boolean fileAssetsExists(String fileName) {
        DebugLog.d(TAG, "fileAssetsExists");
        AssetManager assetManager = UserApp.curApp().getAssets();
        try {
            // Existence is judged by whether the asset can be opened. A missing asset throws
            // IOException and yields false. The name is relative to the APK assets, unlike
            // fileExists.
            assetManager.open(fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean fileExists(String path) {
        DebugLog.d(TAG, "fileExists");
        // Checks a file-system path, not an asset name.
        return new File(path).exists();
    }

    public static void fileSelectorStatic(final String fileMime) {
        DebugLog.d(TAG, "游戏调用 fileSelectorStatic 文件选择，文件格式： " + fileMime);

        MainGameAct mainAct = ((MainGameAct) ActivityTracker.getInstance().getCurrentActivity());
        // Does nothing when the current activity is gone, finishing or destroyed, so the selector
        // never opens on a dead window. The open is posted to the UI thread because this may be
        // called from another thread.
        if (mainAct != null && !mainAct.isFinishing() && !mainAct.isDestroyed()) {
            mainAct.getAct().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fileselector.FileSelectorHelper.INSTANCE.openFileSelector(fileMime);
                }
            });
        }
    }

    // 修订订单结果
    public static void fixOrderResultByPlatStatic(String cp_transaction_id, String payload, String balance) {
        DebugLog.d(TAG, "fixOrderResultByPlatStatic");
        PayManagerTemplate.fixOrderResultByPlatStatic(cp_transaction_id, payload, balance);
    }

    public static void gameCenterStatic() {
        DebugLog.d(TAG, "gameCenterStatic");
        PayManagerTemplate.gameCenterStatic();
    }

    // 清除本地通知
    public static void gameClearLocalNotify(@Nullable String json) {
        DebugLog.d(TAG, "gameClearLocalNotify..>" + json);

        // The json, which may be null, is passed unchanged to the notification manager.
        ManagerClient.getManager(NotificationManager.class).cancelCurNotify(json);
    }

    @JavascriptInterface
    public static void gameExitGame() {
        DebugLog.d(TAG, "游戏调用 gameExitGame 接口 退出游戏: ");
        MainGameAct mainAct = ((MainGameAct) ActivityTracker.getInstance().getCurrentActivity());
        // Same liveness check as fileSelectorStatic, but finishAct is called directly on the
        // caller's thread.
        if (mainAct != null && !mainAct.isFinishing() && !mainAct.isDestroyed()) {
            mainAct.finishAct();
        }
    }

    /**
     * 游戏第一个场景加载结束
     */
    public static void gameFirstSenceLoadEnd() {
        UserApp.LogD("游戏第一个场景加载结束：gameFirstSenceLoadEnd");
        // Run-once guard. The flag is set before the main-activity check below, so if the main
        // activity is null on the first call, the UI setup is skipped and later calls will not
        // retry it.
        if (isFirstSenceLoadEnd) {
            return;
        }

        isFirstSenceLoadEnd = true;

        // Loading completion is marked even when the main activity turns out to be missing.
        setAppLoadingComplate();

        if (UserAppHelper.getInstance().getMainAct() == null) {
            return;
        }

        UserAppHelper.getInstance().getMainAct().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread in a fixed order: the app enters its in-game state, ads
                // initialise, notification permission is requested, and announcements are checked
                // last.
                UserApp.curApp().onAppInGame();
                // 去初始化广告管理，
                AdsManagerHelper.getInstance().initInGameFirstSceneLoadEnd(UserAppHelper.getInstance().getMainAct());

                // 判断打开通知权限
                requestNoticificationPermission(UserAppHelper.getInstance().getMainAct());

                // 检查公告
                ManagerClient.getManager(AnnouncementManager.class).initInGameFirstSceneLoadEnd(UserAppHelper.getInstance().getMainAct());
            }
        });
    }

    // 获取动态连接数据
    public static String gameGetCurDynamicLinks() {
        DebugLog.d(TAG, "gameGetCurDynamicLinks");
        return ManagerClient.getManager(FirebaseDynamicLinksManager.class).getCurDynamicLinks();
    }

    // 获取设备性能Json信息
    public static String gameGetDevicePerformanceJson() {
        String result = DevicePerformanceUtil.getPerformanceJson(UserAppHelper.curApp());
        DebugLog.d(TAG, "gameGetDevicePerformanceJson---performance:" + result);
        return result;
    }

    // 获取设备性能分数
    public static int gameGetDevicePerformanceScore() {
        int result = DevicePerformanceUtil.getPerformanceScore(UserAppHelper.curApp());
        DebugLog.d(TAG, "gameGetDevicePerformanceScore---score:" + result);
        return result;
    }

    // 当前通知开关状态
    public static boolean gameGetNotificationOpenState() {
        boolean result = ManagerClient.getManager(NotificationManager.class).getNotifyOpenState();
        DebugLog.d(TAG, "gameGetNotificationOpenState..>" + result);
        return result;
    }

    // 游戏触发Event
    public static void gameInAppMsgTriggerEvent(String event) {
        DebugLog.d(TAG, "gameInAppMsgTriggerEvent..>" + event);
        ManagerClient.getManager(FIAMManager.class).triggerEvent(event);
    }

    // 判断当前App是否为公司退出弹框
    @JavascriptInterface
    public static boolean gameIsUsingExitDialog() {
        // Inverted: true means the channel's pay layer does not support its own exit, so the game
        // shows its own exit dialog.
        boolean isCompany = !(PayManagerTemplate.getInstance().supportExit());
        DebugLog.d(TAG, "当前App是否为公司退出弹框: " + isCompany);
        return isCompany;
    }

    // 打开Facebook，已安装App时用App打开主页，否则用网页打开
    public static void gameOpenFacebookUrl(String url) {
        DebugLog.d(TAG, "gameOpenFaceBookUrl..>" + url);
        // An empty url opens nothing.
        if (url.isEmpty()) {
            return;
        }

        String[] parts = url.split("m.facebook.com/");
        if (parts.length == 2 && !parts[1].isEmpty()) {
            String fb_id = parts[1];
            try {
                // This throws when the Facebook app is not installed. The empty catch then falls
                // through to the browser path, which an installed but disabled app also reaches.
                ApplicationInfo facebookInfo = UserAppHelper.curApp().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                if (facebookInfo.enabled) {
                    Uri fb_uri = Uri.parse("fb://page/" + fb_id);
                    Intent fb_intent = new Intent();
                    fb_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fb_intent.setData(fb_uri);
                    startActivityFromApp(UserAppHelper.curApp(), fb_intent);

                    DebugLog.d(TAG, "open Facebook..app.>" + fb_uri);
                    // Returning here keeps the browser fallback below from also opening.
                    return;
                }
            } catch (Exception e) {
            }
        }

        // Fallback path: the original url is opened with ACTION_VIEW. NEW_TASK is required because
        // the start comes from the application context, not an activity.
        Uri fb_uri = Uri.parse(url);
        DebugLog.d(TAG, "open Facebook web...>" + fb_uri);
        Intent fb_intent = new Intent(Intent.ACTION_VIEW, fb_uri);
        fb_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityFromApp(UserAppHelper.curApp(), fb_intent);
    }

    // 获取用户账号状态
    public static int gameServiceGetAccountStatus() {
        UserApp.LogD(TAG, "gameServiceGetAccountStatus");
        int result = ManagerClient.getManager(GoogleGameServiceManager.class).getAccountStatus();
        UserApp.LogD(TAG, "gameServiceGetAccountStatus---result:" + result);
        return result;
    }

    // 获取用户信息
    public static void gameServiceGetUserInfo() {
        UserApp.LogD(TAG, "gameServiceGetUserInfo");

        Activity activity = UserAppHelper.getInstance().getMainAct();
        // Skips everything when the main activity is null or finishing, and no callback is sent in
        // that case. The game therefore cannot rely on always receiving
        // gameServiceGetUserInfoCallback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String userInfo = ManagerClient.getManager(GoogleGameServiceManager.class).getUserInfo();
                UserApp.LogD(TAG, "gameServiceGetUserInfo---status:" + 0 + "---result:" + userInfo);
                // The status passed back is always 0; only the userInfo string varies.
                UserGameHelper.gameServiceGetUserInfoCallback(0, userInfo);
            }
        });
    }

    // 是否展示成就列表入口
    public static boolean gameServiceIsShowAchievements() {
        boolean result = ManagerClient.getManager(GoogleGameServiceManager.class).getShowAchievementsEntrance();
        DebugLog.d(TAG, "gameServiceIsShowAchievements..>" + result);
        return result;
    }

    // 展示成就列表
    public static void gameServiceShowAchievements() {
        DebugLog.d(TAG, "gameServiceShowAchievements");
        ManagerClient.getManager(GoogleGameServiceManager.class).showAchievements();
    }

    // 展示某个排行榜
    public static void gameServiceShowLeaderboards(final String gameId, final int type) {
        UserApp.LogD(TAG, "gameServiceShowLeaderboards---gameId:" + gameId + ",type:" + type);

        // Only null and isFinishing are checked here. When either holds, the leaderboard request
        // is dropped, not queued.
        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(GoogleGameServiceManager.class).showLeaderboards(gameId, type);
            }
        });
    }

    // 展示登陆界面
    public static void gameServiceSignIn() {
        UserApp.LogD(TAG, "gameServiceSignIn");

        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(GoogleGameServiceManager.class).signIn();
            }
        });
    }

    // 注销账号
    public static void gameServiceSignOut() {
        UserApp.LogD(TAG, "gameServiceSignOut");

        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(GoogleGameServiceManager.class).signOut();
            }
        });
    }

    // 成就数据上报
    public static void gameServiceUnlockAchievements(int type, String achievementId, int unlockStep) {
        DebugLog.d(TAG, "gameServiceUnlockAchievements..type>" + type + "<.achieveId.>" + achievementId + "<.increment.>" + unlockStep);
        // Runs directly on the caller's thread, unlike sign-in, sign-out, leaderboards and score
        // updates, which are posted to the UI thread.
        ManagerClient.getManager(GoogleGameServiceManager.class).unlockAchievements(type, achievementId, unlockStep);
    }

    // 更新排行榜数据
    public static void gameServiceUpdateScore(final String gameId, final int score) {
        UserApp.LogD(TAG, "gameServiceUpdateScore---gameId:" + gameId + ",score:" + score);

        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A score sent while the activity is unavailable is discarded by the check above
                // and never retried.
                ManagerClient.getManager(GoogleGameServiceManager.class).updateScore(gameId, score);
            }
        });
    }

    // 改变inApp开关状态
    public static void gameSetInAppMsgOpenState(boolean result) {
        DebugLog.d(TAG, "gameSetInAppMsgOpenState");
        ManagerClient.getManager(FIAMManager.class).setInAppMsgOpenState(result);
    }

    // 动态链接通知,分享接口
    public static void gameShareDynamicLinks(String json) {
        DebugLog.d(TAG, "gameShareDynamicLinks");
        // The main activity is passed as is, without the liveness check the game-service calls
        // use.
        ManagerClient.getManager(FirebaseDynamicLinksManager.class).shareDynamicLinks(UserAppHelper.getInstance().getMainAct(), json);
    }

    // 设置本地通知
    public static void gameShowDelayNotify(String json) {
        DebugLog.d(TAG, "gameShowDelayNotify..>" + json);

        ManagerClient.getManager(NotificationManager.class).showDelayNotify(json);
    }

    public static int getAdsStatusStatic(int scene, int id) {
        int result = 0;

        DebugLog.d(TAG, "getAdsStatusStatic scene = " + scene + ", id = " + id);
        // The initial 0 is always replaced by the helper's status.
        result = Cocos2dxAdsViewHelper.getAdsStatusStatic(scene, id);
        return result;
    }

    // 获取用于在app内广告ID信息
    public static String getAfAdInfoStatic() {
        DebugLog.d(TAG, "getAfAdInfoStatic");

        // Each attribution value is read separately from the application context.
        String af_ad = AppsflyerHelper.getAfAd(UserAppHelper.curApp());
        String af_adset = AppsflyerHelper.getAfAdset(UserAppHelper.curApp());
        String af_ad_id = AppsflyerHelper.getAfAdId(UserAppHelper.curApp());
        String af_adset_id = AppsflyerHelper.getAfAdsetId(UserAppHelper.curApp());
        String af_campaign = AppsflyerHelper.getAfCampaign(UserAppHelper.curApp());

        Map<String, String> map = new HashMap<String, String>();
        map.put("af_ad", af_ad);
        map.put("af_adset", af_adset);
        map.put("af_ad_id", af_ad_id);
        map.put("af_adset_id", af_adset_id);
        map.put("af_campaign", af_campaign);
        // The values are packed into one flat JSON object, for example
        // {"af_ad":"...","af_campaign":"..."}. Key order follows HashMap iteration, not insertion
        // order.
        String result = new Gson().toJson(map);

        DebugLog.d(TAG, "getAfAdInfoStatic---result:" + result);
        return result;
    }

    // 获取所有失败订单
    public static String getAllFailedOrderIDStatic() {
        DebugLog.log("getAllFailedOrderIDStatic");
        String orders = "";
        // The empty initial value is always replaced by what PayManagerTemplate returns.
        orders = PayManagerTemplate.getAllFailedOrderIDStatic();
        return orders;
    }

    // 获取所有在线参数
    public static String getAllOnlineConfigParamsStatic() {
        DebugLog.d(TAG, "getAllOnlineConfigParamsStatic");

        Map<String, String> all = com.common.common.onlineconfig.OnlineConfigCache.getAllParams();
        String result = "";
        if (!all.isEmpty()) {
            // For standard maps, toString gives "{k1=v1, k2=v2}", and the substring strips the
            // braces so the game receives "k1=v1, k2=v2". An empty map skips this and yields "".
            result = all.toString();
            result = result.substring(1, result.length()-1);
        }
        DebugLog.d(TAG, "getAllOnlineConfigParamsStatic---result:" + result);
        return result;
    }

    // 获取所有未完成的订单
    public static String getAllUnFinishOrderIDStatic() {
        DebugLog.log("getAllUnFinishOrderIDStatic");
        String orders = "";
        orders = PayManagerTemplate.getAllUnFinishOrderIDStatic();
        return orders;
    }

    public static String getAndroidID(Context context) {
        DebugLog.d(TAG, "getAndroidID");
        String androidID = "";
        try {
            // Any failure reading the setting is swallowed and leaves the empty default.
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){
        }
        // A null from the resolver is also mapped to "", so callers never receive null.
        if(null==androidID) {
            return "";
        }else {
        return androidID;
        }
    }

    @JavascriptInterface
    public static String getAndroidId() {
        DebugLog.d(TAG, "getAndroidId");
        // Unlike getAndroidID(Context), this delegates to UserApp and needs no context argument,
        // which lets JavaScript callers use it.
        return UserApp.getAndroidId();
    }

    public static String getAndroidValue(String name) {
        DebugLog.d(TAG, "getAndroidValue name = " + name);
        // Resolved through CommonUtil, while getAndroidValueStatic goes through UserApp, so the
        // two are separate lookups.
        return CommonUtil.getAndroidValue(name);
    }

    public static String getAndroidValueStatic(String key) {
        DebugLog.d(TAG, "getAndroidValueStatic name = " + key);
        return UserApp.getAndroidValueStatic(key);
    }

    @JavascriptInterface
    public static long getAppBuildTime() {
        DebugLog.d(TAG, "getAppBuildTime");
        return CommonUtil.getBuildTime(UserApp.curApp());
    }

    @JavascriptInterface
    public static String getAppChannel() {
        DebugLog.d(TAG, "getAppChannel");
        return UserApp.getAppChannelStatic();
    }

    @JavascriptInterface
    public static int getAppChannelId() {
        DebugLog.d(TAG, "getAppChannelId");
        return UserApp.getAppChannelIdStatic();
    }

    public static String getAppChannelStatic() {
        DebugLog.d(TAG, "getAppChannelStatic");
        // Returns the same channel string as getAppChannel, but without the JavaScript interface
        // annotation.
        return UserApp.getAppChannelStatic();
    }

    public static int getAppDebugStatic() {
        DebugLog.d(TAG, "getAppDebugStatic ");
        return BaseActivityHelper.getAppDebugStatic();
    }


    // ===== calls getAppIconPathStatic to getGameHomePageEngineStatic, in name order =====
    /*
     * Gives game-side code static access to app, device, channel, ad, network, payment and account
     * information, returning primitives or JSON strings. Most methods log a call, then read a stored
     * setting or pass the call to a helper such as UserApp, SpHelper, AdsManagerHelper or
     * NetConfigManager. Many of them reach the main activity through UserApp.curApp() or
     * UserAppHelper, so they need it to exist before they are called. Account status is the one
     * asynchronous query: it runs on the UI thread and reports back through UserGameHelper instead of
     * returning a value. The static sound manager and the delay-init flag are the only state held by
     * this class itself.
     */


	

	/**
	 * Finds the mipmap "app_icon" in the main activity's package and writes it as a PNG named
	 * app_icon.png in the external cache dir, replacing any earlier file. It then returns that
	 * file's absolute path.
	 */
	public static String getAppIconPathStatic() {
		DebugLog.log(TAG, "getAppIconPathStatic");
		int resId = UserApp.curApp().getMainAct().getResources().getIdentifier("app_icon", "mipmap",
				UserApp.curApp().getMainAct().getPackageName());
		Drawable drawable = ContextCompat.getDrawable(UserApp.curApp().getMainAct(), resId);
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			bitmap = bitmapDrawable.getBitmap();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}

		File iconFile = new File(UserApp.curApp().getMainAct().getExternalCacheDir().getAbsolutePath(), "app_icon.png");
		if (iconFile.exists()) {
			iconFile.delete();
		}
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(iconFile);
			// With a null bitmap the stream is still opened and closed, so an empty file is left
			// behind and its path is still returned.
			if (bitmap != null) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			}
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		String path = iconFile.getAbsolutePath();
		DebugLog.log(TAG, "getAppIconPathStatic---path:" + path);
		return path;
	}

	public static int getAppInfoPageVersion() {
		DebugLog.log(TAG, "getAppInfoPageVersion");
		// Returns 2 when AppInfoPageUtil reports the new page enabled, otherwise 1.
		return AppInfoPageUtil.isNewPageEnabled() ? 2 : 1;
	}

	public static String getAppKey() {
		DebugLog.log(TAG, "getAppKey");
		return UserApp.getAppKey();
	}

	public static long getAppLastLaunchTimeStatic() {
		DebugLog.log(TAG, "getAppLastLaunchTimeStatic");
		long time = PrefStore.getInstance().getLastLaunchTime();
		DebugLog.log(TAG, "getAppLastLaunchTimeStatic---time:" + time);
		return time;
	}

	public static int getAppLocal() {
		DebugLog.log(TAG, "getAppLocal");
		// Stored app-location flag, 0 when unset. getDeviceLocalStatic and getGameBanHaoType
		// branch on it.
		return SpHelper.getInt("AppLocation", 0);
	}

	public static String getAppNameStatic() {
		DebugLog.log(TAG, "getAppNameStatic");
		String value =  CtUrlHelper.
				getAndroidResourceString(UserApp.curApp().getMainAct(), "app_name");
		DebugLog.log(TAG, "getAppNameStatic---name:" + value);
		return value;
	}

	/**
	 * Ordinals are the ids callers pass to getAppPackage (Sina 0 through Twitter 5), so reordering
	 * these constants changes which package each id maps to.
	 */
	private enum AppID {
		Sina, Wechat, QQ, QQZone, Facebook, Twitter
	}

	/**
	 * Compares appID with each ordinal in turn. QQ (2) and QQZone (3) both give the same package,
	 * and an id outside 0..5 returns "".
	 */
	public static String getAppPackage(int appID) {
		DebugLog.log(TAG, "getAppPackage");
		String packageName = "";
		if (AppID.Sina.ordinal() == appID) {
			packageName = "com.sina.weibo";
		} else if (AppID.Wechat.ordinal() == appID) {
			packageName = "com.tencent.mm";
		} else if (AppID.QQ.ordinal() == appID || AppID.QQZone.ordinal() == appID) {
			packageName = "com.tencent.mobileqq";
		} else if (AppID.Facebook.ordinal() == appID) {
			packageName = "com.facebook.katana";
		} else if (AppID.Twitter.ordinal() == appID) {
			packageName = "com.twitter.android";
		}

		return packageName;
	}

	public static String getAppPkgName(Context context) {
		DebugLog.log(TAG, "getAppPkgName");
		return UserApp.getAppPkgName(context);
	}

	public static String getAppVerType() {
		DebugLog.log(TAG, "getAppVerType");
		return UserApp.getAppVerType();
	}

	public static String getAppsflyerMediaStatic() {
		DebugLog.log(TAG, "getAppsflyerMediaStatic");
		String value = AppsflyerHelper.getMedia(UserAppHelper.getInstance().getMainAct());
		DebugLog.log(TAG, "getAppsflyerMediaStatic---appsflyerMedia:" + value);
		return value;
	}

	/**
	 * Returns free space at path in whole MiB, or 0 if StatFs throws (for example on a bad path).
	 * Example: block size 4096 and 262144 free blocks give 1073741824 bytes, which is 1024 after
	 * both divisions.
	 */
	public static int getAvailableSize(String path) {
		DebugLog.log(TAG, "getAvailableSize---path:" + path);
		long availableBlocks;
		long blockSize;
		try {
			StatFs sf = new StatFs(path);
			// Before API 18 only the int-returning getters exist; the long variants are used from
			// then on.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				blockSize = sf.getBlockSize();
				availableBlocks = sf.getAvailableBlocks();
			} else {
				blockSize = sf.getBlockSizeLong();
				availableBlocks = sf.getAvailableBlocksLong();
			}
		} catch (Exception e) {
			DebugLog.log(TAG, "getAvailableSize---e:" + e.toString());
			return 0;
		}
		// The quotient is computed in float and truncated to int by the cast.
		return (int)((blockSize * availableBlocks) / 1024.0f / 1024.0f);
	}

	public static String getBackupUrlStatic(String url) {
		UserApp.LogD("游戏调用获取备用域名getBackupUrlStatic");
		return BaseActivityHelper.getBackupUrlStatic(url);
	}

	public static int getBannerHeightStatic() {
		DebugLog.log(TAG, "getBannerHeightStatic");
        return AdsManagerHelper.getInstance().getBannerHeight();
	}

	public static float getBannerSizeScale(int orientation) {
		DebugLog.log(TAG, "getBannerSizeScale pos = "+  orientation);
        return AdsManagerHelper.getInstance().getBannerSizeScale(orientation);
	}

	public static String getBluetoothName() {
		DebugLog.log(TAG, "getBluetoothName ");
        return ConnectionHelper.getBluetoothName();
	}

	public static String getBuglyId() {
		// Empty string when no "BUGLY_ID" has been stored.
		String appid = SpHelper.getString("BUGLY_ID","");
		UserApp.LogD("游戏调用获取buglyID:"+appid);
		return appid;
	}

	/**
	 * The result arrives asynchronously through UserGameHelper.getCancelAccountStatusCallback,
	 * with status -1 on failure and 0 on success. If the main activity is null or finishing, no
	 * request is made and no callback ever fires.
	 */
	public static void getCancelAccountStatus(String userid) {
		UserApp.LogD(TAG,"getCancelAccountStatus---userId:"+userid+"");
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if(activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ManagerClient.getManager(CancelAccountManager.class).getAccountStatus(userid, new ICancelAccountCallback() {
						@Override
						public void onFail(String code, String message) {
							UserApp.LogD("GameActHelper-CancelAccountManager-getAccountStatus-onFail code:" + code + ",msg:" + message);
							int resultCode = 0;
							try {
								// A code that does not parse as an int is reported as 0 rather
								// than dropping the callback.
								resultCode = Integer.parseInt(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.getCancelAccountStatusCallback(-1, resultCode, message);
						}

						@Override
						public void onSuccess(String code, String message) {
							UserApp.LogD("GameActHelper-CancelAccountManager-getAccountStatus-onSuccess code:" + code + ",msg:" + message);
							int resultCode = 0;
							try {
								resultCode = Integer.parseInt(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.getCancelAccountStatusCallback(0, resultCode, message);
						}
					});
				}
			});
		}
	}

	/**
	 * Bundles five ChannelUtil values into one JSON object. HashMap does not fix key order, so
	 * callers must look values up by key.
	 */
	public static String getChannelInfoStatic() {
		DebugLog.log(TAG, "getChannelInfoStatic");
		Map<String, Object> map = new HashMap<>();
		map.put("chnlFlag", ChannelUtil.getInstance().getFlag());
		map.put("chnlCountry", ChannelUtil.getInstance().getCountry());
		map.put("chnlAb", ChannelUtil.getInstance().getAb());
		map.put("chnlAzb", ChannelUtil.getInstance().getAzb());
		map.put("chnl2Flag", ChannelUtil.getInstance().getFlag2());
		String result = new Gson().toJson(map);
		DebugLog.log(TAG, "getChannelInfoStatic---result:" + result);
		return result;
	}

	public static int getChannelTypeStatic() {
		DebugLog.log(TAG, "getChannelTypeStatic");
		return SpHelper.getInt("ChannelType",0);
	}

	/**
	 * Returns the text of every primary-clip item joined with no separator, or "" when the
	 * clipboard is empty. Any exception is swallowed, returning whatever was gathered so far.
	 */
	public static String getClipboardMsg(Context context) {
		DebugLog.log(TAG, "getClipboardMsg");
		String rslt = "";
        android.content.ClipboardManager clipboard = null;
		ClipData clip = null;
        try{
			// Below API 11 only the older text ClipboardManager exists. On that path getText()
			// returning null throws and is caught, giving "".
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager textClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				rslt = textClipboard.getText().toString().trim();

			} else {
				clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				if(clipboard.hasPrimaryClip()){
					clip = clipboard.getPrimaryClip();
					int itemCount = clip.getItemCount();
					UserApp.LogD(TAG, "count = " + itemCount);
					for(int i = 0; i < itemCount; i++){
						ClipData.Item item = clip.getItemAt(i);
						// coerceToText turns non-text items such as URIs or intents into text, so
						// every item adds something.
						CharSequence text = item.coerceToText(context);
						rslt = rslt + text;
					}
					UserApp.LogD(TAG, "msg = " + rslt);
				} else {
					UserApp.LogD(TAG,"getClipboardMsg is Empty");
				}
			}
        }catch(Exception e)
        {
            e.printStackTrace();
        }
		return rslt;
	}

	public static int getCommentType() {
		DebugLog.log(TAG, "getCommentType");
		return SpHelper.getInt("GooglePlayCommentType",0);
	}

	public static String getConnectionDevicesStatic() {
		DebugLog.log(TAG, "getConnectionDevicesStatic");
        return ConnectionHelper.getConnectionDevices();
	}

	public static int getDaysByFirstLaunch() {
		DebugLog.log(TAG, "getDaysByFirstLaunch");
		// Counts from the main activity via getLauncherDays, inherited from BaseActivityHelper.
		return getLauncherDays(UserAppHelper.getInstance().getMainAct());
	}

	public static boolean getDelayInitThirtySDK() {
		DebugLog.log(TAG, "getDelayInitThirtySDK");
		return delayInitThirtySDK;
	}

	public static int getDesignModeStatic() {
		DebugLog.log(TAG, "getDesignModeStatic");
		return UserApp.getDesignMode(UserAppHelper.getInstance().getMainAct());
	}

	
	public static String getDeviceIMEI(Context context)
	{
		DebugLog.log(TAG, "getDeviceIMEI");
		return DeviceInfoUtil.getImei();
	}
	public static String getDeviceIMSI(Context context)
	{
		DebugLog.log(TAG, "getDeviceIMSI");
		return DeviceInfoUtil.getImsi();
	}

	@JavascriptInterface
	public static String getDeviceId() {
		DebugLog.log(TAG, "getDeviceId");
		return UserApp.getDeviceId_2();
	}

	/**
	 * Builds an iOS-style description of the device: model is "iPad" for tablets and "iPhone"
	 * otherwise. Notch and bottom safe-area heights are always 0. LinkedHashMap keeps the keys in
	 * insertion order in the JSON.
	 */
	public static String getDeviceInfo() {
		DebugLog.log(TAG, "getDeviceInfo");
		Map<Object, Object> map = new LinkedHashMap<>();
		map.put("notchHeight", 0);
		float density = UserApp.curApp().getResources().getDisplayMetrics().density;
		map.put("screenScale", density);
		map.put("pixelHeight", CommonUtil.getScreenHeight(UserApp.curApp()));
		String model = isTabletDevice(UserApp.curApp()) ? "iPad" : "iPhone";
		map.put("model", model);
		// Converts pixels to density-independent units. Example: 1080 px wide at density 3.0 gives
		// 360.0.
		map.put("screenWidth", CommonUtil.getScreenWidth(UserApp.curApp()) / density);
		map.put("screenHeight", CommonUtil.getScreenHeight(UserApp.curApp()) / density);
		map.put("pixelWidth", CommonUtil.getScreenWidth(UserApp.curApp()));
		// The SDK level is sent as a string, not a number.
		map.put("version", Build.VERSION.SDK_INT + "");
		map.put("bottomSafeAreaHeight", 0);

		return new Gson().toJson(map);
	}

	/**
	 * When the stored app location is 0, this returns 100 without consulting any locale. Otherwise
	 * it maps the channel locale string to a numeric code through LocaleUtil.
	 */
	public static int getDeviceLocalStatic() {
		DebugLog.log(TAG, "getDeviceLocalStatic");
		int appLocal = getAppLocal();
		int localID;
		String localCode = "";

		if (appLocal != 0) {
			localCode = UserApp.curApp().getChannelLocal();
			localID = LocaleUtil.getLocalCode(localCode);
		} else {
			localID = 100;
		}
		UserApp.LogD(TAG, "游戏调用，获取地区:" + localCode + ",返回游戏Code:" + localID);
		return localID;
	}
	
	public static String getDeviceMac(Context context)
	{
		DebugLog.log(TAG, "getDeviceMac");
		return DeviceInfoUtil.getMac(context);
	}
	
	/**
	 * Ordinals are the type codes accepted by getDeviceMsg, so the constant order must stay fixed.
	 */
	private enum DeviceType
	{
		UUID,
		MAC,
		IDFA,
		ANDROIDID,
		IMEI,
		IMSI,
	}
	/*
	 * type:  0 UUID   1:mac 2:IDFA  3:AndroidID  4:IMEI 5:IMSI
	 */
	public static String getDeviceMsg(int type)
	{
		// IDFA (2) has no branch here, so type 2 or any value outside 0..5 returns "".
		DebugLog.log(TAG, "getDeviceMsg");
		String value = "";
		final Context activity = UserAppHelper.getInstance().getMainAct();
		if (type == DeviceType.UUID.ordinal()) {
			value = getDeviceUUID(activity);
		} else if (type == DeviceType.MAC.ordinal()) {
			value = getDeviceMac(activity);
		} else if (type == DeviceType.ANDROIDID.ordinal()) {
			value = getAndroidID(activity);
		} else if (type == DeviceType.IMEI.ordinal()) {
			value = getDeviceIMEI(activity);
		} else if (type == DeviceType.IMSI.ordinal()) {
			value = getDeviceIMSI(activity);
		}
		return value;
	}
	
	
	/**
	 * Generates a random UUID on first call and stores it under "uuid" in the private
	 * "GameActHelper" preferences. Later calls return the same value until app data is cleared.
	 */
	public static String getDeviceUUID(Context context)
	{
		DebugLog.log(TAG, "getDeviceUUID");
		String UUID = "";
		SharedPreferences sp = context.getSharedPreferences("GameActHelper", Activity.MODE_PRIVATE);
		UUID = sp.getString("uuid", "");
		if (UUID == null || UUID.length() == 0)
		{
			UUID = java.util.UUID.randomUUID().toString();
			SharedPreferences.Editor e= sp.edit();
			e.putString("uuid", UUID);
			// commit writes synchronously, so the new UUID is on disk before it is returned.
			e.commit();
		}
		return UUID != null ? UUID : "";
	}

	public static int getDrawVideoButtonStatusStatic() {
		DebugLog.log(TAG, "getDrawVideoButtonStatusStatic ");
		return AdsManagerHelper.getInstance().getDrawVideoButtonStatus();
	}

	public static int getDurationTimeStatic() {
		DebugLog.log(TAG, "getDurationTimeStatic");
		// Reads the "liveTime" parameter as a string, defaulting to "0". A non-numeric value also
		// falls back to 0.
		return NumberParser.parseInt(UserApp.getSharePrefParamValue(UserAppHelper.getInstance().getMainAct(),"liveTime", "0"), 0);
	}

	public static float getEffectsVolume() {
		DebugLog.log(TAG, "getEffectsVolume");
		return sCocos2dSound.getVolume();
	}

	public static int getEvaluateMode() {
		DebugLog.log(TAG, "getEvaluateMode");
		// Always 0, whatever the configuration.
		return 0;
	}

	/**
	 * Returns a directory path ending in a separator. It uses the external cache when storage is
	 * mounted or built in and the dir exists, and falls back to the internal cache dir otherwise.
	 */
	public static String getExternalCacheDirPathStatic() {
		DebugLog.log(TAG, "getExternalCacheDirPathStatic");
		Context context = UserAppHelper.getInstance().getMainAct().getApplicationContext();
		String dirPath = "";
		if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
				!Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
			dirPath = context.getExternalCacheDir().getAbsolutePath() + File.separatorChar;
		}
		if (TextUtils.isEmpty(dirPath)) {
			dirPath = context.getCacheDir().getAbsolutePath() + File.separatorChar;
		}
		return dirPath;
	}

	public static void getFailedOrdersByPlatStatic() {
		DebugLog.log(TAG, "getFailedOrdersByPlatStatic");
		PayManagerTemplate.getFailedOrdersByPlatStatic();
	}

	public static String getFireConfigValue(String key) {
		String value = ManagerClient.getManager(FireconfigManager.class).getFireConfigValue(key);
		// A missing config value is returned as "", never null.
		if(value == null) {
			value = "";
		}
		UserApp.LogD(TAG,"游戏调用，获取Firebase在线参数,"+key+":"+value);
		return value;
	}

	/**
	 * 获取app在当前设备的首次安装时间
	 * @return 安装时间戳
	 */
	@JavascriptInterface
	public static long getFirstInstallTime(){
		DebugLog.log(TAG, "getFirstInstallTime");
		return UserApp.getFirstInstallTime();
	}

	public static void getFixOrdersByPlatStatic() {
		DebugLog.log(TAG, "getFixOrdersByPlatStatic");
		PayManagerTemplate.getFixOrdersByPlatStatic();
	}

	public static int getGDPRStateCodeStatic() {
		DebugLog.log(TAG, "getGDPRStateCode");
		int result = GdprStateHelper.getState(UserAppHelper.getInstance().getMainAct());
		DebugLog.log(TAG, "getGDPRStateCode---result:" + result);
		return result;
	}

	/**
	 * 说明：是否显示版号信息文字按钮；
	 * 0：显示“版号信息”文字按钮，1：不显示
	 * 海外不显示
	 */
	public static int getGameBanHaoType() {
		UserApp.LogD(TAG, "getGameBanHaoType,游戏调用，获取是否显示“版号信息”文字按钮");
		// The text button is shown (0) only when the channel locale contains "cn", the app
		// location is not 1, and the online parameter "ShowBanhaoInGame" is exactly "0". Every
		// other case returns 1.
		if(!UserApp.curApp().getChannelLocal().contains("cn")) {
			UserApp.LogD(TAG, "getGameBanHaoType,非简体中文");
			return 1;
		}
		if(getAppLocal() == 1){
			UserApp.LogD(TAG, "getGameBanHaoType,非国内应用");
			return 1;
		}

		String showBanhao = OnlineParamHelper.getString("ShowBanhaoInGame");
		UserApp.LogD(TAG, "getGameBanHaoType,在线参数ShowBanhaoInGame："+showBanhao);
		if(!TextUtils.isEmpty(showBanhao) && "0".equals(showBanhao)) {
			//在线参数为0显示版号
			UserApp.LogD(TAG, "getGameBanHaoType,在线参数ShowBanhaoInGame==0,显示");
			return 0;
		}

		//默认为隐藏版号
		return 1;
	}

	/**
	 * 获取此游戏在此业务域名
	 * @param gameName 游戏标识
	 * @param businessName 业务名
	 * @return String 获取的此游戏此业务域名
	 */
	public static String getGameBizDomainStatic(String gameName, String businessName){
		DebugLog.log(TAG, "getGameBizDomainStatic---gameName:" + gameName + ",businessName:" + businessName);
		// businessName must be non-null, since isEmpty() is called on it. An empty name is
		// replaced with "default" before the lookup.
		if(businessName.isEmpty()){
			businessName = "default";
		}
		String result = NetConfigManager.getInstance().getDomain(gameName, businessName);
		DebugLog.log(TAG, "getGameBizDomainStatic---result:" + result);
		return result;
	}

	/**
	 * 获取此游戏在此业务IP地址
	 * @param gameName 游戏标识
	 * @param businessName 业务名
	 * @return String 获取的此游戏此业务IP地址
	 */
	public static String getGameBizIpStatic(String gameName, String businessName){
		DebugLog.log(TAG, "getGameBizIpStatic---gameName:" + gameName + ",businessName:" + businessName);
		// Same default rule as the domain lookup: an empty businessName is queried as "default",
		// and null throws.
		if(businessName.isEmpty()){
			businessName = "default";
		}
		String result = NetConfigManager.getInstance().getIp(gameName, businessName);
		DebugLog.log(TAG, "getGameBizIpStatic---result:" + result);
		return result;
	}

	/**
	 * 获取此游戏在此业务CDN域名
	 * @param gameName 游戏标识
	 * @return String 获取的此游戏此业务CDN域名
	 */
	public static String getGameCDNDomainStatic(String gameName){
		DebugLog.log(TAG, "getGameCDNDomainStatic---key:" + gameName);
		String result = NetConfigManager.getInstance().getCdnDomain(gameName);
		DebugLog.log(TAG, "getGameCDNDomainStatic---result:" + result);
		return result;
	}


	/**
	 * 获取游戏引擎类型
	 * @return int 0：Cocos，1：其他
	 */
	public static int getGameHomePageEngineStatic(){
		DebugLog.log(TAG, "getGameHomePageEngineStatic");
		// Only a Cocos app type yields 0. Unity and every other type fall through to 1.
		if (AppType.COCOS_GAME_APP.equals(UserApp.getAppType())) {
			return 0;
		} else if (AppType.UNITY3D_GAME_APP.equals(UserApp.getAppType())) {
		}

		return 1;
	}


    // ===== calls getGameMusicSwitch to getScreenHeight, in name order =====
    /*
     * Static bridge methods that a game engine or web page calls to read platform state: music and
     * sound switches, locale and device identifiers, pay and ad state, notch and screen sizes, storage
     * paths and share or policy URLs. Most methods log, delegate to a singleton manager or UserApp,
     * and return the value synchronously. Device location, IP location and the online country code are
     * asynchronous: the call returns at once and the result reaches the game later through
     * UserGameHelper callbacks. Shared state is the static orientation field, which getScreenHeight
     * reads, and a busy flag for the online country-code request. Many methods assume the main
     * activity or ActManager's current activity is present.
     */






    /**获取游戏背景音乐开关：0：关闭，1：打开*/
    public static int getGameMusicSwitch() {
        // The default of 1 reports music as on until the key TagMusic has been written into the
        // Cocos2dxPrefsFile store.
        int value = getGameUserDefalutIntValue(UserApp.curApp(), "TagMusic", 1);
        UserApp.LogD(TAG, "平台获取游戏背景音乐开关:" + value);
        return value;
    }

    public static String getGameNetGroup() {
        DebugLog.log(TAG, "getGameNetGroup");
        // Value comes straight from NetConfigManager on every call; nothing is cached here.
        String result = NetConfigManager.getInstance().getGroup();
        DebugLog.log(TAG, "getGameNetGroup---result:" + result);
        return result;
    }

    /**获取游戏音效开关:0：关闭，1：打开*/
    public static int getGameSoundSwitch() {
        // Same store and default as the music switch, under the key TagSound.
        int value = getGameUserDefalutIntValue(UserApp.curApp(), "TagSound", 1);
        UserApp.LogD(TAG, "平台获取游戏音效开关:" + value);
        return value;
    }

    /**获取游戏外存路径，目录不存在时创建，其余由游戏自己获取路径后处理*/
    public static String getGameSourcePath() {
        DebugLog.log(TAG, "getGameSourcePath");
        try {
            File fCommon = null;

            // isAvailable is inherited; when true the app-specific external directory GAME is
            // used, otherwise a GAME folder under internal files. getExternalFilesDir can return
            // null, which throws here and falls to the catch below.
            if (isAvailable()) {
                fCommon = new File(UserApp.curApp().getExternalFilesDir("GAME").getPath());
            } else {
                fCommon = new File(UserApp.curApp().getFilesDir().getPath() + "/GAME");
            }

            // mkdir creates only the last path level, which is enough because both parent
            // directories belong to the app.
            if (!fCommon.exists()) {
                fCommon.mkdir();
            }

            return fCommon.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception ends here, so callers must treat an empty string as no path.
        return "";
    }

    /**手机平台获取 NsUserDefault数据保存文件夹里指定的boolean值*/
    public static boolean getGameUserDefalutBooleanValue(Context activity, String key, boolean defaultValue) {
        DebugLog.log(TAG, "getGameUserDefalutBooleanValue");
        // Reads the private preferences file Cocos2dxPrefsFile, not the store behind UserApp's
        // preference helpers; defaultValue is returned when the key is missing. A key holding
        // another type makes SharedPreferences throw ClassCastException.
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**手机平台获取 NsUserDefault数据保存文件夹里指定的int值*/
    public static int getGameUserDefalutIntValue(Context activity, String key, int defaultValue) {
        DebugLog.log(TAG, "getGameUserDefalutIntValue");
        // Same file as the boolean reader; defaultValue is the default for a missing key.
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**手机平台获取 NsUserDefault数据保存文件夹里指定的值*/
    public static String getGameUserDefalutStringValue(Context activity, String key, String defaultValue) {
        DebugLog.log(TAG, "getGameUserDefalutStringValue");
        // An absent key yields the passed-in defaultValue.
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static String getGlobeIntent() {
        UserApp.LogD(TAG, "getGlobeIntent");
        // Qualified with the parent class because an unqualified call would resolve to this hiding
        // method and recurse.
        return BaseActivityHelper.getGlobeIntent();
    }

    public static String getGoogleAssetPath(String moduleName) {
        UserApp.LogD(TAG, "getGoogleAssetPath---moduleName:" + moduleName);
        // The manager instance comes from the ManagerClient registry, and moduleName is passed
        // through unchanged.
        String result = ManagerClient.getManager(GoogleAssetDeliveryManager.class).getGoogleAssetPath(moduleName);
        UserApp.LogD(TAG, "getGoogleAssetPath---moduleName:" + moduleName + "---path:" + result);
        return result;
    }

    /*** 获取是否启用 HuTui：oppo 渠道且配置支持时返回 1*/
    public static int getHuTuiEnableStatic() {
        DebugLog.log(TAG, "getHuTuiEnableStatic");
        String channel = UserApp.getAppChannelStatic();
        // Returns 1 only when the channel is non-empty, contains the substring oppo and
        // supportHuTui is true. Any channel containing oppo, such as oppo_foreign, passes the
        // substring test.
        if (TextUtils.isEmpty(channel)
                || !channel.contains("oppo")
                || !com.common.common.ConfigPrefs.getBoolean("supportHuTui", false)) {
            return 0;
        }

        return 1;
    }

    @JavascriptInterface
    /**获取平台 IMEI*/
    public static String getIMEI() {
        DebugLog.log(TAG, "getIMEI");
        return UserApp.getIMEI();
    }

    @JavascriptInterface
    /**获取平台 IMSI*/
    public static String getIMSI() {
        DebugLog.log(TAG, "getIMSI");
        return UserApp.getIMSI();
    }

    @JavascriptInterface
    /**原始安装包的版本号*/
    public static String getInstallVersion() {
        DebugLog.log(TAG, "getInstallVersion");
        // When nothing is stored, the current version name is returned, so the original and
        // current versions look the same.
        String previousVersion = UserApp.getSharePrefParamValue(UserApp.curApp(), SP_KEY_INSTALL_VERSION_NAME, "");
        if (TextUtils.isEmpty(previousVersion)) {
            previousVersion = getVersionName();
        }
        return previousVersion;
    }

    public static int getKeyboardHeightStatic() {
        DebugLog.log(TAG, "getKeyboardHeightStatic");
        // Read from UserApp's preference KeyboardHeight; 0 when it was never stored.
        return UserApp.curApp().getSharePrefParamIntValue("KeyboardHeight", 0);
    }

    public static int getLastGoBackDuStatic() {
        UserApp.LogD("游戏调用获取最近一次应用在后台的时长");
        return UserApp.curApp().getLastGoBackDu();
    }

    /**获取google play要赞类型*/
    public static int getLikeType() {
        DebugLog.log(TAG, "getLikeType");
        // 0 when GooglePlayLikeType is absent from local config.
        return ConfigPrefs.getInt("GooglePlayLikeType", 0);
    }

    /**获取ip地址*/
    public static String getLocalIpAddress() {
        DebugLog.log(TAG, "getLocalIpAddress");
        return CommonUtil.getLocalIpAddress();
    }


    @JavascriptInterface
    /**获取 MAC地址*/
    public static String getLocalMacAddress() {
        DebugLog.log(TAG, "getLocalMacAddress");
        return UserApp.getLocalMacAddress(UserApp.curApp());
    }

    @JavascriptInterface
    /**获取地区码对应的ID*/
    public static int getLocaleCountryCode() {
        DebugLog.log(TAG, "getLocaleCountryCode");
        // 获取地区码ID
        return LocaleUtils.getInstance().getCountryCode(UserApp.curApp());
    }

    @JavascriptInterface
    /**获取语言对用的ID*/
    public static int getLocaleLanguageCode() {
        DebugLog.log(TAG, "getLocaleLanguageCode");
        // 获取语言对用的ID
        return LocaleUtils.getInstance().getLanguageCode(UserApp.curApp());
    }

    @JavascriptInterface
    /**获取语言，返回语言_country格式*/
    public static String getLocaleLanguageString() {
        DebugLog.log(TAG, "getLocaleLanguageString");
        // 获取语言_country格式
        return LocaleUtils.getInstance().getLanguageString(UserApp.curApp());
    }

    @JavascriptInterface
    /**获取当前设置的语言*/
    public static String getLocaleOnlyLanguage() {
        DebugLog.log(TAG, "getLocaleOnlyLanguage");
        return LocaleUtils.getInstance().getOnlyLanguage(UserApp.curApp());
    }

    /**通过ip地址定位，结果回调给游戏*/
    public static void getLocationByIpStatic() {
        DebugLog.log(TAG, "getLocationByIpStatic");
        // Returns immediately; UserGameHelper.locationByIpCallback later gets "0" with the error
        // text on failure, or "1" with the location string on success.
        IpLocationHelper.getInstance().getLocationByIp(new IpLocationHelper.IpLocationCallback() {
            @Override
            public void onFail(String error) {
                DebugLog.log(GameActHelper.TAG, "onFail---msg:" + error);
                UserGameHelper.locationByIpCallback("0", error);
            }

            @Override
            public void onSuccess(String result) {
                DebugLog.log(GameActHelper.TAG, "onSuccess---location:" + result);
                UserGameHelper.locationByIpCallback("1", result);
            }
        });
    }

    /**获取定位信息，结果回调给游戏*/
    public static void getLocationStatic() {
        DebugLog.log(TAG, "getLocationStatic");
        // Precondition: the current activity from ActManager must be a MainGameAct, or the cast
        // throws ClassCastException.
        MainGameAct mainGameAct = (MainGameAct) ActManager.getInstance().getCurrent();
        // When the activity is gone or finishing, the method returns and no callback reaches the
        // game at all.
        if (mainGameAct.getAct() == null || mainGameAct.getAct().isFinishing()) {
            return;
        }

        // The request is posted to the activity's UI thread, so this method returns before any
        // location work starts.
        mainGameAct.getAct().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ManagerClient.getManager(LocationManager.class).getLocation(mainGameAct.getAct(), new LocationCallback() {
                    @Override
                    public void onFailLocation(int erroCode) {
                        DebugLog.log(GameActHelper.TAG, "onFailLocation---type:" + erroCode);
                        // Failure passes the manager's error code with empty strings and zero
                        // coordinates, while success always passes 0 as the code, so the game
                        // tells the two apart by that first argument.
                        UserGameHelper.locationCallback(erroCode, "", "", "", "", 0.0d, 0.0d);
                    }

                    @Override
                    public void onGetLocation(String country, String state, String city, String subLocality, double latitude, double longitude) {
                        DebugLog.log(GameActHelper.TAG, "onGetLocation---country:" + country + ",state:" + state + ",city:" + city + ",subLocality:" + subLocality + ",lat:" + latitude + ",lng:" + longitude);
                        UserGameHelper.locationCallback(0, country, state, city, subLocality, latitude, longitude);
                    }
                });
            }
        });
    }

    /**获取 MAC地址*/
    public static String getMacAdress() {
        DebugLog.log(TAG, "getMacAdress");
        // Unlike getLocalMacAddress, this passes the main activity from UserAppHelper instead of
        // the application object.
        return UserApp.getLocalMacAddress(UserAppHelper.getInstance().getMainAct());
    }

    /**获取分享地址*/
    public static String getMarketShareUrl() {
        DebugLog.log(TAG, "getMarketShareUrl");
        UserApp app = UserApp.curApp();
        String shareUrl = "";
        // With no application, an empty string is returned before any config is read.
        if (null == app) {
            return shareUrl;
        }
        // Priority: remote config ShareUrl, then local ConfigPrefs ShareUrl, then a stored prefix
        // plus the package name.
        shareUrl = RemoteConfig.getString("ShareUrl");
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = ConfigPrefs.getString("ShareUrl", null);
        }

        if (TextUtils.isEmpty(shareUrl)) {
            // Channels containing google or oppo_foreign use the first stored prefix, and all
            // others the second. If decryption throws, key stays empty and the URL becomes the
            // bare package name.
            if (UserApp.curApp().getAppChannel().contains("google")
                    || UserApp.getAppChannelStatic().contains("oppo_foreign")) {
                String keyEncode = "aHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9kZXRhaWxzP2lkPQ==";
                String key = "";
                try {
                    key = new String(AesUtil.decrypt(keyEncode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareUrl = key + UserApp.curApp().getPackageName();
            } else {
                String keyEncode = "aHR0cDovL3NqLnFxLmNvbS9teWFwcC9kZXRhaWwuaHRtP2Fwa05hbWU9";
                String key = "";
                try {
                    key = new String(AesUtil.decrypt(keyEncode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareUrl = key + UserApp.curApp().getPackageName();
            }
        }
        UserApp.LogD(TAG, "游戏调用获取分享URL" + shareUrl);
        return shareUrl;
    }

    /**获取渠道类型*/
    public static int getMarketTypeStatic() {
        DebugLog.log(TAG, "getMarketTypeStatic");
        return PayManagerTemplate.getMarketTypeStatic();
    }

    /**获取message*/
    public static byte[] getMessageStatic(int length) {
        DebugLog.log(TAG, "getMessageStatic length = " + length);
        // Delegates to MessageHelper with the requested length; the array's contents are decided
        // there.
        return com.common.common.helper.MessageHelper.createMessage(length);
    }

    public static String getMode() {
        UserApp.LogD(TAG, "getMode");
        return UserApp.getMode();
    }

    @JavascriptInterface
    public static String getNetworkTypeStatic() {
        DebugLog.log(TAG, "getNetworkTypeStatic");
        return NetUtil.getNetworkType(UserAppHelper.getInstance().getMainAct());
    }

    /**手机当前设备网络状况*/
    public static int getNetworkingStateStatic() {
        DebugLog.log(TAG, "getNetworkingStateStatic");
        // Connected maps to 1 and anything else to 0.
        if (NetUtil.isNetworkConnected(UserAppHelper.getInstance().getMainAct())) {
            return 1;// 在线传1
        }
        return 0;// 离线传0
    }

    /**返回刘海屏高度*/
    public static int getNotchHeightStatic() {
        UserApp.LogD(TAG, "getNotchHeightStatic");

        int notch = NotchHelper.getInstance(UserAppHelper.getInstance().getMainAct()).getNotchHeight();
        UserApp.LogD(TAG, "游戏调用，获取刘海屏高度:" + notch);


        // 获取顶部状态栏的高度
        int statusBarStatus = com.common.common.ConfigPrefs.getInt("StatusBarStatus", 0);
        // When StatusBarStatus is 1 and a notch exists, the larger of notch and status bar is
        // reported. For example, a notch of 80 and a status bar of 96 give 96, while a notch of 0
        // stays 0 whatever the status bar is.
        if (statusBarStatus == 1) {
            UserApp.LogD(TAG, "statusBarStatus:" + statusBarStatus);
            int statusBarHeight = BaseActivityHelper.getStatusBarHeight(UserAppHelper.getInstance().getMainAct());
            UserApp.LogD(TAG, "statusBarHeight:" + statusBarHeight);
            if (notch > 0) {
                notch = Math.max(statusBarHeight, notch);
            }

        }
        UserApp.LogD(TAG, "游戏调用，获取最终刘海屏高度:" + notch);

        return notch;
    }

    /**获取刘海屏信息*/
    public static String getNotchInfoStatic() {
        DebugLog.log(TAG, "getNotchInfoStatic");
        // The info string is built by NotchHelper for the main activity and returned unchanged.
        String result = NotchHelper.getInstance(UserAppHelper.getInstance().getMainAct()).getNotchInfo();
        DebugLog.log(TAG, "getNotchInfoStatic---result:" + result);
        return result;
    }

    /**获取在线参数*/
    public static String getOnlineConfigParams(String key) {
        DebugLog.log(TAG, "getOnlineConfigParams param = " + key);
        // Qualified call to the parent's method, which avoids recursing into this one.
        return BaseActivityHelper.getOnlineConfigParams(key);
    }

    /**获取在线参数(根据版本号)*/
    public static String getOnlineConfigParamsByAppVer(String key) {
        DebugLog.log(TAG, "getOnlineConfigParamsByAppVer param = " + key);
        // Same delegation pattern, using the parent's app-version-specific lookup.
        return BaseActivityHelper.getOnlineConfigParamsByAppVer(key);
    }

    /**获取在线接口国家码*/
    public static void getOnlineOsCountryCode() {
        DebugLog.log(TAG, "getOnlineOsCountryCode");

        // A lookup is started only when none is pending; the flag is set before it starts.
        if (!onlineOsCountryCodePending) {
            onlineOsCountryCodePending = true;
            DeviceInfoUtil.getOnlineIsoCountryCode(new DeviceInfoUtil.IsoCountryCodeCallback() {
                @Override
                public void onIsoCountryCodeResult(String  result) {
                    DebugLog.log(GameActHelper.TAG, "getOnlineOsCountryCode---onIsoCountryCodeResult---result:" + result);
                    // The result is forwarded to the game unchanged before the busy flag is
                    // cleared.
                    UserGameHelper.OnlineIsoCountryCodeCallback(result);
                    onlineOsCountryCodePending = false;
                }
            });
        }
    }

    /**是否自然安装：0 自然安装，1 非自然安装；-1 有 AF 但尚无结果；2 无 AF 支持*/
    public static int getOrganicInstallStatic() {
        DebugLog.log(TAG, "getOrganicInstallStatic");
        // -1 survives only when AF_STATUS is empty and the AppsFlyer manager class exists, meaning
        // attribution has not arrived yet.
        int status = -1;

        // For example, "Organic" in any letter case gives 0, and any other non-empty value, such
        // as "Non-organic", gives 1.
        String value = SharedPreferencesUtil.getInstance().getString("AF_STATUS", "");
        if (TextUtils.isEmpty(value)) {
            boolean hasAF = true;
            try {
                // Only the presence of the class is probed; ClassNotFoundException switches the
                // result to 2, and no other exception is caught.
                Class.forName("com.common.third.manager.AppsFlyerManagerImp");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                hasAF = false;
            }

            if (!hasAF) {
                status = 2;
            }
        } else if ("Organic".equalsIgnoreCase(value)) {
            status = 0;
        } else {
            status = 1;
        }
        DebugLog.log(TAG, "getOrganicInstallStatic---status:" + status);
        return status;
    }

    @JavascriptInterface
    /**获取平台 os_country_code*/
    public static String getOsCountryCode() {
        DebugLog.log(TAG, "getOsCountryCode");
        // The country code comes from UserApp for the application context.
        return UserApp.getOsCountryCode(UserApp.curApp());
    }

    /**不推荐使用，获取平台 os_language*/
    @Deprecated
    @JavascriptInterface
    public static String getOsLanguage() {
        DebugLog.log(TAG, "getOsLanguage");
        return UserApp.getOsLanguage(UserApp.curApp());
    }

    /**获取平台 os_version*/
    public static String getOsVersion() {
        UserApp.LogD(TAG, "getOsVersion");
        return UserApp.getOsVersion();
    }

    @JavascriptInterface
    /**获取 packagename*/
    public static String getPackageName() {
        DebugLog.log(TAG, "getPackageName");
        return UserApp.curApp().getPackageName();
    }

    /**获取支付状态*/
    public static int getPayStatusStatic() {
        DebugLog.log(TAG, "getPayStatusStatic");
        return PayManagerTemplate.getPayStatusStatic();
    }

    /**获取支付platKey关联值*/
    public static String getPayVarStatic() {
        DebugLog.log(TAG, "getPayVarStatic");
        return PayManagerTemplate.getPayVarStatic();
    }

    @JavascriptInterface
    /**获取所有手机信息*/
    public static String getPhoneInfo() {
        DebugLog.log(TAG, "getPhoneInfo");
        return UserApp.getPhoneInfo();
    }

    /**获取相机或相册的权限状态*/
    public static int getPhotoCameraAuthorizationStateStatic(int type) {
        DebugLog.log(TAG, "getPhotoCameraAuthorizationStateStatic---type" + type);
        int isGranted = 0;
        // The check runs against whatever activity is current. Type 1 checks camera and type 2
        // photo permission; any other type returns 0.
        Activity curAct = ActManager.getInstance().getCurrent().getAct();
        if (type == 1) {
            if (PermissionHelper.hasCameraPermission(curAct, 9911)) {
                isGranted = 1;
            }
        } else if (type == 2) {
            if (PermissionHelper.hasPhotoPermission(curAct, 9912)) {
                isGranted = 1;
            }
        }

        DebugLog.log(TAG, "getPhotoCameraAuthorizationStateStatic---result:" + isGranted);
        return isGranted;
    }

    /**获取支付platKey值*/
    public static String getPlatKeyStatic() {
        DebugLog.log(TAG, "getPlatKeyStatic");
        return PayManagerTemplate.getPlatKeyStatic();
    }

    /**隐私政策*/
    public static String getPolicyUrl(Context act) {
        DebugLog.log(TAG, "getPolicyUrl");
        // The online PolicyUrl wins; when it is empty, the URL is built from NetConfigManager's
        // dads parameter plus a Chinese page for zh_CN and an English page for every other
        // language.
        String url = BaseActivityHelper.getOnlineConfigParams(act, "PolicyUrl");
        if (TextUtils.isEmpty(url)) {
            if ("zh_CN".equals(UserApp.getAppLanguage(act))) {
                url = NetConfigManager.getInstance().getParam("dads") + "/app/xieyi/common/index_cn.html";
            } else {
                url = NetConfigManager.getInstance().getParam("dads") + "/app/xieyi/common/index_en.html";
            }
        }
        return url;
    }

    /**获取安装包最近升级时的原版本号*/
    public static String getPreviousVersion() {
        DebugLog.log(TAG, "getPreviousVersion");
        // Two keys are kept: lastVerSp, the version seen on the last call, and previVerSp, the
        // version before the last detected upgrade. First call on 1.0 stores lastVerSp=1.0 and
        // returns an empty previVerSp. The first call after upgrading to 1.1 sees 1.0≠1.1, stores
        // previVerSp=1.0 and lastVerSp=1.1, and returns 1.0. An upgrade is detected only when this
        // method runs.
        String current = UserApp.getVersionName(UserApp.curApp());
        String lastVer = UserApp.curApp().getSharePrefParamValue("previVerSp", "");
        String currVer = UserApp.curApp().getSharePrefParamValue("lastVerSp", "");

        if (TextUtils.isEmpty(currVer)) {
            UserApp.curApp().setSharePrefParamValue("lastVerSp", current);
            currVer = current;
        }

        if (!currVer.equals(current)) {
            lastVer = currVer;
            UserApp.curApp().setSharePrefParamValue("previVerSp", currVer);
            UserApp.curApp().setSharePrefParamValue("lastVerSp", current);
        }
        UserApp.LogD("获取上一版本号getPreviousVersion:" + lastVer);
        return lastVer;
    }


    /**获取隐私政策链接*/
    @Deprecated
    public static String getPrivacyPolicyUrlStatic() {
        DebugLog.log(TAG, "getPrivacyPolicyUrlStatic");
        // Google channels read PrivacyPolicyUrl from config, defaulting to an empty string, and
        // all other channels get the bundled asset page.
        if (UserApp.getAppChannelStatic().contains("google")) {
            return ConfigPrefs.getString("PrivacyPolicyUrl", "");
        } else {
            UserApp.LogD("PrivacyPolicyUrl");
            return "file:///android_asset/privacy.html";
        }
    }

    /**获取商品描述*/
    public static String getProductInfoStatic(String productID) {
        DebugLog.log(TAG, "getProductInfoStatic---sku:" + productID);
        return PayManagerTemplate.getProductInfoStatic(productID);
    }

    public static String getProductNameStatic(String productID) {
        DebugLog.log(TAG, "getProductNameStatic---productID:" + productID);
        return PayManagerTemplate.getProductNameStatic(productID);
    }

    @JavascriptInterface
    /**获取国家id*/
    public static int getPublishCountryCode() {
        DebugLog.log(TAG, "getPublishCountryCode");
        // getAppLocal is inherited from BaseActivityHelper.
        return getAppLocal();
    }

    public static int getRemoveAdsState() {
        DebugLog.log(TAG, "getRemoveAdsState");
        return AdsManagerHelper.getInstance().getRemoveAdsState();
    }


    public static int getRemoveVideoAdsState() {
        UserApp.LogD(TAG, "getRemoveVideoAdsState");
        return AdsManagerHelper.getInstance().getRemoveVideoAds();
    }

    /**SD卡剩余存储空间*/
    public static int getSDAvailableSizeStatic() {
        DebugLog.log(TAG, "getSDAvailableSizeStatic");
        if (isAvailable()) {
            // External storage uses the app-specific external root, otherwise the data directory;
            // the unit is whatever the inherited getAvailableSize returns.
            return getAvailableSize(UserApp.curApp().getExternalFilesDir(null).getPath());
        } else {
            return getAvailableSize(Environment.getDataDirectory().getPath());
        }
    }

    /**获取亮度*/
    public static int getScreenBrightness() {
        DebugLog.log(TAG, "getScreenBrightness");
        // A fixed 50 is returned when there is no main activity.
        if (UserAppHelper.getInstance().getMainAct() == null) {
            return 50;
        }
        return ScreenUtil.getBrightness(UserAppHelper.getInstance().getMainAct());
    }

    /**获取屏幕高度；当前为游戏界面时按横竖屏取游戏视图宽高中的对应值*/
    public static int getScreenHeight() {
        DebugLog.log(TAG, "getScreenHeight");

        // The default is the main activity's screen height. It is replaced by the game view size
        // only when the main activity is the current one, the app type is Cocos or Unity, and the
        // view has non-zero size. For example, a 1080x1920 view gives 1080 when orientation is 2
        // and 1920 otherwise.
        Activity mainAct = UserAppHelper.getInstance().getMainAct();
        int result = BaseActivityHelper.getScreenHeight(mainAct);

        // 如果是游戏界面直接获取游戏的宽度和高度
        if (ActManager.getInstance().getCurrent() instanceof MainGameAct && mainAct == ActManager.getInstance().getCurrent().getAct()) {
            MainGameAct act = (MainGameAct) ActManager.getInstance().getCurrent();
            if (AppType.COCOS_GAME_APP.equals(UserApp.getAppType())) {
                // cocos模式
                int w = act.getGameGLSurfaceView().getWidth();
                int h = act.getGameGLSurfaceView().getHeight();
                // A zero width or height keeps the default screen height.
                if (w != 0 && h != 0) {
                    if (Configuration.ORIENTATION_LANDSCAPE == GameActHelper.orientation) {
                        result = h < w ? h : w;
                    } else {
                        result = h > w ? h : w;
                    }
                }
                UserApp.LogD("GameActHelper getCocosGameWidth:" + result);
            } else if (AppType.UNITY3D_GAME_APP.equals(UserApp.getAppType())) {
                // unity模式
                int w = act.getUnityFrameLayout().getWidth();
                int h = act.getUnityFrameLayout().getHeight();
                if (w != 0 && h != 0) {
                    if (Configuration.ORIENTATION_LANDSCAPE == GameActHelper.orientation) {
                        result = h < w ? h : w;
                    } else {
                        result = h > w ? h : w;
                    }
                }
                UserApp.LogD("GameActHelper getUnityGameWidth:" + result);
            }
        }

        return result;
    }


    // ===== calls getScreenWidth to isRootSystem, in name order =====
    /*
     * Exposes static entry points that game code calls to query the host app: view width, server time
     * and time-zone offset, share and terms links, the age-rating text, a numeric language code, and
     * ad, payment, privacy, launch and version status. Most methods log and then delegate to a
     * singleton manager or a config or online-parameter lookup, so results depend on state those
     * managers hold. The class itself keeps a little static state: orientation, written by
     * initOrientation and read by getScreenWidth, so initOrientation should run first; the sound
     * object built by initGame; and a first-scene flag that starts false.
     */



    /**
     * Starts from the activity-based width and only replaces it with the game view's size when the
     * main activity is the game activity and the view already has a non-zero width and height.
     */
    public static int getScreenWidth() {
        DebugLog.d(TAG, "getScreenWidth");
        int width = 0;
        Activity mainActivity = UserAppHelper.getInstance().getMainAct();
        // Fallback result, kept when the view has not been laid out yet (either side is 0) or the
        // app type matches neither branch.
        int result = getScreenWidth(mainActivity);
        // The cast runs before the activity comparison, so the object returned by getGameAct is
        // expected to be a MainGameAct.
        MainGameAct gameAct = (MainGameAct) ActManager.getInstance().getGameAct();
        // whether the height must be used as the width, depending on the current orientation
        boolean useHeight;
        if (mainActivity == ActManager.getInstance().getGameAct().getAct()) {
            if (AppType.COCOS_GAME_APP.equals(UserApp.getAppType())) {
                width = gameAct.getGameGLSurfaceView().getWidth();
                int height = gameAct.getGameGLSurfaceView().getHeight();
                if (width != 0 && height != 0) {
                    // Picks the side that matches the recorded orientation: in landscape the
                    // longer side, in portrait the shorter side. Example: portrait orientation
                    // with a 1920x1080 view gives height 1080 < width 1920, so 1080 is returned.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        useHeight = height > width;
                    } else {
                        useHeight = height < width;
                    }
                    if (useHeight) {
                        width = height;
                    }
                    result = width;
                }
                UserApp.LogD("GameActHelper getCocosGameWidth:" + result);
            } else if (AppType.UNITY3D_GAME_APP.equals(UserApp.getAppType())) {
                // Same side selection as the branch above, measured on the frame layout instead of
                // the surface view.
                width = gameAct.getUnityFrameLayout().getWidth();
                int height = gameAct.getUnityFrameLayout().getHeight();
                if (width != 0 && height != 0) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        useHeight = height > width;
                    } else {
                        useHeight = height < width;
                    }
                    if (useHeight) {
                        width = height;
                    }
                    result = width;
                }
                UserApp.LogD("GameActHelper getUnityGameWidth:" + result);
            }
        }
        return result;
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

        String ageNote = "";
        if (!isShowUnderAgeIconStatic()) {
            // Looks the string up by resource name at run time, so the resource must exist in the
            // app package.
            ageNote = UserApp.curApp().getResources().getString(UserApp.curApp().getResources().getIdentifier("shilingtishi", "string", UserApp.curApp().getPackageName()));

            int underAgeLevel = com.common.common.eligibleage.EligibleAgeHelper.getUnderAgeLimitLevel();
            UserApp.LogD("获取适龄提示, defalutDhilingtishi" + ageNote + ",underAgeLimitLevel:" + underAgeLevel);
            // The text is kept only when a non-zero level exists and the text contains the "_age_"
            // placeholder. Example: level 12 replaces "_age_" with "12". A level of 0 or a missing
            // placeholder empties the text.
            if (underAgeLevel != 0 && !TextUtils.isEmpty(ageNote) && ageNote.contains("_age_")) {
                ageNote = ageNote.replace("_age_", String.valueOf(underAgeLevel));
            } else {
                ageNote = "";
            }
        }
        // Any value other than 1 keeps embedded newlines.
        if (noNewLine == 1 && !TextUtils.isEmpty(ageNote)) {
            ageNote = ageNote.replaceAll("\n", "");
        }
        UserApp.LogD("获取适龄提示：" + ageNote);
        return ageNote;
    }

    @JavascriptInterface
    public static int getStartNum() {
        DebugLog.d(TAG, "getStartNum");
        int count = BaseActivityHelper.getUserLauncherCount();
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
        return ZipDownloadManager.getInstance().getDownloadUrl(context);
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
        PrivacyHelper.gotoPrivacyForeignStatic(UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoPrivacyPolicyStatic() {
        DebugLog.d(TAG, "gotoPrivacyPolicyStatic");
        PrivacyHelper.gotoPrivacyPolicyStatic(UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoTermsServiceForeignStatic() {
        DebugLog.d(TAG, "gotoTermsServiceForeignStatic");
        PrivacyHelper.gotoTermsServiceForeignStatic(UserAppHelper.getInstance().getMainAct());
    }

    @JavascriptInterface
    public static void gotoTermsServiceStatic() {
        DebugLog.d(TAG, "gotoTermsServiceStatic");
        PrivacyHelper.gotoTermsServiceStatic(UserAppHelper.getInstance().getMainAct());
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

        Activity gameActivity = UserAppHelper.getInstance().getMainAct();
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
     * Must run before anything uses sCocos2dSound (MainGameAct calls it when the game activity is
     * created); a second call discards the earlier sound object.
     */
    public static void initGame(Activity activity) {
        sCocos2dSound = new CocosSoundManager(activity);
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
        Context mainActivity = UserAppHelper.getInstance().getMainAct();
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

        String installVersion = UserApp.getSharePrefParamValue(UserApp.curApp(), SP_KEY_INSTALL_VERSION_NAME, "");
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


    // ===== calls isSatisfiedGDPREngagementStatic to loginServerStateStatic, in name order =====
    /*
     * Exposes static query and action methods that a game layer calls to read feature switches and to
     * trigger settings screens, ads, payment and login on the Android side. Query methods read flags
     * from AppConfig, OnlineConfig or helper singletons and return plain booleans or ints
     * synchronously, usually logging their own name first. Action methods that touch the UI fetch the
     * main activity from UserAppHelper, return early when it is null or finishing, and post their work
     * with runOnUiThread. Login and sync results never come back as return values: callbacks forward
     * them to UserGameHelper methods, so the game must wait for those calls instead.
     */


    // Delegates to GdprHelper and logs both the call and its result, so the log shows what the
    // game was told.
    public static boolean isSatisfiedGDPREngagementStatic() {
        DebugLog.log(TAG, "isSatisfiedGDPREngagementStatic");
        boolean result = GdprHelper.isSatisfiedGdprEngagement();
        DebugLog.log(TAG, "isSatisfiedGDPREngagementStatic---result:" + result);

        return result;
    }

    // Returns true only when ShowAdsBuyItems is on and at least one of the four ad switches is
    // also on. For example, ShowAdsBuyItems=true with every ad flag false gives false, because
    // removing ads is pointless when none are shown.
    public static boolean isShowAdsBuyItems() {
        DebugLog.log(TAG, "isShowAdsBuyItems");

        boolean isShowAdsBuyItems = AppConfig.getBoolean("ShowAdsBuyItems", false);
        if (isShowAdsBuyItems) {
            boolean showBanner = AppConfig.getBoolean("ShowBannerAd", false);
            boolean showInte = AppConfig.getBoolean("ShowInterstitialAd", false);
            boolean showSplash = AppConfig.getBoolean("ShowSplashAd", false);
            boolean showVideo = AppConfig.getBoolean("ShowVideoAd", false);
            // All four flags default to false, so a config that omits them turns the buy-items
            // answer off.
            if (!showVideo && !showInte && !showSplash && !showBanner) {
                isShowAdsBuyItems = false;
            }
        }


        return isShowAdsBuyItems;
    }

    // Pure pass-through to PayManagerTemplate; the game reads the result without any local
    // adjustment.
    public static boolean isShowBuyPriceMoreThen30Static() {
        DebugLog.log(TAG, "isShowBuyPriceMoreThen30Static");

        return PayManagerTemplate.isShowBuyPriceMoreThen30Static();
    }

    public static boolean isShowContactInformation() {
        DebugLog.log(TAG, "isShowContactInformation");
        // Defaults to true, so contact information shows unless the config explicitly disables it.
        return AppConfig.getBoolean("ShowContactInformation", true);
    }

    @JavascriptInterface
    public static boolean isShowEvaluate() {
        DebugLog.log(TAG, "isShowEvaluate");

        // The app version type check takes priority: any version type containing the
        // HIDDEN_COMMENT0 marker hides evaluation regardless of the isShowComment flag.
        if (UserApp.getAppVerType().contains("HIDDEN_COMMENT0")) {
            return false;
        } else {
            return AppConfig.getBoolean("isShowComment", true);
        }

    }

    public static boolean isShowFeedback() {
        DebugLog.log(TAG, "isShowFeedback");

        return FeedbackHelper.isShowFeedback();
    }

    public static boolean isShowForeignPolicy() {
        DebugLog.log(TAG, "isShowForeignPolicy");

        // The main activity serves as the context, so the policy answer depends on the activity
        // currently registered with UserAppHelper.
        Context context = UserAppHelper.getInstance().getMainAct();
        return PolicyHelper.isShowForeignPolicy(context);
    }

    public static boolean isShowGameAdsBtnStatic() {
        DebugLog.log(TAG, "isShowGameAdsBtnStatic");

        return AdsManagerHelper.getInstance().isShowGameAdsBtn();
    }

    public static boolean isShowMoreSettingStatic() {
        DebugLog.log(TAG, "游戏调用是否显示更多设置：isShowMoreSettingStatic");
        // The online parameter may be absent; only the exact string "0" counts as a switch-off
        // below.
        String showMoreSetting = OnlineConfig.getParam("show_more_setting");
        DebugLog.log(TAG, "在线参数：show_more_setting: " + showMoreSetting);
        boolean isDomestic = RegionUtil.isDomestic();
        DebugLog.log(TAG, "当前地区：" + (isDomestic ? "国内" : "国外"));
        // Shows more settings only for domestic regions whose online value is anything other than
        // "0". Domestic with "1" or null gives true; domestic with "0" gives false; non-domestic
        // always gives false.
        boolean showMoreSettingFlg = !isDomestic || TextUtils.equals("0", showMoreSetting) ? false : true;
        DebugLog.log(TAG, "返回游戏是否显示更多设置：" + (showMoreSettingFlg ? "显示" : "不显示"));
        return showMoreSettingFlg;
    }

    public static boolean isShowOneEntraceForMoreGameStatic() {
        DebugLog.log(TAG, "isShowOneEntraceForMoreGameStatic");

        boolean showOneEntraceForMoreGame = AppConfig.getBoolean("isShowOneEntraceForMoreGame", false);
        // Requires both the config flag and the install-version check; if
        // either fails the method returns false without reading the build time.
        if (showOneEntraceForMoreGame && isInstallVersion()) {
            // The build time is subtracted from current epoch seconds below, so it is treated as a
            // seconds value.
            long time = CommonUtil.getBuildTime(UserApp.curApp());
            Long sec = System.currentTimeMillis() / 1000L;
            // 3 days in seconds
            if (sec - time >= 259200) {
                UserApp.LogE(TAG, "OneMoreGame 新用户打包时间超过3天，全部显示多玩法");
                return false;
            } else {
                UserApp.LogE(TAG, "OneMoreGame 新用户3天内，不显示多玩法");
            }

            return true;
        }

        return false;
    }

    public static boolean isShowPolicy() {
        DebugLog.log(TAG, "isShowPolicy");

        Context context = UserAppHelper.getInstance().getMainAct();
        return PolicyHelper.isShowPolicy(context);
    }

    public static boolean isShowRealNameRegistration() {
        DebugLog.log(TAG, "isShowRealNameRegistration");

        return AppConfig.getBoolean("ShowRealNameRegistration", true);
    }

    public static boolean isShowShare() {
        DebugLog.log(TAG, "isShowShare");

        // Defaults to true; the result is simply the ShowShare config value.
        boolean isShowShare = AppConfig.getBoolean("ShowShare", true);
        if (isShowShare) {
            return true;
        }
        return false;
    }

    public static boolean isShowUnderAgeIconStatic() {
        boolean isShowUnderAgeIcon = false;
        // Only when getAppLocal() returns 0 and the device country is "cn" (case-insensitive) is
        // the config consulted; everywhere else the icon stays hidden even if ShowUnderAgeIcon is
        // true.
        if (getAppLocal() == 0 && "cn".equalsIgnoreCase(DeviceInfoUtil.getCountry(UserApp.curApp()))) {
            // Defaults to true inside that region, so the icon shows unless the config turns it
            // off.
            isShowUnderAgeIcon = AppConfig.getBoolean("ShowUnderAgeIcon", true);
        }
        DebugLog.log(TAG, "isShowUnderAgeIconStatic:" + isShowUnderAgeIcon);
        return isShowUnderAgeIcon;
    }

    public static boolean isShowUserProtocolStatic() {
        DebugLog.log(TAG, "isShowUserProtocolStatic");

        return AppConfig.getBoolean("isShowUserProtocol", true);
    }

    public static boolean isShowVideoStatic() {
        DebugLog.log(TAG, "isShowVideoStatic");

        return AdsManagerHelper.getInstance().isShowVideo();
    }

    public static boolean isSpliteChannelMode() {
        DebugLog.log(TAG, "isSpliteChannelMode");

        return ChannelUtil.getInstance().isSpliteChannelMode();
    }


    public static boolean isSupportLogStatic() {
        DebugLog.log(TAG, "isSupportLogStatic");
        // Logs the result as well as the call, mirroring the GDPR query above.
        boolean result = DebugLog.isSupportLog();
        DebugLog.log(TAG, "isSupportLogStatic---result:" + result);

        return result;
    }

    public static boolean isSupportOfferWallAdsStatic() {
        UserApp.LogD(TAG, "isSupportOfferWallAdsStatic");

        return AdsManagerHelper.getInstance().isSupportOfferWallAds();
    }

    public static boolean isSupportPayStatic() {
        DebugLog.log(TAG, "isSupportPayStatic");

        return PayManagerTemplate.isSupportPayStatic();
    }

    public static boolean isTabletDevice(Context context) {
        DebugLog.log(TAG, "isTabletDevice");

        // Masks out the screen-size bits of screenLayout and compares them numerically: LARGE and
        // XLARGE pass, while SMALL and NORMAL fail, as does UNDEFINED, which is 0.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isVideoReadyStatic() {
        DebugLog.log(TAG, "isVideoReadyStatic");

        return AdsManagerHelper.getInstance().isVideoReady();
    }

    @JavascriptInterface
    public static boolean isWifi() {
        DebugLog.log(TAG, "isWifi");

        // Uses the application context rather than an activity, so the check works even when no
        // activity is registered.
        WifiManager wm = (WifiManager) UserApp.curApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is enabled, not whether the device is connected to a
        // Wi-Fi network.
        return wm.isWifiEnabled();
    }

    public static void jumpGameRecommendStatic() {
        DebugLog.log(TAG, "jumpGameRecommendStatic");
        PayManagerTemplate.jumpGameRecommendStatic();
    }

    public static void jumpToAppSetting() {
        UserApp.LogD(TAG, "jumpToAppSetting");

        CommonUtil.jumpToAppSetting();
    }

    public static void jumpToGPSSettingStatic() {
        DebugLog.log(TAG, "jumpToGPSSettingStatic");

        Activity activity = UserAppHelper.getInstance().getMainAct();
        // Skips the jump when there is no live activity, because starting an activity from a
        // finishing one would be pointless.
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Fetches the main activity again when the runnable runs rather than using the
                // captured reference.
                UserAppHelper.getInstance().getMainAct().startActivity(i);
            }
        });
    }

    public static void jumpToPermissionSettingStatic() {
        DebugLog.log(TAG, "jumpToPermissionSettingStatic");

        final Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The manufacturer check decides which screen to open; on devices that do not
                // match, the runnable starts nothing.
                String manufacturer = Build.MANUFACTURER;
                DebugLog.log(TAG, "jumpToPermissionSettingStatic: device:" + manufacturer);
                if ("Xiaomi".equalsIgnoreCase(manufacturer)) {
                    try {
                        // First tries the vendor's permission editor screen, addressing it by
                        // explicit package and class names and passing our package in
                        // extra_pkgname.
                        Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        localIntent.setClassName("com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        localIntent.putExtra("extra_pkgname", getPackageName());
                        activity.startActivity(localIntent);
                    } catch (Exception e) {
                        // If the first target cannot be started, for example because the class is
                        // absent on that system version, a second editor class with the same
                        // action and extra is tried.
                        try {
                            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            localIntent.setClassName("com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                            localIntent.putExtra("extra_pkgname", getPackageName());
                            activity.startActivity(localIntent);
                        } catch (Exception e1) {
                            // 否则跳转到应用详情
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            activity.startActivity(intent);
                        }
                    }

                }
            }
        });

    }

    // Unlike the other jump methods, this one has no null or finishing check and starts the
    // activity directly on the caller's thread.
    public static void jumpToSetAccessRightStatic() {
        DebugLog.log(TAG, "jumpToSetAccessRightStatic");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI tells ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to
        // open.
        intent.setData(Uri.fromParts("package", UserAppHelper.getInstance().getMainAct().getPackageName(), null));
        UserAppHelper.getInstance().getMainAct().startActivity(intent);
    }

    public static void jumpToSettingStatic() {
        DebugLog.log(TAG, "jumpToSettingStatic");

        Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_SETTINGS);
                UserAppHelper.getInstance().getMainAct().startActivity(i);
            }
        });
    }

    public static void killProcess() {
        DebugLog.log(TAG, "killProcess");

        // Process termination is left entirely to UserApp.
        UserApp.killProcess();

    }

    public static boolean launcherByVivoGameCenterStatic() {
        DebugLog.log(TAG, "launcherByVivoGameCenterStatic");

        // Goes through the PayManagerTemplate instance rather than a static call like the other
        // pay queries.
        return PayManagerTemplate.getInstance().launcherByGameCenter();
    }

    public static void launcherMiniGame(String gameID) {
        DebugLog.log(TAG, "launcherMiniGame---gameID:" + gameID);

        // Passes a listener with an empty body, so every GameBoxRequestListener method must
        // already have a default implementation, and no launch result reaches the game.
        GameBoxManagerTemplate.getInstance().launcherMiniGame(gameID, new GameBoxRequestListener() {
        });
    }

    public static int loadAdsNew(int index, int scene, int adId) {
        UserApp.LogD(TAG, "loadAdsNew index = " + index + ", scene = " + scene + ", id = " + adId);
        // Returns the int that Cocos2dxAdsViewHelper produces; this method only logs the index,
        // scene and ad id.
        return Cocos2dxAdsViewHelper.loadAdsNew(index, scene, adId);
    }

    public static int loadAndShowNewIconAndStreamerAdsStatic(String adKey, int type, int x, int y, int width, int height) {
        UserApp.LogD(TAG, "showNewIconAndStreamerAdsStatic,展示广告adKey：" + adKey + " type:" + type + " x:" + x
                + " y:" + y + " width:" + width + " height:" + height);
        // Loads and shows in one call; position and size are passed through unchanged in whatever
        // units the game supplied.
        return IconStreamerAdsHelper.getInstance().loadAndShowAds(adKey, type, x, y, width, height);
    }

    public static void loadProductInfoStatic(String skuInfo) {
        DebugLog.log(TAG, "loadProductInfoStatic skus = " + skuInfo);
        // The sku string is forwarded as is; any parsing happens in PayManagerTemplate.
        PayManagerTemplate.loadProductInfoStatic(skuInfo);
    }

    public static void loginAppServerStatic() {
        UserApp.LogD("GameActHelper-游戏调用loginAppServerStatic ");

        final Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Login runs on the UI thread and its result arrives later through the callback,
                // not as a return value.
                ManagerClient.getManager(SyncInfoManager.class).login(new ISyncInfoLoginCallback() {

                    @Override
                    public void onSuccess(int code, UserInfo userInfo) {
                        UserApp.LogD("GameActHelper-SyncInfoManager-login-onSuccess code:" + code);
                        // A null user info is reported as an empty string, so the game callback
                        // always receives a non-null string with the code.
                        if (userInfo != null) {
                            UserGameHelper.loginAppServerCallback(code, userInfo.toString(UserApp.curApp()));
                        } else {
                            UserGameHelper.loginAppServerCallback(code, "");
                        }
                    }
                });
            }
        });
    }

    public static void loginComStatic(int type) {
        DebugLog.log(TAG, "loginComStatic---inOrOut:" + type);

        // The game activity comes from ActLifecycleManager rather than UserAppHelper, and is cast
        // to MainGameAct with no null check.
        MainGameAct gameAct = (MainGameAct) ActLifecycleManager.getInstance().getGameAct();
        gameAct.getAct().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only failures are handled here: every failure is reported to the game as
                // loginCallback(0, msg).
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        UserApp.LogD("COM-Login", "登入失败， code = " + code + ", msg = " + msg);
                        UserGameHelper.loginCallback(0, msg);
                    }
                };
                LoginParams infoParams = new LoginParams();
                // Login type comes from LoginTypeHelper for the main activity and is stored as a
                // decimal string.
                infoParams.setLoginType(String.valueOf(LoginTypeHelper.getLoginType(UserAppHelper.getInstance().getMainAct())));
                Map<String, PlatformKey> developerIDMap = LoginKeyHelper.getPlatformKeys(UserAppHelper.getInstance().getMainAct());
                Iterator iterator = developerIDMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // A key with a null PlatformKey still produces an empty PlatformInfo, so the
                    // platform is set without an id or key.
                    PlatformKey value = developerIDMap.get(key);
                    LoginParams.PlatformInfo devID = new LoginParams.PlatformInfo();
                    if (value != null) {
                        devID.setId(value.getId());
                        devID.setKey(value.getKey());
                    }

                    // Only the Wechat, QQ and Twitter keys are copied into the params; any other
                    // key in the map is ignored.
                    if ("Wechat".equals(key)) {

                        infoParams.setWechatInfo(devID);
                    } else if ("QQ".equals(key)) {

                        infoParams.setQQInfo(devID);
                    } else if ("Twitter".equals(key)) {
                        infoParams.setTwitterInfo(devID);
                    }
                }
                // An empty default info is always set, regardless of which platform keys were
                // found.
                infoParams.setDefaultInfo(new LoginParams.PlatformInfo());
                // Type 1 means a fresh login and type 0 switches the account; any other value must
                // be one of the specific login codes below.
                if (type == 1)
                    ManagerClient.getManager(LoginManager.class).login(gameAct.getAct(), infoParams, resultCallback);
                else if (type == 0)
                    ManagerClient.getManager(LoginManager.class).switchLogin(gameAct.getAct(), infoParams, resultCallback);
                else {
                    // Only 107, 108 and 111 are accepted for loginSpecify; for example, type 5
                    // fails at once with code -1 and the unsupported-method message, without
                    // calling LoginManager.
                    Integer[] array = new Integer[]{107, 108, 111};
                    ArrayList list = new ArrayList<>(Arrays.asList(array));
                    // The int type is autoboxed to an Integer, so contains compares by value
                    // against the list entries.
                    if (!list.contains(type))
                        resultCallback.onFailed(-1, "暂不支持的登录方式");
                    else
                        ManagerClient.getManager(LoginManager.class).loginSpecify(gameAct.getAct(), type, infoParams, resultCallback);
                }

            }
        });
    }

    public static void loginDismissDialog() {
        // Only writes a log line; no dialog is touched here.
        UserApp.LogD("COM-Login", "loginGetCurrentUserInfo");
    }

    public static void loginFacebookStatic() {
        DebugLog.log(TAG, "loginFacebookStatic");
        Context ctx = UserAppHelper.getInstance().getMainAct();
        Activity act = UserAppHelper.getInstance().getMainAct();
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        UserApp.LogD("COM-Login", "登入失败， code = " + code + ", msg = " + msg);
                        UserGameHelper.loginCallback(0, msg);
                    }
                };
                LoginParams infoParams = new LoginParams();
                // Fixed login type 6 is used instead of the LoginTypeHelper lookup, and no
                // platform keys are added.
                infoParams.setLoginType(String.valueOf(6));
                infoParams.setDefaultInfo(new LoginParams.PlatformInfo());
                ManagerClient.getManager(LoginManager.class).login(UserAppHelper.getInstance().getMainAct(), infoParams, resultCallback);

            }

        });
    }

    public static void loginGetCurrentUserInfo() {
        DebugLog.log(TAG, "loginGetCurrentUserInfo");

        final Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Read on the UI thread, then serialized with the application context before being
                // handed to the game.
                UserInfo userInfo = ManagerClient.getManager(LoginManager.class).getCurrentUserInfo(activity);
                String userInfoStr = userInfo.toString(UserApp.curApp());
                DebugLog.log(TAG, "loginGetCurrentUserInfo---userInfoStr:" + userInfoStr);
                // The result goes back through a callback, so the game receives the string
                // asynchronously, not from this call's return.
                UserGameHelper.loginGetUserInfoCallback(userInfoStr);
            }
        });
    }

    public static void loginGetUserDataStatic(String keyInfo) {
        UserApp.LogD("GameActHelper-游戏调用loginGetUserDataStatic-keyInfo： " + keyInfo);

        final Activity activity = UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // keyInfo selects what to download; the code and both result strings are passed
                // unchanged to the game callback.
                ManagerClient.getManager(SyncInfoManager.class).downloadInfo(keyInfo, new ISyncInfoCallback() {
                    @Override
                    public void onSuccess(int code, String s, String s1) {
                        UserApp.LogD("GameActHelper-SyncInfoManager-downloadInfo-onSuccess code:" + code);
                        UserGameHelper.loginGetUserDataCallback(code, s, s1);
                    }
                });
            }
        });

    }

    public static int loginServerStateStatic() {

        // Unlike the other login methods, this one runs synchronously on the caller's thread and
        // returns the manager's state directly.
        int states = ManagerClient.getManager(SyncInfoManager.class).getLoginState();
        UserApp.LogD("GameActHelper-游戏调用loginServerStateStatic 返回loginState:" + states);
        return states;
    }


    // ===== calls loginUploadUserDataStatic to realTimeShowBigAds, in name order =====



	/**
	 * Fire-and-forget: nothing is returned, and if there is no usable main activity the upload is
	 * dropped with no callback at all.
	 */
	public static void loginUploadUserDataStatic(final String key, final String value) {
		UserApp.LogD("GameActHelper-游戏调用loginUploadUserDataStatic" + "  keyInfo:" + key + " valueInfo:" + value);
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The upload is started on the UI thread. Only onSuccess is overridden, and
					// the key it receives is ignored: the game gets just the code and message.
					ManagerClient.getManager(SyncInfoManager.class).uploadInfo(key, value, new ISyncInfoCallback() {
						@Override
						public void onSuccess(int code, String msg, String key) {
							UserApp.LogD("GameActHelper-SyncInfoManager-uploadInfo-onSuccess code:" + code);
							UserGameHelper.loginUploadUserDataCallback(code,msg);
						}
					});
				}
			});
		}
	}

	public static void manageAllSubscriptionStatic() {
		DebugLog.log(TAG, "manageAllSubscriptionStatic");
		PayManagerTemplate.manageAllSubscriptionStatic();
	}

	public static void manageSubscriptionStatic(String productId) {
		DebugLog.log(TAG, "manageSubscriptionStatic---sku:" + productId);
		PayManagerTemplate.manageSubscriptionStatic(productId);
	}

	/**
	 * Returns true only when config "ShowShare" is true (absent counts as true) and the channel
	 * name does not contain "google". For example, channel "google_play" gives false even with
	 * ShowShare on.
	 */
	public static boolean needInitShareSDK() {
		DebugLog.log(TAG, "needInitShareSDK");
		boolean showShare = ConfigHelper.getBoolean("ShowShare", true);
		String channel = UserApp.getAppChannelStatic();
		UserApp.LogD(TAG, "判断ShareSDK初始化，showShare:" + showShare
						+ ", channel:" + channel);
		// google渠道下不进行初始化
		return showShare && !channel.contains("google");
	}

	public static void newOrderInfoByGameStatic(String orderNumber, String orderDate) {
		DebugLog.log(TAG, "newOrderInfoByGameStatic");
		PayManagerTemplate.newOrderInfoByGameStatic(orderNumber, orderDate);
	}

	/**
	 * The ad placement string is passed through as-is, and the readiness answer comes back
	 * synchronously.
	 */
	public static boolean offWallAdsIsReadyStatic(String place) {
		UserApp.LogD(TAG, "offWallAdsIsReadyStatic adsCode = " +
						place);
		return AdsManagerHelper.getInstance().offWallAdsIsReady(place);
	}

	/**
	 * 购买道具跟踪
	 */
	public static void onBuyItem (String item_id, int number, double price) {
		DebugLog.log(TAG, "onBuyItem item_id = " + item_id + ", number = " + number + ", price = " + price);
		// Like the other tracking wrappers below, this only logs and then forwards the call to the
		// same-named method in BaseActivityHelper.
		BaseActivityHelper.onBuyItem(item_id, number, price);
	}

	/**
	 * 事件持续时间跟踪
	 */
	@JavascriptInterface
	public static void onDuration (String event_id, String durationLabel, int ms) {
		// Unlike the non-annotated wrappers, the two JavaScript-exposed methods log nothing
		// themselves. This one forwards a label together with the milliseconds.
		BaseActivityHelper.onEventDuration (event_id, durationLabel, ms);
	}

	@JavascriptInterface
	public static void onEvent (String event_id, String accumulation, int value) {
		// The current application object is passed in as the context that the base event call
		// needs.
		BaseActivityHelper.onEvent (UserApp.curApp(), event_id, accumulation, value);
	}

	/**
	 * 事件持续时间跟踪
	 */
	public static void onEventDuration (String event_id, int ms) {
		DebugLog.log(TAG, "onEventDuration event_id = " + event_id + ",ms = " +
				ms);
		// This is the label-less variant: only the event id and milliseconds go through, whereas
		// onDuration also forwards a label.
		BaseActivityHelper.onEventDuration(event_id, ms);
	}

	/**
	 * 赚取虚拟货币跟踪
	 *
	 * @param virtual_currency_name 虚拟币名称
	 * @param value                 虚拟币数量
	 */
	public static void onEventFirebaseEarnVirtualCurrency (String virtual_currency_name, int value) {
		DebugLog.log(TAG, "onEventFirebaseEarnVirtualCurrency virtual_currency_name = " +
				virtual_currency_name + ", value = " + value);
		BaseActivityHelper.onEventFirebaseEarnVirtualCurrency(virtual_currency_name, value);
	}

	/**
	 * 排行榜上传跟踪
	 */
	public static void onEventFirebasePostScore (String character, String level, String score) {
		DebugLog.log(TAG, "onEventFirebasePostScore character = " + character +
				", level = " + level + ", score = " + score);
		BaseActivityHelper.onEventFirebasePostScore(character, level, score);
	}

	/**
	 * 选择内容跟踪
	 */
	public static void onEventFirebaseSelectContent (String content_type, String item_id) {
		DebugLog.log(TAG, "onEventFirebaseSelectContent content_type = " +
				content_type + ", item_id = " + item_id);
		BaseActivityHelper.onEventFirebaseSelectContent(content_type, item_id);
	}

	/**
	 * 分享跟踪
	 */
	public static void onEventFirebaseShare (String content_type, String item_id) {
		DebugLog.log(TAG, "onEventFirebaseShare content_type = " + content_type + ", item_id = " + item_id);
		BaseActivityHelper.onEventFirebaseShare(content_type, item_id);
	}

	/**
	 * 花费虚拟货币跟踪
	 *
	 * @param virtual_currency_name 虚拟币名称
	 * @param value                 虚拟币数量
	 */
	public static void onEventFirebaseSpendVirtualCurrency (String virtual_currency_name, int value) {
		DebugLog.log(TAG, "onEventFirebaseSpendVirtualCurrency virtual_currency_name = " + virtual_currency_name + ", value = " + value);
		BaseActivityHelper.onEventFirebaseSpendVirtualCurrency(virtual_currency_name, value);
	}

	/**
	 * 开始教学
	 */
	public static void onEventFirebaseTutorialBegin (String game) {
		DebugLog.log(TAG, "onEventFirebaseTutorialBegin game = " + game);
		BaseActivityHelper.onEventFirebaseTutorialBegin(game);
	}

	/**
	 * 结束教学
	 */
	public static void onEventFirebaseTutorialComplete (String game) {
		DebugLog.log(TAG, "onEventFirebaseTutorialComplete game = " + game);
		BaseActivityHelper.onEventFirebaseTutorialComplete(game);
	}

	/**
	 * 解锁成就跟踪
	 */
	public static void onEventFirebaseUnlockAchievement (String achievement_id) {
		DebugLog.log(TAG, "onEventFirebaseUnlockAchievement achievement_id = " + achievement_id);
		BaseActivityHelper.onEventFirebaseUnlockAchievement(achievement_id);
	}

	public static void onEventHomeApp () {
		// Both timing marks are taken first, before any launch counters are read or events are
		// sent.
		TimeMarker.mark ("dbt_gameAct");
		TimeMarker.mark ("dbt_start_total");

		boolean isFirstLuncherInLife = BaseActivityHelper.isFirstLuncherInLife();
		boolean isFirstLuncherEveryDay = BaseActivityHelper.isFirstLuncherEveryDay();
		String key = "app_home";
		// The key only grows. On the very first launch, which is also the first of the day, it
		// becomes "app_home_life_first_day_first"; on a later launch on a new day it is
		// "app_home_day_first"; otherwise it stays "app_home".
		if (isFirstLuncherInLife) {
			key = key + "_life_first";
		}
		if (isFirstLuncherEveryDay) {
			key = key + "_day_first";
		}
		BaseActivityHelper.onEvent("app", key);

		// The flags are queried again here rather than reusing the locals. The new-style event
		// carries the launch count and both flags as map entries instead of encoding them in the
		// key.
		HashMap<String, Object> map = new HashMap<>();
		map.put("count", BaseActivityHelper.getUserLauncherCount());
		map.put("life_first", BaseActivityHelper.isFirstLuncherInLife());
		map.put("day_first", BaseActivityHelper.isFirstLuncherEveryDay());
		// getDuration can return null, for example when no "game_act" duration has been recorded.
		// In that case the "_duration_ms" entry is left out rather than sent as null.
		Long durationMs = DurationTracker.getInstance().getDuration("game_act");
		if (durationMs != null) {
			map.put("_duration_ms", durationMs);
		}
		BaseActivityHelper.onNewEvent("app_home", map);
	}

	/**
	 * 只执行一次的事件跟踪
	 */
	public static void onEventOnlyOnce (String event_id, String accumulation) {
		DebugLog.log(TAG, "onEventOnlyOnce event_id = " + event_id + ",label = " + accumulation);
		BaseActivityHelper.onEventOnlyOnce(event_id, accumulation);
	}

	public static void onEventOrder (String event_id, String accumulation) {
		DebugLog.log(TAG, "onEventOrder event_id = " + event_id + ", label = "+ accumulation);
		BaseActivityHelper.onEventOrder(event_id, accumulation);
	}

	/**
	 * 失败关卡跟踪
	 *
	 * @param level_id 关卡 id
	 */
	public static void onLevelFail (String level_id) {
		DebugLog.log(TAG, "onLevelFail level_id = "+level_id);
		BaseActivityHelper.onLevelFail(level_id);
	}

	/**
	 * 完成关卡跟踪
	 *
	 * @param level_id 关卡 id
	 */
	public static void onLevelFinish (String level_id) {
		DebugLog.log(TAG, "onLevelFinish level_id = "+level_id);
		BaseActivityHelper.onLevelFinish(level_id);
	}

	/**
	 * 开始关卡跟踪
	 * @param level_id 关卡 id
	 */
	public static void onLevelStart (String level_id) {
		DebugLog.log(TAG, "onLevelStart level_id = "+level_id);
		BaseActivityHelper.onLevelStart(level_id);
	}

	public static void onLoadNativeLibraries(Context context) {
		UserApp.LogD(TAG, "onLoadNativeLibraries");
		// A null context returns before any logging or loading beyond the debug line, so the
		// library is simply not loaded.
		if (context == null) {
			return;
		}
		try {
			// The library name is read from the manifest meta-data key "android.app.lib_name" and
			// then handed to loadArmV7Library.
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			String libName =  appInfo.metaData.getString("android.app.lib_name");
			CommonUtil.loadArmV7Library(context,libName);
		} catch (PackageManager.NameNotFoundException e) {
			// Only a missing own package is caught here. The user sees a toast and the method
			// returns without loading anything.
			UserApp.showToast(context, "加载游戏so失败");
		}
	}

	public static void onNewEvent (String event_id) {
		DebugLog.log(TAG, "onNewEvent event_id = " + event_id);
		BaseActivityHelper.onNewEvent(event_id);
	}

	public static void onNewEventDurationStart (String event_id) {
		DebugLog.log(TAG, "onNewEventDurationStart eventId = " + event_id);
		BaseActivityHelper.onNewEventDurationStart(event_id);
	}

	public static void onNewEventOnlyOnce (String event_id) {
		DebugLog.log(TAG, "onNewEventOnlyOnce event_id = " + event_id);
		BaseActivityHelper.onNewEventOnlyOnce(event_id);
	}

	public static void onPageEnd (String page_id) {
		DebugLog.log(TAG, "onPageEnd page_id = " + page_id);
		BaseActivityHelper.onPageEnd(page_id);
	}

	public static void onPageStart (String page_id) {
		DebugLog.log(TAG, "onPageStart page_id = " + page_id);
		BaseActivityHelper.onPageStart(page_id);
	}


	public static boolean onlineResStatic() {
		DebugLog.log(TAG, "onlineResStatic");
		// Defaults to false, so resources are treated as not needing download unless config
		// "onlineRes" says otherwise.
		boolean onlineRes = ConfigHelper.getBoolean("onlineRes",
						false);
		UserApp.LogD(TAG, "游戏调用，判断是否需要下载资源：" +
				onlineRes);
		return onlineRes;
	}

	public static void openApp(int index) {
		DebugLog.log(TAG, "openApp");
		// The numeric index is turned into a package name by getAppPackage before opening, so the
		// game passes a position rather than a package.
		String pkg = getAppPackage(index);
		UserApp.curApp().openApp(pkg);
	}

	public static boolean openAppScheme(String pkg, String scheme) {
		DebugLog.log(TAG, "openAppScheme");
		// The main activity is used as the context that starts the view intent.
		Context context = UserAppHelper.getInstance().getMainAct();
		final PackageManager packageManager = context.getPackageManager();
		try {
			// Flags 0 are enough for the enabled check. An uninstalled package throws
			// NameNotFoundException, which is logged with the package name and scheme.
			ApplicationInfo info = packageManager.getApplicationInfo(pkg, 0);
			// A disabled app falls through without any launch attempt and gives false; true only
			// after the launch.
			if (info.enabled) {
				Uri uri = Uri.parse(scheme);
				Intent schemeIntent = new Intent(Intent.ACTION_VIEW, uri);
				safeStartActivity(context, schemeIntent);
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			UserApp.LogD(TAG, String.format(Locale.ENGLISH, "通过Scheme打开App失败,包名:%s, scheme url:%s",
							pkg, scheme));
		}
		return false;
	}

	public static void openOppoGameCenterStatic() {
		UserApp.LogD(TAG, "游戏调用，打开Oppo超休闲游戏中心");
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			// Interstitials are turned off on the calling thread right away, before the jump is
			// posted, so the flag is already set when the game center opens.
			UserApp.setAllowShowInter(false);
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PayManagerTemplate.getInstance().jumpLeisureSubject();
				}
			});
		} else {
			UserApp.LogD(TAG,"Activity为空");
		}
	}

	public static void openPrivacyRecallActStatic() {
		DebugLog.log(TAG, "openPrivacyRecallActStatic");
		ManagerClient.getManager(PrivacyRecallManager.class).openPrivacyRecallAct();
	}

	public static void openUrl(String url, boolean openDirectly) {
		DebugLog.log(TAG, "openUrl:" + url);
		try {
			Activity activity = UserAppHelper.getInstance().getMainAct();
			// Only exceptions thrown while posting are caught by the surrounding try; anything
			// thrown inside run happens later on the UI thread and escapes this handler.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// openDirectly selects UrlOpenHelper.openDirectly. Otherwise
					// UrlOpenHelper.open is used with an empty third argument.
					if (openDirectly) {
						UrlOpenHelper.openDirectly(activity, url);
					} else {
						UrlOpenHelper.open(activity, url, "");
					}
				}
			});
		} catch (Exception e) {
			UserApp.LogD(TAG, "网址打开失败:URL = " + url + "; \n错误原因:\n");
			e.printStackTrace();
		}
	}

	public static void openVivoGameCenterStatic() {
		UserApp.LogD(TAG, "游戏调用，打开Vivo超休闲游戏中心");
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			// Same sequence as the other game-center method: interstitials are disallowed first,
			// then the jump runs on the UI thread.
			UserApp.setAllowShowInter(false);
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PayManagerTemplate.getInstance().jumpGameCenter();
				}
			});
		} else {
			UserApp.LogD(TAG,"Activity为空");
		}
	}

	public static void pauseAllEffects() {
		DebugLog.log(TAG, "pauseAllEffects");
		// This goes straight to the shared sound manager, with no null check on it.
		sCocos2dSound.pauseAllEffects();
	}

	public static void pauseEffect(int soundId) {
		DebugLog.log(TAG, "pauseEffect");
		// The soundId is handed to the shared sound manager unchanged.
		sCocos2dSound.pauseEffect(soundId);
	}

	/**
	 * 点击购买事件上报
	 */
	public static void payClickEventStatic(String productId) {
		DebugLog.log(TAG, "payClickEventStatic---sku:"+productId);
		PayManagerTemplate.payClickEventStatic(productId);
	}

	/**
	 * 支付失败事件上报
	 */
	public static void payFailEventStatic(String productId) {
		DebugLog.log(TAG, "payFailEventStatic---sku:"+productId);
		PayManagerTemplate.payFailEventStatic(productId);
	}

	/**
	 * 显示支付事件上报
	 */
	public static void payShowEventStatic(String productId) {
		DebugLog.log(TAG, "payShowEventStatic---sku:"+productId);
		PayManagerTemplate.payShowEventStatic(productId);
	}

	public static int playEffect(String soundPath, boolean isLoop) {
		DebugLog.log(TAG, "playEffect");
		// Fills the remaining three arguments of the five-argument overload with the fixed values
		// 1.0, 0.0 and 1.0.
		return playEffect(soundPath, isLoop, 1.0f, 0.0f, 1.0f);
	}

	public static boolean playVideoStatic(boolean isInterstitial, String source) {
		DebugLog.log(TAG, "playVideoStatic showInterstital = " + isInterstitial + ", game = " + source);
		return AdsManagerHelper.getInstance().playVideoStatic(isInterstitial, source);
	}

	public static void preloadEffect(String soundPath) {
		DebugLog.log(TAG, "preloadEffect");
		// A null or empty path does nothing. A comma-separated list preloads each non-empty entry:
		// "a.mp3,,b.mp3" preloads a.mp3 and then b.mp3, skipping the empty middle entry.
		if (!TextUtils.isEmpty(soundPath)) {
			if (soundPath.contains(",")) {
				String[] paths = soundPath.split(",");
				for (int i = 0; i < paths.length; i++) {
					if (!TextUtils.isEmpty(paths[i])) {
						sCocos2dSound.preloadEffect(paths[i]);
					}
				}
			} else {
				sCocos2dSound.preloadEffect(soundPath);
			}
		}
	}

	public static boolean quaryUnFinishOrderFromServerStatic() {
		DebugLog.logMessage("quaryUnFinishOrderFromServerStatic");
		// The boolean result from PayManagerTemplate is returned directly to the game.
		return PayManagerTemplate.quaryUnFinishOrderFromServerStatic();
	}

	public static void queryOrderfromServerStatic(String orderID, int status) {
		DebugLog.log(TAG, "queryOrderfromServerStatic orderID = " + orderID + ", status = " + status);
		PayManagerTemplate.queryOrderfromServerStatic(orderID, status);
	}

	/**
	 * 上传榜单数据
	 * @param rankProp 指定榜单
	 * @param userId 用户Id
	 */
	public static void ranklistAddRankData(String rankProp, String userId, String userName, String customData, int rankOrder) {
		DebugLog.log(TAG, "ranklistAddRankData---rankProp:" + rankProp + ",userId:" + userId +
				",rankPropertyName:" + userName + ",customName:" + customData + ",timeSection:" + rankOrder);
		// The game id and country code are read on the calling thread and captured by the
		// runnable. The request itself is only sent if the main activity is alive.
		String gameId = UserApp.getGameId();
		String country = getOsCountryCode();
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.addRankData(gameId, rankProp, userId, country, userName, customData, rankOrder, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistAddRankData-onFail code:" + code + ",msg:" + error);
							// The server code is parsed to an int. A non-numeric code such as
							// "timeout" leaves -1, while "404" becomes 404; success is always
							// reported as 0 together with the raw result string.
							int resultCode = -1;
							try {
								resultCode = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistAddRankDataCallback(resultCode,error);
						}
						@Override
						public void onSuccess(String result) {
							DebugLog.log(TAG, "ranklistAddRankData---onSuccess:" + result);
							UserGameHelper.ranklistAddRankDataCallback(0,result);
						}
					});
				}
			});
		}
	}

	/**
	 * 查询排行数据
	 */
	public static void ranklistQueryRank() {
		DebugLog.log(TAG, "ranklistQueryRank");
		// Same flow as ranklistAddRankData, but only the game id and country are sent. The
		// callback also follows the 0 or parsed-code-or-minus-one convention.
		String gameId = UserApp.getGameId();
		String country = getOsCountryCode();
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.queryRank(gameId, country, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistQueryRank-onFail code:" + code + ",msg:" + error);
							int resultCode = -1;
							try {
								resultCode = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryRankCallback(resultCode,error);
						}
						@Override
						public void onSuccess(String result) {
							DebugLog.log(TAG, "ranklistQueryRank---onSuccess:" + result);
							UserGameHelper.ranklistQueryRankCallback(0,result);
						}
					});
				}
			});
		}
	}

	/**
	 * 从后台请求对应的自定义排行榜的排行数据
	 * @param userId 用户Id
	 * @param customName 自定义榜单名称
	 * @param size 拉取数量
	 * @param rankPropertyName 榜单对应字段名称
	 */
	public static void ranklistQueryRankList(String userId, String customName, int rank, int size, int rankOrder, String rankPropertyName) {
		DebugLog.log(TAG, "ranklistQueryRankList---userId:"+userId+",customName:"+customName+",rank:"+
				rank+",size:"+size+",timeSection:"+rankOrder+",rankPropertyName:"+rankPropertyName);
		// Rank, size, rank order and the property name are passed through untouched to
		// queryRankList, alongside the captured game id and country.
		String gameId = UserApp.getGameId();
		String country = getOsCountryCode();
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.queryRankList(gameId, userId, customName, rank, size, rankOrder, rankPropertyName, country, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistQueryRankList-onFail code:" + code + ",msg:" + error);
							// The failure code defaults to -1 when it cannot be parsed, matching
							// the other ranklist callbacks.
							int resultCode = -1;
							try {
								resultCode = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryRankListCallback(resultCode,error);
						}
						@Override
						public void onSuccess(String result) {
							DebugLog.log(TAG, "ranklistQueryRankList---onSuccess:" + result);
							UserGameHelper.ranklistQueryRankListCallback(0,result);
						}
					});
				}
			});
		}
	}

	/**
	 * 用户请求自己的数据
	 * @param userId 用户id
	 * @param customName 自定义榜单名称
	 * @param rankPropertyName 榜单对应字段名称
	 */
	public static void ranklistQueryUserRankList(String userId, String customName, int rankOrder, String rankPropertyName) {
		DebugLog.log(TAG, "ranklistQueryUserRankList---userId:"+userId+",customName:"+customName+
				",timeSection:"+rankOrder+",rankPropertyName:"+rankPropertyName);
		// Asks for the user's own entry with the same captured game id and country. The result is
		// delivered through ranklistQueryUserRankListCallback.
		String gameId = UserApp.getGameId();
		String country = getOsCountryCode();
		Activity activity = UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.queryUserRankList(gameId, userId, customName, rankOrder, rankPropertyName, country, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistQueryUserRankList-onFail code:" + code + ",msg:" + error);
							int resultCode = -1;
							try {
								resultCode = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryUserRankListCallback(resultCode,error);
						}
						@Override
						public void onSuccess(String result) {
							DebugLog.log(TAG, "ranklistQueryUserRankList---onSuccess:" + result);
							UserGameHelper.ranklistQueryUserRankListCallback(0,result);
						}
					});
				}
			});
		}
	}

	public static boolean realTimeShowBigAds() {
		DebugLog.log(TAG, "realTimeShowBigAds");
		// True only when isHWPPS() holds and config "RealTimeShowBigAds" is set; that config
		// defaults to false. Any other combination returns false without logging.
		boolean isHwpps = isHWPPS();
		boolean isRealTime = ConfigHelper.getBoolean("RealTimeShowBigAds",
						false);
		//isHwpps && isRealTime，为实时请求实时展示
		if (isHwpps && isRealTime) {
			UserApp.LogD(TAG, "规则判断，当前信息流大图需要：实时请求，实时展示");
			return true;
		} else {
			return false;
		}
	}

    // ===== calls redeemGetAllInfoStatic to setRestoreVideoAdsStatic, in name order =====
    /*
     * Exposes static entry points that the game side calls to reach the platform's redeem, ads, login,
     * payment, permission, camera, device-scan, sound and preference features, each logging and then
     * handing off to the matching helper or manager. Calls that need the screen cast ActivityTracker's
     * current activity to MainGameAct and usually post the work to its UI thread through
     * getAct().runOnUiThread. Results that arrive later go back through UserGameHelper callbacks, not
     * as return values. Static state holds the orientation, the sound manager, a delayed-init flag and
     * the launch-count preference key.
     */
	
	
	
	
	
	
	/**
	 * Starts RedeemHelper.getAllInfo on the UI thread and reports the result through
	 * UserGameHelper.redeemGetAllInfoCallback. The current activity must be a MainGameAct, or the
	 * cast throws before anything is posted.
	 */
	public static void redeemGetAllInfoStatic() {
		DebugLog.log(TAG, "redeemGetAllInfoStatic");
		((MainGameAct)ActivityTracker.getInstance().getCurrentActivity()).getAct().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both outcomes use one callback: failure passes the helper's own code and
				// message, and success passes code "1" with the data in the message slot.
				com.common.common.redeem.RedeemHelper.getAllInfo(new RedeemCallback(){
					@Override
					public void onFail(String code, String msg) {
						DebugLog.log(TAG, "redeemGetAllInfoStatic---onFail---code:" + code + ",msg:" + msg);
						UserGameHelper.redeemGetAllInfoCallback(code, msg);
					}

					@Override
					public void onSuccess(String data) {
						DebugLog.log(TAG, "redeemGetAllInfoStatic---onSuccess---data:" + data);
						UserGameHelper.redeemGetAllInfoCallback("1", data);
					}
				});
			}
		});
	}
	
	/**
	 * Asks RedeemHelper for a code on the UI thread and reports through redeemGetCodeCallback,
	 * using the same "1"-on-success convention as redeemGetAllInfoStatic.
	 */
	public static void redeemGetCodeStatic(final String code) {
		DebugLog.log(TAG, "redeemGetCodeStatic");
		((MainGameAct)ActivityTracker.getInstance().getCurrentActivity()).getAct().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				com.common.common.redeem.RedeemHelper.getCode(code, new RedeemCallback(){
					@Override
					public void onFail(String code, String msg) {
						DebugLog.log(TAG, "redeemGetCodeStatic---onFail---code:" + code + ",msg:" + msg);
						UserGameHelper.redeemGetCodeCallback(code, msg);
					}

					@Override
					public void onSuccess(String data) {
						DebugLog.log(TAG, "redeemGetCodeStatic---onSuccess---data:" + data);
						UserGameHelper.redeemGetCodeCallback("1", data);
					}
				});
			}
		});
	}
	
	/**
	 * Calls RedeemHelper.offCode with the id and code on the UI thread. Success reaches
	 * redeemOffCodeCallback as ("1", data) and failure as the helper's code and message.
	 */
	public static void redeemOffCodeStatic(final String id,final String code) {
		DebugLog.log(TAG, "redeemOffCodeStatic---code:" + code);
		((MainGameAct)ActivityTracker.getInstance().getCurrentActivity()).getAct().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				com.common.common.redeem.RedeemHelper.offCode(id, code, new RedeemCallback() {
					@Override
					public void onFail(String code, String msg) {
						DebugLog.log(TAG, "redeemOffCodeStatic---onFail---code:" + code + ",msg:" + msg);
						UserGameHelper.redeemOffCodeCallback(code, msg);
					}

					@Override
					public void onSuccess(String data) {
						DebugLog.log(TAG, "redeemOffCodeStatic---onSuccess---data:" + data);
						UserGameHelper.redeemOffCodeCallback("1", data);
					}
				});
			}
		});
	}
	
	/**
	 * Calls RedeemHelper.verifyCode on the UI thread and reports through redeemVerifyCodeCallback
	 * with the same code convention as the other redeem methods.
	 */
	public static void redeemVerifyCodeStatic(final String code) {
		DebugLog.log(TAG, "redeemVerifyCodeStatic---code:" + code);
		((MainGameAct)ActivityTracker.getInstance().getCurrentActivity()).getAct().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				com.common.common.redeem.RedeemHelper.verifyCode(code, new RedeemCallback() {
					@Override
					public void onFail(String code, String msg) {
						DebugLog.log(TAG, "redeemVerifyCodeStatic---onFail---code:" + code + ",msg:" + msg);
						UserGameHelper.redeemVerifyCodeCallback(code, msg);
					}

					@Override
					public void onSuccess(String data) {
						DebugLog.log(TAG, "redeemVerifyCodeStatic---onSuccess---data:" + data);
						UserGameHelper.redeemVerifyCodeCallback("1", data);
					}
				});
			}
		});
	}

	/**
	 * Logs through UserApp.LogD and calls Cocos2dxAdsViewHelper.removeAdsWidget, whereas
	 * removeAdsWidgetStatic below calls a separate removeAdsWidgetStatic entry on that helper.
	 */
	public static void removeAdsWidget(int index) {
		UserApp.LogD(TAG, "showAds index = " + index);
		Cocos2dxAdsViewHelper.removeAdsWidget(index);
	}

	public static void removeAdsWidgetStatic(int index) {
		DebugLog.log(TAG, "removeAdsWidgetStatic index = " + index);
		Cocos2dxAdsViewHelper.removeAdsWidgetStatic(index);
	}


	/**
	 * The width argument is passed to IconStreamerAdsHelper.removeAds together with the ad config
	 * key.
	 */
	public static void removeNewIconAndStreamerAdsStatic(String adConfigKey, int width) {
		UserApp.LogD(TAG, "removeNewIconAndStreamerAdsStatic,移除广告 adKey:" + adConfigKey + " index："+width);
		com.common.common.helper.IconStreamerAdsHelper.getInstance().removeAds(adConfigKey,width);
	}

	/**
	 * Album and camera permission checks both answer through
	 * UserGameHelper.cameraAlbumPermissionCallback, so the game receives only the boolean, with no
	 * hint of which permission it concerns.
	 */
	public static void requestAlbumPermissionStatic() {
		DebugLog.log(TAG, "requestAlbumPermissionStatic");
		((MainGameAct) ActivityTracker.getInstance().getCurrentActivity()).checkAlbumPermission(new com.common.common.callback.PermissionCallback() {
			@Override
			public void onResult(boolean hasPermission) {
				UserApp.LogD("COM-CameraUtil", "相册权限检查:" + hasPermission);
				UserGameHelper.cameraAlbumPermissionCallback(hasPermission);
			}
		});
	}

	public static void requestCameraPermissionStatic() {
		DebugLog.log(TAG, "requestCameraPermissionStatic");
		((MainGameAct) ActivityTracker.getInstance().getCurrentActivity()).checkCameraPermission(new com.common.common.callback.PermissionCallback() {
			@Override
			public void onResult(boolean hasPermission) {
				UserApp.LogD("COM-CameraUtil", "拍照权限检查:" + hasPermission);
				UserGameHelper.cameraAlbumPermissionCallback(hasPermission);
			}
		});
	}

	public static void requestGameOverBigAdsStatic() {
		DebugLog.log(TAG, "requestGameOverBigAdsStatic ");
		FeedAdsGameHelper.requestGameOverBigAdsStatic();
	}
	
	/** 请求通知权限，仅在配置 enableNotiPermissionReq 开启时（默认关闭） */
	public static void requestNoticificationPermission(Activity act){
		// Reads config key enableNotiPermissionReq with a default of false, so nothing is
		// requested unless the config sets it.
		boolean enableNoti = com.common.common.ConfigHelper.getBoolean("enableNotiPermissionReq",false);
		if(enableNoti){
			com.common.common.permission.NotificationPermissionHelper.request(act);
		}
	}
	
	public static void requestOfferWallAdsStatic(String adKey) {
		UserApp.LogD(TAG, "requestOfferWallAdsStatic adsCode = " + adKey);
		AdsManagerHelper.getInstance().requestOfferWallAds(adKey);
	}

	public static void requestVideoAdsStatic() {
		DebugLog.log(TAG, "requestVideoAdsStatic");
		AdsManagerHelper.getInstance().requestVideoAds();
	}
	
	/**
	 * Unlike requestVideoAdsStatic, this passes a video type to AdsManagerHelper.requestVideo.
	 */
	public static void requestVideoStatic(int videoType) {
		DebugLog.log(TAG, "requestVideoAdsStatic");
		AdsManagerHelper.getInstance().requestVideo(videoType);
	}
	
	/**
	 * 从相册选取一张图片
	 */
	public static void requsetAlbumStatic() {
		UserApp.LogD("COM-CameraUtil", "requsetAlbumStatic");
		// The activity is cast without a null check, and the guard below only tests getAct().
		MainGameAct mainAct = (MainGameAct) ActivityTracker.getInstance().getCurrentActivity();
		if (mainAct.getAct() != null) {
			mainAct.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// The chosen image's path goes to UserGameHelper.imagePickCallback, the same
					// callback the camera path uses.
					mainAct.getImgPathFromActionPick(new com.common.common.callback.ImagePathCallback() {
						@Override
						public void onImagePath(String imgPath) {
							UserApp.LogD("COM-CameraUtil", "图片获取成功:" + imgPath);
							UserGameHelper.imagePickCallback(imgPath);
						}
					});
				}
			});
		}


	}
	
	public static void requsetCameraStatic() {
		DebugLog.log(TAG, "requsetCameraStatic");
		MainGameAct mainAct = (MainGameAct) ActivityTracker.getInstance().getCurrentActivity();
		if (mainAct.getAct() != null) {
			mainAct.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Passes "camera", false, 1 and 1 to requsetCameraAlbum, and the resulting
					// path goes to UserGameHelper.imagePickCallback.
					mainAct.requsetCameraAlbum("camera", false, 1, 1, new com.common.common.callback.ImagePathCallback() {
						@Override
						public void onImagePath(String imgPath) {
							UserApp.LogD("COM-CameraUtil", "图片获取成功:" + imgPath);
							UserGameHelper.imagePickCallback(imgPath);
						}
					});
				}
			});
		}
	}

	/**
	 * Returns PayManagerTemplate's string for the product id unchanged.
	 */
	public static String restoreProductStatic(String productID) {
		DebugLog.print("restoreProductStatic---productID:" + productID);
		return PayManagerTemplate.restoreProductStatic(productID);
	}

	public static void resumeAllEffects() {
		DebugLog.log(TAG, "resumeAllEffects");
		sCocos2dSound.resumeAllEffects();
	}

	public static void resumeEffect(int soundID) {
		DebugLog.log(TAG, "resumeEffect");
		sCocos2dSound.resumeEffect(soundID);
	}

	/**
	 * Keeps the launch count as a decimal string, defaulting to "0" when it is missing. For
	 * example, a stored "4" is parsed to 4, raised to 5 and written back as "5". A stored value
	 * that is not an integer makes Integer.valueOf throw NumberFormatException.
	 */
	public static void saveStartNum(Context context) {
		DebugLog.log(TAG, "saveStartNum");
		String numString = UserApp.getSharePrefParamValue(context, SP_KEY_START_COUNT, "0");
		int num = Integer.valueOf(numString);
		num += 1;
		UserApp.setSharePrefParamValue(context, SP_KEY_START_COUNT, num + "");
	}

	public static void scanDevicesCancleStatic() {
		DebugLog.log(TAG, "scanDevicesCancleStatic");
		com.common.common.helper.DeviceScanHelper.cancelScan();
	}

	public static void scanDevicesStatic() {
		DebugLog.log(TAG, "scanDevicesStatic");
		com.common.common.helper.DeviceScanHelper.scan();
	}

	/**
	 * Returns DeviceScanHelper.sendMessage's boolean as is; the byte array is passed along without
	 * being copied.
	 */
	public static boolean sendMessageStatic(byte value[]) {
		DebugLog.log(TAG, "sendMessage ");
		return com.common.common.helper.DeviceScanHelper.sendMessage(value);
	}
	
	/**
	 * This and the server login methods below only log and delegate to the same-named static on
	 * LoginManagerTemplateBase, returning its value where there is one.
	 */
	public static void serverLoginAppOtherTypeStatic(int type) {
		DebugLog.log(TAG, "serverLoginAppOtherTypeStatic type = " + type);
		LoginManagerTemplateBase.serverLoginAppOtherTypeStatic(type);
	}

	public static void serverLoginAppStatic() {
		DebugLog.log(TAG, "serverLoginAppStatic");
		LoginManagerTemplateBase.serverLoginAppStatic();
	}

	public static void serverLoginGetDataStatic(String key) {
		DebugLog.log(TAG, "serverLoginGetDataStatic key = " + key);
		LoginManagerTemplateBase.serverLoginGetDataStatic(key);
	}

	public static String serverLoginGetHwUserInfoStatic(){
		DebugLog.log(TAG,"serverLoginGetHwUserInfoStatic");
		return LoginManagerTemplateBase.serverLoginGetHwUserInfoStatic();
	}

	public static String serverLoginGetUserInfoStatic() {
		DebugLog.log(TAG,"serverLoginGetUserInfoStatic ");
		return LoginManagerTemplateBase.serverLoginGetUserInfoStatic();
	}

	public static void serverLoginNoUiGetDataStatic(String key) {
		DebugLog.log(TAG, "serverLoginNoUiGetDataStatic key = " + key);
		LoginManagerTemplateBase.serverLoginNoUiGetDataStatic(key);
	}

	public static String serverLoginNoUiGetUserInfoStatic() {
		DebugLog.log(TAG,"serverLoginNoUiGetUserInfoStatic ");
		return LoginManagerTemplateBase.serverLoginNoUiGetUserInfoStatic();
	}
	
	public static String serverLoginNoUiSupportItemInfoStatic() {
		DebugLog.log(TAG,"serverLoginNoUiSupportItemInfoStatic ");
		return LoginManagerTemplateBase.serverLoginNoUiSupportItemInfoStatic();
	}

	public static void serverLoginNoUiUploadDataStatic(String key, String value) {
		DebugLog.log(TAG, "serverLoginNoUiUploadDataStatic key = " + key + ", value = " + value);
		LoginManagerTemplateBase.serverLoginNoUiUploadDataStatic(key, value);
	}

	public static void serverLoginShowUserCenterStatic() {
		DebugLog.log(TAG,"serverLoginShowUserCenterStatic ");
		LoginManagerTemplateBase.serverLoginShowUserCenterStatic();
	}

	public static int serverLoginStateStatic() {
		DebugLog.log(TAG,"serverLoginStateStatic");
		return LoginManagerTemplateBase.serverLoginStateStatic();
	}

	public static void serverLoginUploadDataStatic(String key, String value) {
		DebugLog.log(TAG, "serverLoginUploadDataStatic key = " + key + ", value = " + value);
		LoginManagerTemplateBase.serverLoginUploadDataStatic(key, value);
	}

	/**
	 * The form argument is logged under the label subType and passed to the manager in second
	 * position.
	 */
	public static void serverNoUiBindAccountStatic(String type, String form, String openId, String unionPassword) {
		DebugLog.log(TAG, "serverNoUiBindAccountStatic type = " + type + ", subType = " + form + ", openId = " + openId + ", unionCode = " + unionPassword);
		LoginManagerTemplateBase.serverNoUiBindAccountStatic(type, form, openId, unionPassword);
	}

	public static void serverNoUiClearUserDateStatic() {
		DebugLog.log(TAG,"serverNoUiClearUserDateStatic ");
		LoginManagerTemplateBase.serverNoUiClearUserDateStatic();
	}

	public static void serverNoUiGetUnionCodeStatic(String form, String type,String openId) {
		DebugLog.log(TAG, "serverNoUiGetUnionCodeStatic form = " + form +",type = " + type +", openId = " + openId);
		LoginManagerTemplateBase.serverNoUiGetUnionCodeStatic(form, type, openId);
	}

	/**
	 * Arguments go to LoginManagerTemplateBase in the order received: form, type, openId.
	 */
	public static void serverNoUiLoginAppStatic(String form, String type, String openId) {
		DebugLog.log(TAG, "serverNoUiLoginAppStatic type = " + form+ ",openId = " + type + ", unionPassword = " + openId);
		LoginManagerTemplateBase.serverNoUiLoginAppStatic(form, type, openId);
	}

	public static void serverNoUiLoginExitStatic() {
		DebugLog.log(TAG,"serverNoUiLoginExitStatic ");
		LoginManagerTemplateBase.serverNoUiLoginExitStatic();
	}

	public static void serverNoUiLoginOutStatic(String form) {
		DebugLog.log(TAG, "serverNoUiLoginOutStatic type = " + form);
		LoginManagerTemplateBase.serverNoUiLoginOutStatic(form);
	}

	public static int serverNoUiLoginStateStatic() {
		DebugLog.log(TAG,"serverNoUiLoginStateStatic ");
		return LoginManagerTemplateBase.serverNoUiLoginStateStatic();
	}

	/**
	 * Forwards form, type and unionCode in that order.
	 */
	public static void serverNoUiLoginUpDateAccountStatic(String form, String type, String unionCode) {
		DebugLog.log(TAG, "serverNoUiLoginUpDateAccountStatic type = " + form + ", openId = " + type + ", unionCode = " + unionCode);
		LoginManagerTemplateBase.serverNoUiLoginUpDateAccountStatic(form, type ,unionCode);
	}

	public static void serverNoUiUnBindAccountStatic(String type, String subType, String openId, String unionCode) {
		DebugLog.log(TAG, "serverNoUiUnBindAccountStatic type = " + type + ", subType = " + subType + ", openId = " + openId + ", unionCode = " + unionCode);
		LoginManagerTemplateBase.serverNoUiUnBindAccountStatic(type, subType, openId, unionCode);
	}

	/**
	 * Logs through UserApp.LogD and calls Cocos2dxAdsViewHelper.setAdsVisible, whereas
	 * setAdsVisibleStatic calls the helper's separate setAdsVisibleStatic.
	 */
	public static void setAdsVisible(int index, boolean visible) {
		UserApp.LogD(TAG, "setAdsVisible index = " + index + "visible = " + visible);
		Cocos2dxAdsViewHelper.setAdsVisible(index, visible);
	}

	public static void setAdsVisibleStatic(int index, boolean visible) {
		DebugLog.log(TAG, "setAdsVisibleStatic index = " + index + ", visible = " + visible);
		Cocos2dxAdsViewHelper.setAdsVisibleStatic(index, visible);
	}

	/**
	 * Passes the index, ad name and rectangle (x, y, width, height) to Cocos2dxAdsViewHelper
	 * unchanged.
	 */
	public static void setAdsWidgetRectNew(int index, String adsName, int x, int y, int width, int height) {
		UserApp.LogD(TAG, "setAdsWidgetRectNew index = " + index);
		Cocos2dxAdsViewHelper.setAdsWidgetRectNew(index, adsName, x, y, width, height);
	}

	@JavascriptInterface
	public static void setAppChannelId(int id) {
		DebugLog.log(TAG, "setAppChannelId");
		UserApp.setAppChannelIdStatic(id);
	}

	//设置在debug
	public static void setAppDebugStatic(final int isDebug) {
		DebugLog.log(TAG, "setAppDebugStatic debug = " + isDebug);
		BaseActivityHelper.setAppDebugStatic(isDebug);
	}

	public static void setAppParams(SharedPreferences sharedPreferences) {
		DebugLog.log(TAG, "setAppParams");
		UserApp.setAppParams(sharedPreferences);
	}

	public static void setAudioFocus(boolean bAudioFocus) {
		DebugLog.log(TAG, "setAudioFocus");
		sCocos2dSound.setAudioFocus(bAudioFocus);
	}

	public static void setBannerDstYStatic(int dstY) {
		UserApp.LogD(TAG, "setBannerDstYStatic dstY = " + dstY);
		AdsManagerHelper.getInstance().setBannerDstY(dstY);
	}

	/**
	 * Passes the colour as separate r, g and b ints, unchanged, to Cocos2dxAdsViewHelper.
	 */
	public static void setBigAdsViewColor(int index, String adsName, int r, int g, int b) {
		UserApp.LogD(TAG, "setBigAdsViewColor index = " + index+",name = "+adsName+",r = "+r+",g = "+g+",b = "+b);
		Cocos2dxAdsViewHelper.setBigAdsViewColor(index,adsName,r,g,b);
	}

	/**
	 * One-way switch: repeated calls keep the flag true.
	 */
	public static void setDelayInitThirtySDK() {
		DebugLog.log(TAG, "setDelayInitThirtySDK");
		delayInitThirtySDK = true;
	}

	public static void setEffectsVolume(float volume) {
		DebugLog.log(TAG, "setEffectsVolume");
		sCocos2dSound.setEffectsVolume(volume);
	}
		
	public static void setExceptionExtrasFromGameStatic(String key, String value) {
		DebugLog.log(TAG, "setExceptionExtrasFromGameStatic");
		ManagerClient.getManager(BuglyManager.class).setExceptionExtrasFromGameStatic(key, value);
	}
	
	/**
	 * Does nothing when there is no current activity or it is finishing or destroyed. Otherwise
	 * the back-press setting is applied on the UI thread.
	 */
	public static void setForbiddenBackPressStatic(boolean forbidden) {
		DebugLog.log(TAG, "游戏调用 setPermitOnKeyDownBack 设置 " + (forbidden ? "禁止" : "允许") +"返回");
		final MainGameAct mainAct = (MainGameAct)ActivityTracker.getInstance().getCurrentActivity();
		// The null check must come first, because the finishing and destroyed checks dereference
		// mainAct.
		if(mainAct != null && !mainAct.isFinishing() && !mainAct.isDestroyed()) {
			mainAct.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mainAct.setForbiddenBackPress(forbidden);
				}
			});
		}

	}
	
	/**
	 * Rejects ids of zero or below without logging. For example, 0 or -3 are ignored, while 12 is
	 * stored as the string "12" under preference "GameID".
	 */
	public static void setGameId(int gameId) {
		if (gameId <= 0) {
			return;
		}
    	UserApp.LogD("设置GameID成功：" + gameId);
    	UserApp.curApp().setSharePrefParamValue("GameID", gameId + "");
	}

	/**
	 * This method and the int and string setters below all write to the private preference file
	 * "Cocos2dxPrefsFile". commit() writes synchronously, and its boolean result is ignored.
	 */
	public static void setGameUserDefalutBooleanValue(Context context, String key, boolean value){
		DebugLog.log(TAG, "setGameUserDefalutBooleanValue");
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).commit();
	}

	public static void setGameUserDefalutIntValue(Context context, String key, int num){
		DebugLog.log(TAG, "setGameUserDefalutIntValue");
		SharedPreferences sp= context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		sp.edit().putInt(key, num).commit();
	}

	public static void setGameUserDefalutStringValue(Context context, String key, String string){
		DebugLog.log(TAG, "setGameUserDefalutStringValue");
		SharedPreferences sp= context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		sp.edit().putString(key, string).commit();
	}

	public static void setGlobeIntent(Intent intent) {
		UserApp.LogD(TAG, "setGlobeIntent---intent");
		BaseActivityHelper.setGlobeIntent(intent);
	}

	/**
	 * Stores the height as an int preference under "KeyboardHeight", with no range check.
	 */
	public static void setKeyBoardHeight(int height) {
		DebugLog.log(TAG, "setKeyBoardHeight");
		UserApp.curApp().setSharePrefParamIntValue("KeyboardHeight", height);
	}

	/**
	 * Skips the UI-thread post when getAct() is null or finishing; the activity itself is cast
	 * without a null check.
	 */
	public static void setMultipleTouchEnabledStatic(final boolean enable) {
		DebugLog.log(TAG, "setMultipleTouchEnabledStatic---enable:" + enable);
		final MainGameAct mainAct = (MainGameAct)ActivityTracker.getInstance().getCurrentActivity();
		if (mainAct.getAct() != null && !mainAct.getAct().isFinishing()) {
			mainAct.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mainAct.setMultipleTouchEnabled(enable);				
				}
			});
		}
	}

	/**
	 * Overwrites the shared orientation, which starts as Configuration.ORIENTATION_PORTRAIT; any
	 * int is accepted, with no check.
	 */
	public static void setOrientation(int value) {
		DebugLog.log(TAG, "setOrientation");
		orientation = value;
	}
	
	/**
	 * The log labels the type as status and the id as msg; both are passed to
	 * PayManagerTemplate.setPayStatusStatic.
	 */
	public static void setPayStatusStatic(int type, String id) {
		DebugLog.log(TAG, "buyProductStatic status = " + type + ", msg = " + id);
		PayManagerTemplate.setPayStatusStatic(type, id);
	}

	public static void setRemoveAdsStatic () {
		DebugLog.log(TAG, "setRemoveAdsStatic");
		AdsManagerHelper.getInstance().setRemoveAds();
	}

	public static void setRemoveVideoAdsStatic () {
		UserApp.LogD(TAG, "游戏调用，setRemoveVideoAdsStatic");
		AdsManagerHelper.getInstance().setRemoveVideoAds();
	}

	/**
	 * setRestoreAds and setRestoreAdsStatic differ only in their log text, and both call
	 * AdsManagerHelper.setRestoreAds.
	 */
	public static void setRestoreAds() {
		DebugLog.log(TAG, "setRestoreAds");
		AdsManagerHelper.getInstance().setRestoreAds();
	}

	public static void setRestoreAdsStatic() {
		DebugLog.log(TAG, "setRestoreAdsStatic");
		AdsManagerHelper.getInstance().setRestoreAds();
	}

	/**
	 * Restores video ads only, mirroring setRemoveVideoAdsStatic, and leaves other ads to
	 * setRestoreAds.
	 */
	public static void setRestoreVideoAdsStatic () {
		UserApp.LogD(TAG, "游戏调用，setRestoreVideoAdsStatic");
		AdsManagerHelper.getInstance().setRestoreVideoAds();
	}

    // ===== calls setSamsungSplitScene to trackVideoStatic, in name order =====
    /*
     * Exposes static entry points that game code calls into the Android host for ads, sharing, consent
     * and age dialogs, certification, camera permission, settings, traces and sound. Most methods look
     * up the current main activity through UserAppHelper. When they touch the UI, they post a Runnable
     * with runOnUiThread. Results that finish later go back to the game through UserGameHelper
     * callbacks instead of return values. Decisions such as showing the more-game entry or the guide
     * feed ads combine local AppConfig values, online config parameters and stored preferences.
     */

	/**
	 * Loads the multi-window activity class by name, builds it with the application context and
	 * invokes isMinimized through reflection; the return value is discarded. A missing class or
	 * any reflection failure is caught, so devices without that SDK only produce a log line.
	 */
	public static void setSamsungSplitScene(){
		DebugLog.log(TAG,"setSamsungSplitScene");
		// 三星：通过反射看是否支持多窗口
		try {
			Class<?> clazz = Class.forName("com.samsung.android.sdk.multiwindow.SMultiWindowActivity");
			Constructor<?> constructor = clazz.getConstructor(new Class[]{Context.class});
			Object multiWindow = constructor.newInstance(UserApp.curApp());
			Method isMinimized = clazz.getMethod("isMinimized");
			isMinimized.invoke(multiWindow);
		} catch (Exception e) {
			UserApp.LogD(TAG, "samsung multiwindow error");
		}
	}


	public static void setScreenBrightness(final int brightness){
		DebugLog.log(TAG,"setScreenBrightness");
		// Returns quietly while no main activity exists; otherwise the brightness change is posted
		// to that activity's UI thread.
		if(UserAppHelper.getInstance().getMainAct()==null)return;
		UserAppHelper.getInstance().getMainAct().runOnUiThread(new Runnable() {
			public void run() {
				ScreenBrightnessUtil.setBrightness(UserAppHelper.getInstance().getMainAct(), brightness);
			}
		});
	}

	public static void setStatusBarFontColorStatic(int statusBarColor) {
		DebugLog.log(TAG, "setStatusBarFontColorStatic, statusBarColor" + statusBarColor);
		Activity act = UserAppHelper.getInstance().getMainAct();
		int statusBarStatus = AppConfig.getInt("StatusBarStatus", 0);
		int notchHeight = NotchHelper.getInstance(act).getNotchHeight();
		DebugLog.log(TAG, "setStatusBarFontColorStatic, statusBarStatus" + statusBarStatus + ",notchHeight:" + notchHeight);
		// 1.有刘海屏；2.开启了高版本沉浸或者开启了低版本的沉浸；
		if (statusBarStatus == 0 || notchHeight == 0) {
			return;
		}

		setStatusBarFontColor(act, statusBarColor);
	}

	public static void setUserProperty(String jsonString, boolean isSaveToLocal) {
		DebugLog.log(TAG, "setUserProperty---jsonString:" + jsonString + ",isSaveToLocal:" + isSaveToLocal);
		// Only the JSON string is forwarded; isSaveToLocal appears in the log but does not change
		// the call.
		UserPropertyHelper.setUserProperty(jsonString);
	}

	public static void setUserPropertyStatic(final String key,final String value) {
		UserApp.LogD("游戏调用setUserPropertyStatic key"+key+" value"+value);
		final Activity activity = UserAppHelper.getInstance().getMainAct();
		// Skips the call when there is no main activity or it is finishing, because the property
		// is set from that activity's UI thread.
		if(activity==null||activity.isFinishing()){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ManagerClient.getManager(FirebaseManager.class).setUserProperty(key, value);
			}
		});
	}

	public static void shareApp(int type, String title, String content, String imgsPath,
			String[] imgArrPath)
	{
		DebugLog.log(TAG,"shareApp type = "+type+", title = " + title + ", content = " + content);
		// Type, text and both image path forms are passed to ShareHelper unchanged.
		ShareHelper.share(type, title, content, imgsPath, imgArrPath);
	}
	public static void shareAppBySys(String title, String content, String imgPath)
	{
		DebugLog.log(TAG,"shareAppBySys");
		// Delegates to the inherited overload with the main activity, then reports
		// afterShareApp(0) to the game right away without waiting for any share outcome.
		shareAppBySys(UserAppHelper.getInstance().getMainAct(), title, content, imgPath);
		UserGameHelper.afterShareApp(0);
	}

	public static void shareImage(String title, String content, String url, String filePath)
	{
		DebugLog.log(TAG,"shareImage");
		// A null or empty file path ends the call without sharing; otherwise the file is shared
		// with type 2 and no image array, and url is not used.
		if(TextUtils.isEmpty(filePath)){
			DebugLog.log(TAG,"shareImage: imgFile is null");
			return;
		}
		ShareHelper.share(2,title,content,filePath,null);
	}
	public static void shareImageBySys(String title,String  content, String imagePath, String description){
		DebugLog.log(TAG,"shareImageBySys");
		// Same pattern as shareAppBySys: the inherited overload does the work and afterShareApp(0)
		// follows immediately.
		shareImageBySys(UserAppHelper.getInstance().getMainAct(), title, content, imagePath, description);
		UserGameHelper.afterShareApp(0);
	}

	public static void shareText(String title, String content, String description)
	{

		DebugLog.log(TAG,"shareText");
		// Shares with type 0, an empty image path and no image array; description is not passed
		// on.
		ShareHelper.share(0, title, content, "", null);
	}

	public static void showAds(int type, int num, int intervalTime)
	{
		// The log labels the arguments index, scene and id, but they are forwarded in order as
		// type, num and intervalTime.
		UserApp.LogD(TAG,"showAds index = " + type + ", scene = " + num + ", id = " + intervalTime);
		Cocos2dxAdsViewHelper.showAds(type, num, intervalTime);
	}

	public static int showAdsStatic(int showType,int adsNum,int[] ids,int[] needAdsType,int[] needType,
			int[] switchOnOff,int[] machineNum,int[] includeRate){

		DebugLog.log(TAG,"showAdsStatic ");
		// The return value comes straight from Cocos2dxAdsViewHelper, and the arrays are handed
		// over as received.
		return Cocos2dxAdsViewHelper.showAdsStatic(showType, adsNum, ids, needAdsType, needType, switchOnOff, machineNum, includeRate);
	}

	/**
	 * Also marked for WebView JavaScript access; index and show are both passed straight through.
	 */
	@JavascriptInterface
	public static void showBanner(int index, boolean show) {
		AdsManagerHelper.getInstance().showBanner(index, show);
	}

	public static void showBannerStatic(int show){
		DebugLog.log(TAG,"showBannerStatic " + show);
		// The int argument is the banner position; the banner is shown (hideBannerStatic hides it),
		// unlike showBanner, which passes both through.
		AdsManagerHelper.getInstance().showBanner(show, true);
	}

	public static void showCertification(){
		UserApp.LogD(TAG, "showCertification,游戏调用实名认证");
		if(UserAppHelper.getInstance().getMainAct()==null)return;
		UserAppHelper.getInstance().getMainAct().runOnUiThread(new Runnable() {
			public void run() {
				// The check runs on the UI thread; the callback maps success to 1 or 0 for
				// certificationCallback, and missingData is not reported.
				ManagerClient.getManager(CertificationManager.class).startCheckForResult(UserApp.curApp(), true, new CertificationResultCallback() {
					@Override
					public void onResult(boolean success, boolean missingData) {
						UserGameHelper.certificationCallback(success ? 1 : 0);
					}
				});
			}
		});
	}

	public static void showDrawVideoStatic(){
		DebugLog.log(TAG,"showDrawVideoStatic ");
		AdsManagerHelper.getInstance().showDrawVideo();
	}

	public static void showEligibleAgeAlertStatic() {
		DebugLog.log(TAG,"showEligibleAgeAlertStatic");
		EligibleAgeManager.show(UserAppHelper.getInstance().getMainAct());
	}

	public static void showEvaluate() {
		int commentType = AppConfig.getInt("CommentType", 0);
		String onlineCommentType = BaseActivityHelper.getOnlineConfigParams("CommentType");
		// A missing or unparsable online CommentType parses to 1, so with no online value, local
		// CommentType 1 alone selects in-app review.
		int commentTypeOnline = NumberParser.parseInt(onlineCommentType, 1);

		UserApp.LogD(TAG,"commentType:"+commentType+",commentTypeOnline:"+commentTypeOnline);

		// In-app review is used only when both values are 1, and afterComment is then reported
		// unconditionally; otherwise the classic comment prompt is shown, and afterComment fires
		// only when it returns true.
		if (commentType == 1 && commentTypeOnline == 1){
			inAppReviewStatic();
			UserGameHelper.afterComment();
		} else {
			boolean res = BaseActivityHelper.showComment(UserAppHelper.getInstance().getMainAct());
			if(res) {
				UserGameHelper.afterComment();
			}
		}
	}

	@JavascriptInterface
	public static void showExitDialog()
	{
		DebugLog.log(TAG,"showExitDialog");
		// The exit prompt is shown only when the main activity is the one owned by the main game
		// delegate. A delegate that is not a MainGameAct, or any null, ends in the empty catch
		// with no effect.
		try {
			Activity mainAct = UserAppHelper.getInstance().getMainAct();
			final MainGameAct mainGameAct = (MainGameAct) ActDelegateManager.getInstance().getMainDelegate();
			if(mainAct ==mainGameAct.getAct()) {
				mainAct.runOnUiThread(new Runnable() {
					@Override
					public void run() {
							mainGameAct.showExitGame();
					}
				});
			}else {
				UserApp.LogE(TAG, "主Act非游戏Act");
			}
		}catch (Exception e){

		}

	}

	@JavascriptInterface
	public static void showFeedback()
	{
		DebugLog.log(TAG,"showFeedback");
		BaseActivityHelper.showFeedback(UserAppHelper.getInstance().getMainAct());
	}

	public static void showGDPRDialogStatic() {
		DebugLog.log(TAG,"showGDPRDialogStatic");
		UserAppHelper.getInstance().getMainAct().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Uses request type 1 and an empty message; the completion callback is empty, so
				// the game is not told the outcome.
				GDPRHelper.showGDPR(UserAppHelper.getInstance().getMainAct(), 1, "", new NewGDPRDelegate() {
					@Override
					public void onComplete(int i, int i1, String messageCode) {}
				});
			}
		});
	}

	public static void showGDPRInAppStatic(final int requestType, final String msg) {
		DebugLog.log(TAG,"showGDPRInAppStatic---requestType:"+requestType+",msg:"+msg);
		final Activity act = UserAppHelper.getInstance().getMainAct();
		// Unlike showGDPRDialogStatic, this variant checks the activity first, and it relays the
		// type, result code and message back through showGDPRInAppCallback.
		if (act == null || act.isFinishing()) {
			return;
		}

		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GDPRHelper.showGDPR(act, requestType, msg, new NewGDPRDelegate() {
					@Override
					public void onComplete(int mType, int mResult, String mMsg) {
						DebugLog.log(TAG,"showGDPRInAppStatic---onComplete---requestType:"+mType+",code:"+mResult+",msg:"+mMsg);
						UserGameHelper.showGDPRInAppCallback(mType, mResult, mMsg);
					}
				});
			}
		});
	}

	public static void showGameBanHao() {
		UserApp.LogD(TAG, "showGameBanHao,游戏调用展示版本信息web");
		// Skips when no main activity exists; otherwise the page is opened on the UI thread.
		if(UserAppHelper.getInstance().getMainAct()==null)return;
		UserAppHelper.getInstance().getMainAct().runOnUiThread(new Runnable() {
			public void run() {
				BanHaoHelper.showBanHao(UserAppHelper.getInstance().getMainAct());
			}
		});
	}

	@JavascriptInterface
	public static void showInterstitialExc(String game)
	{
		// Asks for an interstitial at the given game position with an empty second argument and
		// "0" as the third.
		AdsManagerHelper.getInstance().showInterstitial(game,"","0");
	}

	public static boolean showInterstitialResult(final String game) {
		DebugLog.log(TAG,"showInterstitialResult game = " + game);
		// Uses the inherited three-argument overload with the same defaults as showInterstitialExc
		// and returns its result.
		return showInterstitialResult(game, "", "0");
	}

	public static void showInterstitialStatic(){
		DebugLog.log(TAG,"showInterstitialStatic");
		AdsManagerHelper.getInstance().showInterstitial("","","0");
	}

	public static boolean showLogin()
	{
		DebugLog.log(TAG,"showLogin");
		String appVerType = UserApp.getAppVerType();
		boolean loginFlag = true;
		// Login stays visible unless the app version type contains HIDDEN_LOGIN_BTN; any other
		// value keeps the result true.
		if (appVerType.contains("HIDDEN_LOGIN_BTN"))
			loginFlag = false;
		return loginFlag;
	}
	public static void showMiniGame(){
		DebugLog.log(TAG,"showMiniGame");
		AdsManagerHelper.getInstance().showMiniGame();
	}

	/**
	 * Checks the rules in a fixed order and returns at the first one that applies; any exception
	 * along the way yields false.
	 */
	public static boolean showMoreGameByDefault(){
		UserApp.LogD(TAG, "showMoreGameByDefault start");
		try{
			// Once an earlier call has returned true, this stored flag short-circuits every later
			// check, so the entry stays visible even if configs change afterwards.
			boolean show = getGameUserDefalutBooleanValue(UserApp.curApp(), "oppo_startui_show_more_game", false);
			if(show){
				UserApp.LogD(TAG, "showMoreGameByDefault show more game");
				return true;
			}
			String appVerType = UserApp.getAppVerType();
			if (appVerType != null) {
				// This marker must be tested before the plain one, because
				// contains("HIDDEN_MORE_GAME") is also true for "HIDDEN_MORE_GAME0".
				if (appVerType.contains("HIDDEN_MORE_GAME0")) {
					return false;
				}
				if (appVerType.contains("HIDDEN_MORE_GAME")) {
					// Both times are passed in milliseconds: the stored first play time is kept in
					// seconds and multiplied by 1000, and the current time is cut to whole seconds
					// first. A gap below one day returns false.
					long intervalTime = CommonUtil.getIntervalDay(getGameUserDefalutIntValue(UserApp.curApp(),"user_firstPlayTime", 0) * 1000L, ((int) (System.currentTimeMillis() / 1000)) * 1000L);
					if (intervalTime < 1) return false;
				}
			}
			boolean userFirstConfigShowMoreGame = AppConfig.getBoolean("userFirstConfigShowMoreGame", false);
			// With userFirstConfigShowMoreGame on, a previously saved online value of 1 keeps the
			// entry hidden without reading the online config again.
			if (userFirstConfigShowMoreGame) {
				if (UserApp.curApp().getSharePrefParamIntValue("show_more_game_first_config", -1) == 1) {
					UserApp.LogD(TAG, "showMoreGameByDefault local config:1");
					return false;
				}
			}
			boolean needControlMoreGame = AppConfig.getBoolean("NeedControlMoreGame", false);
			if (needControlMoreGame) {
				String configReturnString = BaseActivityHelper.getOnlineConfigParams(UserAppHelper.getInstance().getMainAct(), "ShowMoreGame");
				int showMoreGame = NumberParser.parseInt(configReturnString, -1);
				// A missing or unparsable ShowMoreGame parses to -1, which also hides the entry;
				// only an explicit 0 lets the flow continue. For example, 1 hides it, and with
				// userFirstConfigShowMoreGame on it is saved so that later calls stop at the check
				// above.
				if(showMoreGame != 0){
					UserApp.LogD(TAG, "showMoreGameByDefault showMoreGame != 0");
					if (userFirstConfigShowMoreGame && showMoreGame == 1) {
						UserApp.curApp().setSharePrefParamIntValue("show_more_game_first_config", showMoreGame);
						UserApp.LogD(TAG, "showMoreGameByDefault config:"+showMoreGame);
					}
					return false;
				}
			}
			// Persisting true here is what makes the first check return early on all later calls.
			setGameUserDefalutBooleanValue(UserApp.curApp(),"oppo_startui_show_more_game", true);
			UserApp.LogD(TAG, "showMoreGameByDefault showmoregame = true");
			return true;
		}catch (Exception e){
			UserApp.LogD(TAG, "showMoreGameByDefault error:" + e.getMessage());
		}
		return false;
	}

	public static boolean showMoreGameOnlyOldUser(){
		UserApp.LogD(TAG, "showMoreGameOnlyOldUser start");
		boolean oldUser = false;

		try{
			// The entry counts as shown only when isInstallVersion is false (an old user);
			// an exception is printed and gives false.
			oldUser = !isInstallVersion();
			if(oldUser){
				UserApp.LogD(TAG, "showMoreGameOnlyOldUser oldUser:" + oldUser);
				return true;
			}else{
				return false;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public static boolean showMoreGameStatic(){
		DebugLog.log(TAG,"showMoreGameStatic");
		boolean res = false;
		// onlyOldUserShowMoreGame chooses between the install-version rule alone and the full rule
		// chain in showMoreGameByDefault.
		boolean onlyForOldUser = AppConfig.getBoolean("onlyOldUserShowMoreGame", false);
		if(onlyForOldUser){
			res = showMoreGameOnlyOldUser();
		}else{
			res = showMoreGameByDefault();
		}
	    UserApp.LogD(TAG,"游戏调用："+"showMoreGameStatic:"+res);
		return res;
	}
	// 激励广告流量
	public static void showOfferWallAdsPageStatic(String adsCode){
		UserApp.LogD(TAG,"showOfferWallAdsPageStatic adsCode = " + adsCode);
		AdsManagerHelper.getInstance().showOfferWallAdsPage(adsCode);
	}

	public static int showOfflineAdsStatic() {
		DebugLog.log(TAG,"showOfflineAdsStatic");
		// Returns the local showOfflineAds config as it is, or 0 when it is absent.
		return AppConfig.getInt("showOfflineAds", 0);
	}

	/**
	 * Asks the main game delegate to check camera permission and reports 1 when granted, 0
	 * otherwise, through showPhotoCameraAuthorizationCallback. The authorizationType is echoed
	 * back and does not change which permission is checked.
	 */
	public static void showPhotoCameraAuthorizationStatic(final int authorizationType){
		//把结果传游戏的函数是UserGameHelper.showPhotoCameraAuthorizationCallback(int authorizationType, int result);
		DebugLog.log(TAG,"showPhotoCameraAuthorizationStatic---type:"+authorizationType);
		((MainGameAct)ActDelegateManager.getInstance().getMainDelegate()).checkCameraPermission(new PermissionCallback() {
			@Override
			public void onPermissionResult(boolean permission) {
				UserApp.LogD("COM-CameraUtil","showPhotoCameraAuthorizationStatic---onPermissionResult---permission:"+permission);
				int isCanPlay = permission ? 1:0;
				UserGameHelper.showPhotoCameraAuthorizationCallback(authorizationType, isCanPlay);
			}
		});
	}

	@JavascriptInterface
	public static void showPreferences()
	{
		DebugLog.log(TAG,"showPreferences");
		// Uses the top activity instead of the main activity, so the preferences open over
		// whichever screen is in front.
		BaseActivityHelper.showPreferences(UserApp.getTopAct());
	}

	public static boolean showPrivacyRecallStatic(){
		DebugLog.log(TAG,"showPrivacyRecallStatic");
		boolean result = false;
		// The manager's result is returned to the game unchanged.
		result = ManagerClient.getManager(PrivacyRecallManager.class).showPrivacyRecall();
		DebugLog.log(TAG,"showPrivacyRecallStatic---result:"+result);
		return result;
	}

	@JavascriptInterface
	public static void showToast(String content)
	{
		DebugLog.log(TAG,"showToast");
		// Falls back to the top activity when no main activity exists yet.
		if(UserAppHelper.getInstance().getMainAct()!=null) {
			UserApp.showToastInThread(UserAppHelper.getInstance().getMainAct(), content, false);
		} else {
			UserApp.showToastInThread(UserApp.getTopAct(), content, false);
		}
	}

	public static void showUpdateClickDialogStatic(){
		DebugLog.log(TAG,"showClickDoConfigDialogStatic");
		UpdateDialogHelper.showUpdateClickDialog();
	}
	public static void showUpdateDalogStatic(){
		DebugLog.log(TAG,"showDoConfigDialogStatic");
		UpdateDialogHelper.showUpdateDialog(UserAppHelper.getInstance().getMainAct());
	}

	public static void showVideoAd(int check)
	{
		DebugLog.log(TAG, "showVideoAd");
		// Forwards the flag to showVideo with an empty second argument, exactly as showVideoStatic
		// does.
		AdsManagerHelper.getInstance().showVideo(check,"");
	}

	public static void showVideoStatic(int type) {
		DebugLog.log(TAG,"showVideoStatic flag = " + type);
		AdsManagerHelper.getInstance().showVideo(type,"");
	}

	public static boolean showYinliuBigAdsStatic(){
		UserApp.LogD(TAG, "游戏调用是否能展示引流信息流showYinliuBigAdsStatic");
		boolean canShow = false;
		String showYinliuBigAds = BaseActivityHelper.getOnlineConfigParams("showYinliuBigAds");
		UserApp.LogD(TAG, "引流信息流showYinliuBigAds:" + showYinliuBigAds);
		// An absent or unparsable showYinliuBigAds counts as 1, which keeps the result false; only
		// an online value of 0 enables the time check.
		int value = NumberParser.parseInt(showYinliuBigAds, 1);
		UserApp.LogD(TAG,"引流信息流value:"+value);
		if(value == 0){
			String showYinliuDelayTime = BaseActivityHelper.getOnlineConfigParams("showYinliuDelayTime");
			// The threshold defaults to 600 and is replaced by online showYinliuDelayTime when
			// present; a non-numeric value also falls back to 600.
			int delayOneLevelTime = 600;
			if(!TextUtils.isEmpty(showYinliuDelayTime)){
				delayOneLevelTime = NumberParser.parseInt(showYinliuDelayTime, 600);
			}
			UserApp.LogD(TAG, "引流信息流showYinliuDelayTime:" + showYinliuDelayTime);
			String liveTimeSp = OnlineTimeAgent.instance().getLiveTimeSp();
			int liveTime = NumberParser.parseInt(liveTimeSp, 0);
			UserApp.LogD(TAG, "引流信息流liveTime:" + liveTime);
			// The feed is allowed once the stored live time reaches the threshold. With the
			// default 600, a live time of 650 gives true and 599 gives false; a missing live time
			// parses to 0.
			if(liveTime >= delayOneLevelTime){
				canShow = true;
				UserApp.LogD(TAG, "引流信息流开");
			}
		}
		return canShow;
	}

	/**
	 * 调用AI 生成提问
	 */
	public static void startAskAIGCStatic(String accessKeyId,String accessKeySecret,String type,
										  String model,String returnType,String body){

		DebugLog.log(TAG,"游戏调用 startAskAIGCStatic 方法，accessKeyId : "+accessKeyId+", " +
				"accessKeySecret : ***, askType : "+type+", model : "+model+", " +
				"returnType : "+returnType+", body : "+body);
		// The answer arrives asynchronously; success reaches the game as "1" and failure as "0",
		// each with the message text.
		AIGCHelper.ask(accessKeyId, accessKeySecret, type, model, returnType, body, new AIGCHelper.AskCallback() {

			@Override
			public void onFail(String msg) {
				DebugLog.log(TAG, "onFail---AIGC:"+msg);
				UserGameHelper.aigcAskCallback("0", msg);
			}

			@Override
			public void onSuccess(String msg) {
				DebugLog.log(TAG, "onSuccess---AIGC:"+msg);
				UserGameHelper.aigcAskCallback("1", msg);
			}
		});
	}

	public static void startFirebasePrefTrace(String traceName)
	{
		DebugLog.log(TAG, "startFirebasePrefTrace");
		// Pairs with stopFirebasePrefTrace, which passes the same trace name to PerfTraceHelper.
		PerfTraceHelper.startTrace(traceName);
	}


	public static void startGameForH5Static(){
		DebugLog.log(TAG, "startGameForH5Static");
		final MainGameAct act = (MainGameAct) ActDelegateManager.getInstance().getMainDelegate();
		if(act.getAct() != null) {
			act.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Runs the first-scene steps in sequence on the UI thread: flag and
					// loading-complete state, welcome background removal, app in-game notice, ad
					// setup, notification permission request, then announcements. The flag is not
					// consulted here, so a second call repeats every step.
					isFirstSenceLoadEnd = true;
					BaseActivityHelper.setAppLoadingComplate();
					act.removeWeclomeBg();
					UserApp.curApp().onAppInGame();
					AdsManagerHelper.getInstance().initInGameFirstSceneLoadEnd(UserAppHelper.getInstance().getMainAct());
					GameActHelper.requestNoticificationPermission(UserAppHelper.getInstance().getMainAct());
					ManagerClient.getManager(AnnouncementManager.class).initInGameFirstSceneLoadEnd(act.getAct());
				}
			});
		}
	}

	public static void startRestoreStatic() {
		DebugLog.log(TAG,"startRestoreStatic");
		// Restore handling is delegated entirely to PayManagerTemplate.
		PayManagerTemplate.startRestoreStatic();
	}

	public static void startSettingStatic(String tag) {
		DebugLog.log(TAG,"startSettingStatic");
		// The tag is passed to SettingActivity.start unchanged.
		SettingActivity.start(tag);
	}
    public static void stopAllEffects() {
		DebugLog.log(TAG, "stopAllEffects");
		// Depends on sCocos2dSound having been assigned by initGame.
		sCocos2dSound.stopAllEffects();
	}

	public static void stopEffect(int index) {
		DebugLog.log(TAG, "stopEffect");
		sCocos2dSound.stopEffect(index);
	}

	public static void stopFirebasePrefTrace(String traceName)
	{
		DebugLog.log(TAG, "stopFirebasePrefTrace");
		PerfTraceHelper.stopTrace(traceName);
	}

	public static boolean supportMsgPayStatic(){
		DebugLog.log(TAG,"supportMsgPayStatic");
		// Returns the pay manager's answer unchanged.
		return PayManagerTemplate.supportMsgPayStatic();
	}

	// 激励广告流量
	public static void trackOfferWallAdsStatic(String adsCode,int action){
		UserApp.LogD(TAG,"trackOfferWallAdsStatic adsCode = " + adsCode +",type = "+ action);
		// Forwards the ad code and action code to the offer-wall tracker unchanged.
		AdsManagerHelper.getInstance().trackOfferWallAds(adsCode,action);
	}

	public static void trackVideoStatic(int check) {
		DebugLog.log(TAG, "trackVideoStatic type = "+check);
		// Tracks the video with the given check value and an empty second argument, mirroring
		// showVideoAd.
		AdsManagerHelper.getInstance().trackVideo(check,"");
	}


    // ===== calls u3DGameStart to updateGlViewSize, then second forms of earlier calls =====
    /*
     * Static bridge between the game code and Android services: the game calls these methods, most of
     * which log and forward to app, ad, pay, login, share and analytics helpers, and results that
     * arrive later go back through UserGameHelper callbacks (unzip, QR code, user data, comment).
     * u3DGameStart runs once per scene load and carries the one-time setup for the first in-game
     * scene, guarded by a static flag. Work that touches views or login is posted to the UI thread, QR
     * creation runs on the app thread pool, and the clipboard read uses its own looper thread. Screen
     * size, vibration and the rating prompt are computed here rather than delegated.
     */

	
	/**
	 * 程序进入主界面
	 */
	public static void u3DGameStart(){
		DebugLog.log(TAG, "u3DGameStart");
		// Read on the calling thread before the runnable is posted, because the runnable sets the
		// flag later on the UI thread; both this call's runnable and the check at the end
		// therefore agree on whether this is the first load.
		final boolean firstLoad = !isFirstSenceLoadEnd;
		// The cast requires the tracked current activity to be a MainGameAct; any other activity
		// throws ClassCastException here.
		final MainGameAct gameAct = (MainGameAct) ActivityTracker.getInstance().getCurrentAct(); 
		if(gameAct.getAct() != null){
			gameAct.getAct().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					isFirstSenceLoadEnd = true;
					BaseActivityHelper.setAppLoadingComplate();
					gameAct.removeWeclomeBg();
					
					// First load only: app in-game hook, ad setup for the first scene, the
					// notification permission request against the main activity, then the
					// announcement refresh. Later calls only mark loading complete and remove the
					// welcome background again.
					if(firstLoad){
						//欢迎场景完成之后的操作
						UserApp.curApp().onAppInGame();
						AdsManagerHelper.getInstance().initInGameFirstSceneLoadEnd(gameAct.getAct());
						//游戏请求权限
						requestNoticificationPermission(UserAppHelper.getInstance().getMainAct());
						//刷新公告
						ManagerClient.getManager(AnnouncementManager.class).initInGameFirstSceneLoadEnd(gameAct.getAct());
					}
				}
			});
		}
		
		// Runs on the calling thread, not the UI thread, and runs even when getAct() returned null
		// and nothing was posted.
		if(firstLoad){
			onEventHomeApp();
		}
	}

	public static void unZipPathToPath(String sPath, String sLocalPath){
		// The result reaches the game as code 1 on success and 0 on failure, with the manager's
		// result string passed through unchanged.
		ZipFileManager.getInstance().unZip(sPath, sLocalPath, new zipfileCallback(){
			@Override
			public void onFailure(String result) {
				DebugLog.log(TAG, "当前进度 :onFailure: " + result);
				UserGameHelper.unZipPathToPathCallback(0, result);
			}

			@Override
			public void onSuccess(String result) {
				DebugLog.log(TAG, "当前进度 :onSuccess: " + result);
				UserGameHelper.unZipPathToPathCallback(1, result);
			}
		});
	}
	

	//--------------------------------------------------Cocos2dx-------------------------------------------------------------------
	
	/**
	 * 界面被插上或拔出后尝试更新 GLViewSize
	 * 
	 * @param act
	 */
	public static void updateGlViewSize(Activity act) {
		// Looks up the system navigation bar height so that a gap between the usable and the
		// physical display height can be recognised as that bar.
		Resources resources = act.getResources();
		//获取NavigationBar的高度
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int iNavigationBarHeight = resources.getDimensionPixelSize(resourceId);
        UserApp.LogD(TAG, "navigation bar height:" + iNavigationBarHeight);
        
		Point size = new Point();
		Point realSize = new Point();
		act.getWindowManager().getDefaultDisplay().getSize(size);
		int widthBeforeRealSize = size.x;
		int heightBeforeRealSize = size.y;
		// Before API 17 no real size is read, so the check below compares the size with itself and
		// the height stays as getSize reported it.
		Point theRealSize = size;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			act.getWindowManager().getDefaultDisplay().getRealSize(realSize);
			theRealSize = realSize;
		}
		int width = theRealSize.x;
		int height = theRealSize.y;
		// Example: getSize 1080x2200, navigation bar 140, getRealSize 1080x2340; widths match and
		// 2200+140 >= 2340, so 2340 is reported. With a real height of 2400 the gap exceeds the
		// bar and 2200 stays; a width change also keeps the getSize height.
		if (width == widthBeforeRealSize && heightBeforeRealSize + iNavigationBarHeight >= height) {
			//getRealSize()与getSize()的高度相差不超过NavigationBar的高度时，使用getRealSize()的高度
			heightBeforeRealSize = height;
		}
		UserApp.LogD(TAG, "updateGlViewSize width" + widthBeforeRealSize + "height" + heightBeforeRealSize);
		// The width always comes from getSize; only the height may be widened to the real height.
		UserGameHelper.notifyScreenSizeChanged(widthBeforeRealSize, heightBeforeRealSize);
	}
	
	// Exposed to WebView JavaScript and writes to the app log under TAG.
	@JavascriptInterface
	public static void LogD(String str) {
		UserApp.LogD(TAG, str);
	}

	
	@JavascriptInterface
	public static void log(String str) {
	}
	
	@JavascriptInterface
	public static void showFeedAd() {
		
	}
	
	@JavascriptInterface
	public static void removeFeedAd() {
		
	}

	public static void loginStatic() {
	}
	
	@JavascriptInterface
	public static void showReputationDialog(){

	}

	private static GameActHelper sCommentHelper;

	/**
	 * The game's entry to checkShowComment: one instance on the main activity keeps the counters,
	 * and the check runs on that activity's UI thread while the caller waits for its answer.
	 */
	public static boolean checkShowCommentStatic(final int iSceneCount, final int iReqTotalCount) {
		final Activity act = UserAppHelper.getInstance().getMainAct();
		if (act == null || act.isFinishing()) {
			return false;
		}
		if (sCommentHelper == null || sCommentHelper.theAct != act) {
			sCommentHelper = new GameActHelper();
			sCommentHelper.theAct = act;
		}
		final GameActHelper helper = sCommentHelper;
		java.util.concurrent.FutureTask<Boolean> task = new java.util.concurrent.FutureTask<>(new java.util.concurrent.Callable<Boolean>() {
			@Override
			public Boolean call() {
				return helper.checkShowComment(iSceneCount, iReqTotalCount);
			}
		});
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			act.runOnUiThread(task);
		}
		try {
			return task.get();
		} catch (Exception e) {
			UserApp.LogE(TAG, "checkShowComment error:" + e);
			return false;
		}
	}

	/**
	 * 判断是否显示评论
	 * @param iSceneCount  进入场景计数
	 * @param iReqTotalCount  累积显示最多次数
	 */
	public boolean checkShowComment(int iSceneCount, int iReqTotalCount) {
		// Each call counts one request in preferences; a prompt is shown only when the request
		// count has reached the threshold, the show count is below iReqTotalCount and more than a
		// day has passed since the last show. It returns true only when the dialog was shown.
		DebugLog.log(TAG, "checkShowComment");
		
			// The threshold is the online "commenttimes" value, parsed with iSceneCount passed as
			// the fallback. Example: threshold 3 gives false, false, then true on the third call
			// if the other gates pass.
			int nReputationReqTimes = NumberParser.parseInt(BaseActivityHelper.getOnlineConfigParams("commenttimes"), iSceneCount);
			//判断同一场景播放是多次播放的问题
			if(m_ReputationReqTimes < 0){
				m_ReputationReqTimes = Integer.parseInt(UserApp.getSharePrefParamValue(theAct, "reputation_req_times", "0"));
			}
			//更新调用的次数
			m_ReputationReqTimes = m_ReputationReqTimes + 1;
			UserApp.setSharePrefParamValue(theAct, "reputation_req_times",
					NumberParser.toString(m_ReputationReqTimes));
			//判断是否到达指定次数
			if (nReputationReqTimes <= m_ReputationReqTimes) {
				//次数达到,判断最多提示次数
				if(m_ReputationShowTimes < 0){
					m_ReputationShowTimes = Integer.parseInt(UserApp.getSharePrefParamValue(theAct, "reputation_times", "0"));
				}
				
				if(m_ReputationShowTimes < iReqTotalCount){
					//判断提示的间隔
					if(m_ReputationShowTime < 0){
						m_ReputationShowTime = Long.parseLong(UserApp.getSharePrefParamValue(theAct, "reputation_time", "0"));
					}
					long nowDate = new Date().getTime();
					long dif = nowDate - m_ReputationShowTime; 
					// 24*60*60*1000 is 86,400,000 ms, which fits in an int. The stored time
					// defaults to 0, so the first prompt always passes this check. While it fails,
					// the request counter keeps growing, so the first call after a day has passed
					// shows straight away.
					if(dif > (24*60*60*1000)){
						// The dialog is built once and kept in qDialog; later prompts show the
						// same instance.
						if (qDialog == null) {
							LinearLayout layout = new LinearLayout(theAct);
							LinearLayout.LayoutParams lp = new LayoutParams(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT);
							layout.setOrientation(LinearLayout.VERTICAL);
							layout.setGravity(Gravity.CENTER_HORIZONTAL);
							layout.setBackgroundColor(Color.WHITE);
							layout.setLayoutParams(lp);
							ImageView txt = new ImageView(theAct);
							lp = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							lp.setMargins(0, 0, 0, 0);

							String sPicName = "reputation_txt_zh.png";
							txt.setBackgroundDrawable(getAssetImage(theAct,
									sPicName));
							layout.addView(txt, lp);
							Button btnNo = new Button(theAct);
							lp = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							lp.setMargins(0, 0, 0, 0);
							btnNo.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									qDialog.dismiss();
								}
							});
							sPicName = "reputation_no_zh.png";
							btnNo.setBackgroundDrawable(getAssetImage(theAct,
									sPicName));
							layout.addView(btnNo, lp);
							Button btnYes = new Button(theAct);
							lp = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							lp.setMargins(0, 0, 0, 0);
							sPicName = "reputation_yes_zh.png";
							btnYes.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									qDialog.dismiss();
									// afterComment reaches the game only when showComment reports
									// that the comment flow was started.
									boolean bInitateComment = BaseActivityHelper.showComment(theAct);
									if (bInitateComment) {
										UserGameHelper.afterComment();
									}
								}
							});
							btnYes.setBackgroundDrawable(getAssetImage(theAct,
									sPicName));
							layout.addView(btnYes, lp);
							
							Builder builder = new AlertDialog.Builder(theAct);
							builder.setIcon(android.R.drawable.ic_dialog_info)
									.setCancelable(false);
							// show() comes before setContentView because AlertDialog installs its
							// own content when it is first shown, which would otherwise replace
							// the custom layout.
							qDialog = builder.create();
							qDialog.show();
							qDialog.setContentView(layout);
						}
						
						qDialog.show();
						
						//更新显示时间
						m_ReputationShowTime = nowDate;
						UserApp.setSharePrefParamValue(theAct, "reputation_time",
								NumberParser.toString(m_ReputationShowTime));
						//判断是否进行过评论
						if("1".equals(UserApp.getSharePrefParamValue(theAct, "done_comment", "0"))){
							//更新提示的次数
							m_ReputationShowTimes++;
							UserApp.setSharePrefParamValue(theAct, "reputation_times",
									NumberParser.toString(m_ReputationShowTimes));
						}
						// Resetting the request count means the next prompt needs the full
						// threshold of calls again, as well as the one-day gap.
						m_ReputationReqTimes = 0;
						UserApp.setSharePrefParamValue(theAct, "reputation_req_times",
								NumberParser.toString(m_ReputationReqTimes));
						return true;
					}
				}
			}
		return false;
	}

	
	/**
	 * 弹出分享框
	 */
	public static void shareApp(int iSharePlatform, String sShareTitle, String sShareDes, String sShareImgPath, String[] argsArray, int iShareType)
	{
		DebugLog.log(TAG, "shareApp type = " + iSharePlatform + ", title = " + sShareTitle + ", content = " + sShareDes);
		
		// Platform, texts, image path, extra arguments and type are passed through unchanged; only
		// the platform, title and description are logged.
		ShareHelper.shareApp(iSharePlatform, sShareTitle, sShareDes, sShareImgPath, argsArray, iShareType);
	}


	/**
	 * 获取设备Id
	 * 
	 * @param isMac
	 */
	public static String getDeviceId(boolean isMac) {
		DebugLog.log(TAG, "getDeviceId checkDev = " + isMac);
		// isMac is passed straight to UserApp and only chooses the kind of id asked for there.
		return UserApp.getDeviceId(isMac);
	}

	public static String getOnlineConfigParams(String param, int platform) {
		DebugLog.log(TAG, "getOnlineConfigParams param = " + param + ", platform = " + platform);
		return BaseActivityHelper.getOnlineConfigParams(param, platform);
	}

	public static void setGlobeIntent(String value) {
		UserApp.LogD(TAG, "setGlobeIntent---value:" + value);
		BaseActivityHelper.setGlobeIntent(value);
	}

	public static void openUrl(String url) {
		// The one-argument form always passes true as the second argument of the inherited
		// two-argument openUrl.
		openUrl(url, true);
	}
	
	// The analytics wrappers below each log their arguments under TAG and forward them unchanged
	// to the matching BaseActivityHelper method; the int argument is logged as milliseconds for
	// durations and as a count for the others.
	public static void onEventDuration(String eventId, String label, int iTime){
    	DebugLog.log(TAG, "onEventDuration event_id = " + eventId + ",label = " +
    			label + ",ms = " + iTime);
    	BaseActivityHelper.onEventDuration(eventId, label, iTime);
	}		
	
	public static void onEventOnlyOnce(String eventId, String label, int iTime){
    	DebugLog.log(TAG, "onEventOnlyOnce event_id = " + eventId + ",label = " +
    			label + ",n = " + iTime);
    	BaseActivityHelper.onEventOnlyOnce(eventId, label, iTime);
	}			
    
	/**
	 * 计数事件
	 * @param eventId
	 * @param iTime
	 */
	public static void onEvent(String eventId, int iTime){
    	DebugLog.log(TAG, "onEvent event_id = " + eventId + ",n = " +
    			iTime);
    	BaseActivityHelper.onEvent(eventId, iTime);
	}		
	
	public static void onNewEvent(String eventId, String jsonProperty){
    	DebugLog.log(TAG, "onNewEvent event_id = " + eventId + ",jsonProperties = " +
    			jsonProperty);
    	BaseActivityHelper.onNewEvent(eventId, jsonProperty);
	}	
	
	public static void onNewEventOnlyOnce(String eventId, String jsonProperty){
    	DebugLog.log(TAG, "onNewEventOnlyOnce event_id = " + eventId + ",jsonProperties = " +
    			jsonProperty);
    	BaseActivityHelper.onNewEventOnlyOnce(eventId, jsonProperty);
	}
	
	public static void onEvent(String eventId, String label){
    	DebugLog.log(TAG, "onEvent event_id = " + eventId + ",label = " +
    			label);
    	BaseActivityHelper.onEvent(eventId, label);
	}
	
	public static void onEvent(String eventId){
    	DebugLog.log(TAG, "onEvent event_id = " + eventId);
    	BaseActivityHelper.onEvent(eventId);	
	}
	
		/**
		 * 购买商品
		 * @param productID
		 * @param orderID
		 */
		public static void buyProductStatic(final String productID, final String orderID){
			DebugLog.log(TAG, "buyProductStatic productID = " + productID + ", orderID = " + orderID);
			// Product and order ids go unchanged to PayManagerTemplate.
			PayManagerTemplate.buyProductStatic(productID, orderID);		
		}

		//Ads
		
	/**
	 * 显示banner广告
	 * @param iPlacePostion
	 * @param filterHighMemorySDK
	 */
	public static void showBannerStatic(final int iPlacePostion, boolean filterHighMemorySDK){
		DebugLog.log(TAG, "showBannerStatic pos = " + iPlacePostion + ", filterHighMemorySDK = " + filterHighMemorySDK);
		// The banner is shown at the placement position; filterHighMemorySDK is only logged.
		AdsManagerHelper.getInstance().showBanner(iPlacePostion, true);
	}
	
	public static void showBannerStatic(int iPlacePostion, boolean filterHighMemorySDK, int iBannerTopY){
		DebugLog.log(TAG, "showBannerStatic pos = " + iPlacePostion + ", filterHighMemorySDK = " + filterHighMemorySDK + ", iBannerTopY = " + iBannerTopY);
		AdsManagerHelper.getInstance().setBannerDstY(iBannerTopY);
		AdsManagerHelper.getInstance().showBanner(iPlacePostion, true);
	}
	
	//视频广告统计
	public static void trackVideoStatic(int iTrackType, String sVideoName){
		DebugLog.log(TAG, "trackVideoStatic type = " + iTrackType + ", game = " + sVideoName);
		// Forwards the video tracking type and name unchanged to the ad manager.
		AdsManagerHelper.getInstance().trackVideo(iTrackType, sVideoName);
	}
	

	/**
	 * 判断插屏广告是否准备好
	 * @param sAdsName
	 * @return 
	 */
	public static boolean interstitialIsReadyStatic(String sAdsName) {
		DebugLog.log(TAG, "interstitialIsReadyStatic game = " + sAdsName);
		// The overloads without a show type use "0"; all of them end in the same readiness query
		// on the ad manager.
		return isInterstitialReadyStatic(sAdsName, "0");
	}
	
	/**
	 * 判断插屏广告是否准备好
	 * @param sAdsName
	 * @param iShowType
	 * @return 
	 */
	public static boolean interstitialIsReadyStatic(String sAdsName, String iShowType) {
		DebugLog.log(TAG, "interstitialIsReadyStatic game = " + sAdsName + ", type = " + iShowType);
		return isInterstitialReadyStatic(sAdsName, iShowType);
	}

	/**
	 * 判断插屏广告是否准备好
	 * @param sAdsName
	 * @param iShowType
	 * @return 
	 */
	public static boolean isInterstitialReadyStatic(final String sAdsName, String iShowType) {
		UserApp.LogD(TAG, "isInterstitialReadyStatic---game:" + sAdsName + ",type:" + iShowType);
		return AdsManagerHelper.getInstance().interstitialIsReady(sAdsName, iShowType);
	}
	
	/**
	 * 显示结果插屏广告
	 * @param sAdsName
	 * @param sInterName
	 * @return 
	 */
	public static boolean showInterstitialResult(final String sAdsName, final String sInterName) {
		DebugLog.log(TAG, "showInterstitialResult game = " + sAdsName + ", interName = " + sInterName);
		return showInterstitialResult(sAdsName, sInterName, "0");
	}
	
	/**
	 * 显示结果插屏广告
	 * 加入插屏广告类型
	 * @param sAdsName
	 * @param sInterName
	 * @param iShowType
	 * @return 
	 */
	public static boolean showInterstitialResult(final String sAdsName, final String sInterName, final String iShowType) {
		DebugLog.log(TAG, "showInterstitialResult game = " + sAdsName + ", interName = " + sInterName + ", type = " + iShowType);
		// Both showInterstitialResult forms end here, and the one without a type passes "0"; the
		// boolean is whatever the ad manager returns.
		return AdsManagerHelper.getInstance().showInterstitialResult(sAdsName, sInterName, iShowType);
	}
	
	/**
	 * 显示插屏广告
	 */
	public static void showInterstitialStatic(String sAdsName) {
		DebugLog.log(TAG, "showInterstitialStatic game = " + sAdsName);
		// The one-argument form uses an empty interstitial name and type "0"; every overload ends
		// in the three-argument form.
		showInterstitialStatic(sAdsName, "", "0");
	}
	
	/**
	 * 显示插屏广告
	 */
	public static void showInterstitialStatic(final String sAdsName, String sInterName){
		DebugLog.log(TAG, "showInterstitialStatic game = " + sAdsName + ", interName = " + sInterName);
		showInterstitialStatic(sAdsName, sInterName, "0");
	}
	
	/**
	 * 显示插屏广告
	 * 加入插屏广告类型
	 */
	public static void showInterstitialStatic(final String sAdsName, final String sInterName, final String iShowType){
		DebugLog.log(TAG, "showInterstitialStatic game = " + sAdsName + ", interName = " + sInterName + ", type = " + iShowType);
		AdsManagerHelper.getInstance().showInterstitial(sAdsName, sInterName, iShowType);
	}
	//广告End
	
	//同步创建二维码
	public static String createQRcodeSyncStatic(String sUrl, int iWidth, int iHeight, int iShowIcon){
		DebugLog.log(TAG, "createQRcodeSyncStatic");
		// Runs on the caller's thread and blocks until the QR image is written; the path returned
		// is whatever QRCodeHelper gives back, for URL, width and icon flag.
		String sQRcodePath = QRCodeHelper.createQRCode(sUrl, iWidth, iShowIcon);
		DebugLog.log(TAG, "createQRcodeSyncStatic..." + ">" + sQRcodePath);
		return sQRcodePath;
	}
	
	//异步创建二维码
	public static void createQRcodeAsyncStatic(final String sUrl, final int iWidth, int iHeight, final int iShowIcon){
		DebugLog.log(TAG, "createQRcodeAsyncStatic");
		// The QR code is made on the app thread pool, and createQRcodeCallback is called on that
		// pool thread, not on the UI thread.
		UserApp.curApp().getThreadPool().execute(new Runnable(){
			@Override
			public void run() {
				String sQRcodePath = QRCodeHelper.createQRCode(sUrl, iWidth, iShowIcon);
				DebugLog.log(TAG, "createQRcodeAsyncStatic..." + ">" + sQRcodePath);
				UserGameHelper.createQRcodeCallback(sQRcodePath);
			}
		});
	}
	//二维码End
	
	/**
	 * 获取Version版本号
	 */
	public static String getVersionName(Context context){
		DebugLog.log(TAG, "getVersionName");
		return UserApp.getVersionName(context);
	}
	
	/**登录
	 * type:1:登录 其他:切换账号
	 */
	public static void loginComStatic(int type, LoginCallback callback){
		DebugLog.log(TAG, "loginComStatic");
		// Uses the app's main activity.
		loginComStatic(UserAppHelper.getInstance().getMainAct(), type, callback);
	}
	
	/**登录
	 * type:1:登录 其他:切换账号
	 */
	public static void loginComStatic(final Activity activity, final int type, final LoginCallback callback){
		DebugLog.log(TAG, "loginComStatic");
		// Builds the login request on the UI thread: the app id, then one AccountInfo per
		// configured account.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				LoginInfo bean = new LoginInfo();
				String appId = String.valueOf(LoginAppIdHelper.getAppId(activity));
                bean.setAppId(appId);
				Map<String, AccountConfig> accountMap = AccountConfigLoader.load(activity);
				Iterator<String> iterator = accountMap.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					AccountConfig accountBean = accountMap.get(key);
					LoginInfo.AccountInfo info = new LoginInfo.AccountInfo();
					// A key mapped to null still produces an empty AccountInfo; keys other than
					// Wechat, QQ and Twitter are read but not attached.
					if (accountBean != null) {
						info.setAppId(accountBean.getAppId());
						info.setAppKey(accountBean.getAppKey());
					}
					if ("Wechat".equals(key)) {
						bean.setWechatInfo(info);
					} else if ("QQ".equals(key)) {
						bean.setQQInfo(info);
					} else if ("Twitter".equals(key)) {
						bean.setTwitterInfo(info);
					}
				}

				// Weibo always gets an empty AccountInfo, whatever the loaded configuration holds.
				LoginInfo.AccountInfo weibo = new LoginInfo.AccountInfo();
				bean.setWeiboInfo(weibo);

				// type 1 starts a fresh login; every other value, including 0 and negative
				// numbers, starts an account switch with the same request.
				if(type == 1) {
					ManagerClient.getManager(LoginManager.class).login(activity, bean, callback);
				} else {
					ManagerClient.getManager(LoginManager.class).switchLogin(activity, bean, callback);
				}
			}
		});
	}
	
	/**
	 * 获取用户信息
	 */
	public static void loginGetUserDataStatic(final String sUserID, final String sKeyInfo){
		UserApp.LogD("GameActHelper-游戏调用" + "loginGetUserDataStatic" + "---userId:" + sUserID + ",keyInfo:" + sKeyInfo);
		Activity activity = UserAppHelper.getInstance().getMainAct();
		// With no main activity, or one that is finishing, the call returns without a request and
		// without any callback to the game.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ManagerClient.getManager(SyncInfoManager.class).downloadInfo(sUserID, sKeyInfo, new ISyncInfoCallback() {
					@Override
					public void onSuccess(int errcode, String userId, String info) {
						//调用游戏端正确返回
						UserApp.LogD("GameActHelper-SyncInfoManager-downloadInfo-onSuccess" + " code:" + errcode);
						// The game receives both the user id it asked for and the id the sync
						// manager returned, along with the error code and the downloaded info.
						UserGameHelper.loginGetUserDataCallback(errcode, sUserID, userId, info);
					}
				});
			}
		});
	}

	public static boolean isShowWallPaperStatic(){
		return false;
	}

	public static void goToWallpaperSettingStatic(){

	}

	public static int isAllowedUserNotificationStatic(){
		return 0;
	}

	public static void showAllowedUserNotificationStatic(){
		
	}

	public static void createUserNotificationInfoStatic(String sTitle, String sDes, String sObj, int iFireTime){

	}

	public static void createBadgeNumberNotificationInfoStatic(String sBadgeNumber){

	}

	public static void cancelUserNotificationInfoStatic(){
		
	}

	//SafeDK 包装的 startActivity 调用
	public static void safedkApplicationStartActivity(Application application, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
		// A null intent is ignored and nothing is started, though the log line has already been
		// written.
		if (intent == null) {
			return;
		}
		application.startActivity(intent);
	}

	public static void safedkContextStartActivity(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		// A null intent is ignored here as well, after logging.
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}


	
	//--------------------------------------------------wave-audio-------------------------------------------------------------------
	
    //播放音效
	public static int playEffect(String sEffect, boolean IsLoop, float acc, float pitch, float pan){
		DebugLog.log(TAG, "playEffect");
		// Returns the value the sound manager gives for the started effect; loop flag, acc, pitch
		// and pan pass through unchanged.
		return sCocos2dSound.playEffect(sEffect, IsLoop, acc, pitch, pan);
	}

    //卸载音效
	public static void unloadEffect(String sEffect){
		DebugLog.log(TAG, "unloadEffect");
		// Forwards the effect name to the shared sound manager.
		sCocos2dSound.unloadEffect(sEffect);
	}	

	/**
	 * 设备震动
	 * @param nInTime
	 * @param vibrateLevel
	 */
	public static void vibrateStatic(long nInTime, int vibrateLevel){
		DebugLog.log(TAG, "vibrateStatic---milliseconds:" + nInTime + ",shakeLevel:" + vibrateLevel);
		// The permission is checked only on the first call, because the flag is set before the
		// check; if it is missing, that call shows a toast and returns without vibrating.
		if (!vibrateCheck) {
			vibrateCheck = true;
			if (!PermissionHelper.hasPermission(UserApp.curApp().getMainAct(), Manifest.permission.VIBRATE)) {
				ToastHelper.getInstance().showToast(UserApp.curApp().getMainAct(), "没有震动权限", true);
				return;
			}
		}

		if (vibrator == null) {
			vibrator = (Vibrator) UserApp.curApp().getSystemService(Context.VIBRATOR_SERVICE);
		} else {
			// An earlier vibration still running is stopped, so a new call replaces it instead of
			// overlapping.
			vibrator.cancel();
		}
		long time = nInTime;
		// Durations of 20 ms or more are used as given. Shorter ones become 40 ms at level 0, or
		// level*10+40 otherwise; for example level 3 gives 70 ms.
		if (vibrateLevel == 0) {
			if(nInTime<20){
				time = 40;
			}
		} else if(nInTime<20){
			time = vibrateLevel * 10L + 40;
		}

		if (vibrator.hasVibrator()) {
			// From API 21 the vibration is tagged as game usage through AudioAttributes; older
			// versions use the plain duration call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				AudioAttributes attributes =
						new AudioAttributes.Builder()
								.setUsage(AudioAttributes.USAGE_GAME)
								.build();
				vibrator.vibrate(time, attributes);
			}else{
				vibrator.vibrate(time);
			}
		}
	}
	
	//--------------------------------------------------SSDK-------------------------------------------------------------------	
	public static void initShareSDKInApplication(Context context) {
		
	}

	public static void initShareSDK(MainGameAct act) {
		
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}

	//在带Looper的子线程中读取剪贴板，最多等待约500ms
	public static String getClipboardMsg() {
		DebugLog.log(TAG, "getClipboardMsg");
		// StringBuffer is synchronized, so text appended on the reader thread is visible to this
		// polling thread.
		final StringBuffer clipboardText = new StringBuffer("");
		Thread readerThread = new Thread("GetClipboardMsgThread") {
			public void run() {
				// A Looper is prepared first so that code that creates a Handler on this thread
				// can run during the read; the loop then runs what the read posted to it and ends.
				Looper.prepare();
				String clipStr = getClipboardMsg(UserAppHelper.getInstance().getMainAct());
				clipboardText.append(clipStr);
				Looper.myLooper().quitSafely();
				Looper.loop();
			}
		};
		readerThread.start();
		
		int nCount = 0;
		// Polls every 100 ms and stops as soon as text has arrived, or after five polls, about 500
		// ms. An empty clipboard therefore always waits the full time and returns "".
		do {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt status that sleep cleared, so code further up can still
				// see the interrupt.
				Thread.currentThread().interrupt();
			}
			nCount++;
		} while("".equals(clipboardText.toString()) && nCount < 5);

		UserApp.LogD(TAG, "ClipbordStr = " + clipboardText.toString());
		return clipboardText.toString();
	}


	/**
	 * 更改屏幕方向
	 * type只接受0、1、6
	 */
	public static void changeScreenOrientation(int type) {
		DebugLog.log(TAG, "changeScreenOrientation---type:" + type);
		Integer[] arr = new Integer[]{0,1,6};
		ArrayList<Integer> typeList = new ArrayList<>(Arrays.asList(arr));
		// Any value other than 0, 1 or 6 is ignored without changing the screen orientation.
		if(!typeList.contains(type)){
			return;
		}
		DebugLog.log(TAG, "changeScreenOrientation---type1:" + type);
		Activity mainAct = UserAppHelper.getInstance().getMainAct();
		changeOrientation(mainAct, type);
	}

}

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

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActivityLifecycleHelper;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.BluetoothHelper;
import com.common.common.helper.SensitiveWordHelper;
import com.common.common.helper.UpdateEntranceHelper;
import com.common.common.managers.CancelAccountManager;
import com.common.common.managers.CertificationManager;
import com.common.common.managers.CertificationResultCallback;
import com.common.common.managers.ExchangeCodeCallback;
import com.common.common.managers.ExchangeCodeManager;
import com.common.common.managers.ICancelAccountCallback;
import com.common.common.managers.LogcatManager;
import com.common.common.managers.LogcatManagerCallback;
import com.common.common.managers.ManagerClient;
import com.common.common.onlinetime.OnlineTimeAgent;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.GdprHelper;
import com.common.common.utils.NumberParser;
import com.common.common.utils.ResultCallback;
import com.common.common.utils.DebugLog;
import com.common.game.feed.Cocos2dxAdsViewHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Set;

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

    private static boolean delayelayInitThirtySDK = false;

    private static boolean getOnlineOsCountryCodeIng = false;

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
                Class<?>[] c = {Context.class};
                Class<?> statService = Class.forName("com.baidu.mobstat.StatService");
                Method method = statService.getMethod("onPause", c);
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
                Class<?>[] c = {Context.class};
                Class<?> statService = Class.forName("com.baidu.mobstat.StatService");
                Method method = statService.getMethod("onResume", c);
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
        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
                        // A non-numeric code fails parseInt, and the catch leaves c at 0, so the
                        // code "ok" reaches the game as 0.
                        int c = 0;
                        try {
                            c = Integer.parseInt(code);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        UserGameHelper.cancelAccountCallback(0,c,message);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        UserApp.LogD("GameActHelper-CancelAccountManager-getAccountStatus-onFail code:" + code + ",msg:" + message);
                        // Same parsing fallback as on success: a code that is not a number is
                        // reported as 0 together with the -1 failure flag.
                        int c = 0;
                        try {
                            c = Integer.parseInt(code);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        UserGameHelper.cancelAccountCallback(-1,c,message);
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

        Activity mainAct = (Activity) UserAppHelper.getInstance().getMainAct();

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

        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
            Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();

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
        boolean installuser = isInstallVersion(UserApp.curApp());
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
                String str = OnlineTimeAgent.instance().getLiveTimeSp();
                int liveTime = NumberParser.parseInt(str,0);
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
        SensitiveWordHelper.checkByUrl(checkStr, new ResultCallback<String>() {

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
        GdprHelper.getInstance().copyFile(context, copyPath, new GdprHelper.CopyFileCallback() {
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
        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

}

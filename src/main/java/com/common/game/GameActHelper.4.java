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
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.ConfigPrefs;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActManager;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.managers.GoogleAssetDeliveryManager;
import com.common.common.managers.LocationCallback;
import com.common.common.managers.LocationManager;
import com.common.common.managers.ManagerClient;
import com.common.common.net.NetConfigManager;
import com.common.common.net.NetUtil;
import com.common.common.permission.PermissionHelper;
import com.common.common.remote.RemoteConfig;
import com.common.common.utils.AesUtil;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DeviceInfoUtil;
import com.common.common.utils.LocaleUtils;
import com.common.common.utils.NotchHelper;
import com.common.common.utils.ScreenUtil;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.game.location.IpLocationHelper;

import java.io.File;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {

    /**
     * Prefix plus the fully qualified class name; the anonymous callbacks below use it as
     * GameActHelper.TAG.
     */
    public static final String TAG = "COM-" + GameActHelper.class.getName();

    /**
     * Read by getScreenHeight: 2 makes it report the shorter side of the game view, and any other
     * value the longer side. It starts at 1 and is public and mutable, so whatever writes it
     * changes that result.
     */
    public static int orientation = 1;

    /**
     * Preference key whose stored value getInstallVersion returns; nothing in this class writes
     * it.
     */
    public static String SP_KEY_INSTALL_VERSION_NAME = "InsVerName";

    /**
     * Set when a country-code request is started and cleared when its result arrives; while it is
     * true, further calls start no new lookup.
     */
    private static boolean getOnlineOsCountryCodeIng = false;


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
    public static boolean getGameUserDefalutBooleanValue(Context activity, String key, boolean gba) {
        DebugLog.log(TAG, "getGameUserDefalutBooleanValue");
        // Reads the private preferences file Cocos2dxPrefsFile, not the store behind UserApp's
        // preference helpers; gba is returned when the key is missing. A key holding another type
        // makes SharedPreferences throw ClassCastException.
        boolean value = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getBoolean(key, gba);
        return value;
    }

    /**手机平台获取 NsUserDefault数据保存文件夹里指定的int值*/
    public static int getGameUserDefalutIntValue(Context activity, String key, int gba) {
        DebugLog.log(TAG, "getGameUserDefalutIntValue");
        // Same file as the boolean reader; gba is the default for a missing key.
        int value = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt(key, gba);
        return value;
    }

    /**手机平台获取 NsUserDefault数据保存文件夹里指定的值*/
    public static String getGameUserDefalutStringValue(Context activity, String key, String value) {
        DebugLog.log(TAG, "getGameUserDefalutStringValue");
        // Here value is the default and gba the result; an absent key yields the passed-in value.
        String gba = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString(key, value);
        return gba;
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
        String imei = UserApp.getIMEI();
        return imei;
    }

    @JavascriptInterface
    /**获取平台 IMSI*/
    public static String getIMSI() {
        DebugLog.log(TAG, "getIMSI");
        String imsi = UserApp.getIMSI();
        return imsi;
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
        int likeType = ConfigPrefs.getInt("GooglePlayLikeType", 0);
        return likeType;
    }

    /**获取ip地址*/
    public static String getLocalIpAddress() {
        DebugLog.log(TAG, "getLocalIpAddress");
        String ip = CommonUtil.getLocalIpAddress();
        return ip;
    }


    @JavascriptInterface
    /**获取 MAC地址*/
    public static String getLocalMacAddress() {
        DebugLog.log(TAG, "getLocalMacAddress");
        String mac = UserApp.getLocalMacAddress(UserApp.curApp());
        return mac;
    }

    @JavascriptInterface
    /**获取地区码对应的ID*/
    public static int getLocaleCountryCode() {
        DebugLog.log(TAG, "getLocaleCountryCode");
        // 获取地区码ID
        int id = LocaleUtils.getInstance().getCountryCode(UserApp.curApp());
        return id;
    }

    @JavascriptInterface
    /**获取语言对用的ID*/
    public static int getLocaleLanguageCode() {
        DebugLog.log(TAG, "getLocaleLanguageCode");
        // 获取语言对用的ID
        int id = LocaleUtils.getInstance().getLanguageCode(UserApp.curApp());
        return id;
    }

    @JavascriptInterface
    /**获取语言，返回语言_country格式*/
    public static String getLocaleLanguageString() {
        DebugLog.log(TAG, "getLocaleLanguageString");
        // 获取语言_country格式
        String language = LocaleUtils.getInstance().getLanguageString(UserApp.curApp());
        return language;
    }

    @JavascriptInterface
    /**获取当前设置的语言*/
    public static String getLocaleOnlyLanguage() {
        DebugLog.log(TAG, "getLocaleOnlyLanguage");
        String language = LocaleUtils.getInstance().getOnlyLanguage(UserApp.curApp());
        return language;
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
        String mac = UserApp.getLocalMacAddress(UserAppHelper.getInstance().getMainAct());
        return mac;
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
        byte[] messages = com.common.common.helper.MessageHelper.createMessage(length);
        return messages;
    }

    public static String getMode() {
        UserApp.LogD(TAG, "getMode");
        return UserApp.getMode();
    }

    @JavascriptInterface
    public static String getNetworkTypeStatic() {
        DebugLog.log(TAG, "getNetworkTypeStatic");
        // The main activity is cast to Activity, so it must be one.
        String result = NetUtil.getNetworkType((Activity) UserAppHelper.getInstance().getMainAct());
        return result;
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
        String value = BaseActivityHelper.getOnlineConfigParams(key);
        return value;
    }

    /**获取在线参数(根据版本号)*/
    public static String getOnlineConfigParamsByAppVer(String key) {
        DebugLog.log(TAG, "getOnlineConfigParamsByAppVer param = " + key);
        // Same delegation pattern, using the parent's app-version-specific lookup.
        String value = BaseActivityHelper.getOnlineConfigParamsByAppVer(key);
        return value;
    }

    /**获取在线接口国家码*/
    public static void getOnlineOsCountryCode() {
        DebugLog.log(TAG, "getOnlineOsCountryCode");

        // A lookup is started only when none is pending.
        if (!getOnlineOsCountryCodeIng) {
            DeviceInfoUtil.getOnlineIsoCountryCode(new DeviceInfoUtil.IsoCountryCodeCallback() {
                @Override
                public void onIsoCountryCodeResult(String  result) {
                    DebugLog.log(GameActHelper.TAG, "getOnlineOsCountryCode---onIsoCountryCodeResult---result:" + result);
                    // The result is forwarded to the game unchanged before the busy flag is
                    // cleared.
                    UserGameHelper.OnlineIsoCountryCodeCallback(result);
                    getOnlineOsCountryCodeIng = false;
                }
            });
        }

        // The flag is set on every call, including calls that started nothing.
        getOnlineOsCountryCodeIng = true;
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
        String country = UserApp.getOsCountryCode(UserApp.curApp());
        return country;
    }

    /**不推荐使用，获取平台 os_language*/
    @Deprecated
    @JavascriptInterface
    public static String getOsLanguage() {
        DebugLog.log(TAG, "getOsLanguage");
        String language = UserApp.getOsLanguage(UserApp.curApp());
        return language;
    }

    /**获取平台 os_version*/
    public static String getOsVersion() {
        UserApp.LogD(TAG, "getOsVersion");
        String version = UserApp.getOsVersion();
        return version;
    }

    @JavascriptInterface
    /**获取 packagename*/
    public static String getPackageName() {
        DebugLog.log(TAG, "getPackageName");
        String name = UserApp.curApp().getPackageName();
        return name;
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
        String phoneInfos = UserApp.getPhoneInfo();
        return phoneInfos;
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
        String info = PayManagerTemplate.getProductInfoStatic(productID);
        return info;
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
        int result = getAppLocal();
        return result;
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
        int screenBrightness = ScreenUtil.getBrightness((Activity) UserAppHelper.getInstance().getMainAct());
        return screenBrightness;
    }

    /**获取屏幕高度；当前为游戏界面时按横竖屏取游戏视图宽高中的对应值*/
    public static int getScreenHeight() {
        DebugLog.log(TAG, "getScreenHeight");

        // The default is the main activity's screen height. It is replaced by the game view size
        // only when the main activity is the current one, the app type is Cocos or Unity, and the
        // view has non-zero size. For example, a 1080x1920 view gives 1080 when orientation is 2
        // and 1920 otherwise.
        Activity mainAct = (Activity) UserAppHelper.getInstance().getMainAct();
        int result = BaseActivityHelper.getScreenHeight(mainAct);
        MainGameAct act = (MainGameAct) ActManager.getInstance().getCurrent();

        // 如果是游戏界面直接获取游戏的宽度和高度
        if (mainAct == ActManager.getInstance().getCurrent().getAct()) {
            if (AppType.COCOS_GAME_APP.equals(UserApp.getAppType())) {
                // cocos模式
                int w = act.getGameGLSurfaceView().getWidth();
                int h = act.getGameGLSurfaceView().getHeight();
                // A zero width or height keeps the default screen height.
                if (w != 0 && h != 0) {
                    if (2 == GameActHelper.orientation) {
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
                    if (2 == GameActHelper.orientation) {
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

}

/*
 * Exposes static query and action methods that a game layer calls to read feature switches and to
 * trigger settings screens, ads, payment and login on the Android side. Query methods read flags
 * from AppConfig, OnlineConfig or helper singletons and return plain booleans or ints
 * synchronously, usually logging their own name first. Action methods that touch the UI fetch the
 * main activity from UserAppHelper, return early when it is null or finishing, and post their work
 * with runOnUiThread. Login and sync results never come back as return values: callbacks forward
 * them to UserGameHelper methods, so the game must wait for those calls instead.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.AppConfig;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActLifecycleManager;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.FeedbackHelper;
import com.common.common.helper.IconStreamerAdsHelper;
import com.common.common.login.ISyncInfoCallback;
import com.common.common.login.ISyncInfoLoginCallback;
import com.common.common.login.LoginKeyHelper;
import com.common.common.login.LoginManager;
import com.common.common.login.LoginParams;
import com.common.common.login.LoginTypeHelper;
import com.common.common.login.PlatformKey;
import com.common.common.login.ResultCallback;
import com.common.common.login.SyncInfoManager;
import com.common.common.login.UserInfo;
import com.common.common.managers.ManagerClient;
import com.common.common.online.OnlineConfig;
import com.common.common.privacy.GdprHelper;
import com.common.common.privacy.PolicyHelper;
import com.common.common.utils.ChannelUtil;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DeviceInfoUtil;
import com.common.common.utils.RegionUtil;
import com.common.game.feed.Cocos2dxAdsViewHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

@SuppressLint({"NewApi"})
@Keep
public class GameActHelper extends BaseActivityHelper {

    // Log tag built from the fully qualified class name with a "COM-" prefix, shared by every
    // DebugLog call in this class.
    public static final String TAG = "COM-" + GameActHelper.class.getName();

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
        // Requires both the config flag and an install-version check on the main activity; if
        // either fails the method returns false without reading the build time.
        if (showOneEntraceForMoreGame && isInstallVersion(UserAppHelper.getInstance().getMainAct())) {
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Login runs on the UI thread and its result arrives later through the callback,
                // not as a return value.
                ManagerClient.getManager(SyncInfoManager.class).login(new ISyncInfoLoginCallback() {

                    @Override
                    public void onSuccess(int i, UserInfo userInfo) {
                        UserApp.LogD("GameActHelper-SyncInfoManager-login-onSuccess code:" + i);
                        // A null user info is reported as an empty string, so the game callback
                        // always receives a non-null string with the code.
                        if (userInfo != null) {
                            UserGameHelper.loginAppServerCallback(i, userInfo.toString(UserApp.curApp()));
                        } else {
                            UserGameHelper.loginAppServerCallback(i, "");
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
        MainGameAct ga = (MainGameAct) ActLifecycleManager.getInstance().getGameAct();
        ga.getAct().runOnUiThread(new Runnable() {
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
                    ManagerClient.getManager(LoginManager.class).login(ga.getAct(), infoParams, resultCallback);
                else if (type == 0)
                    ManagerClient.getManager(LoginManager.class).switchLogin(ga.getAct(), infoParams, resultCallback);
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
                        ManagerClient.getManager(LoginManager.class).loginSpecify(ga.getAct(), type, infoParams, resultCallback);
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
        Activity act = (Activity) UserAppHelper.getInstance().getMainAct();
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
                ManagerClient.getManager(LoginManager.class).login((Activity) UserAppHelper.getInstance().getMainAct(), infoParams, resultCallback);

            }

        });
    }

    public static void loginGetCurrentUserInfo() {
        DebugLog.log(TAG, "loginGetCurrentUserInfo");

        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        final Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
        if (activity == null || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // keyInfo selects what to download; the code and both result strings are passed
                // unchanged to the game callback.
                ManagerClient.getManager(SyncInfoManager.class).downloadInfo(keyInfo, new ISyncInfoCallback() {
                    @Override
                    public void onSuccess(int i, String s, String s1) {
                        UserApp.LogD("GameActHelper-SyncInfoManager-downloadInfo-onSuccess code:" + i);
                        UserGameHelper.loginGetUserDataCallback(i, s, s1);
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

}

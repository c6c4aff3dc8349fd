/*
 * Acts as a static bridge that the game calls for platform features. Each method logs, then hands
 * off to a shared manager, a helper or the tracked activity, and returns the answer as a primitive
 * or string. Calls that touch the UI or Google game services first check that the main activity is
 * still alive, then post their work to its UI thread. Deferred results, such as the async QR code
 * and game-service user info, go back through UserGameHelper callbacks instead of return values. A
 * static flag makes the first-scene setup in gameFirstSenceLoadEnd run at most once per process.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.common.ad.PayManagerTemplate;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.QRCodeHelper;
import com.common.common.managers.AnnouncementManager;
import com.common.common.managers.FIAMManager;
import com.common.common.managers.FirebaseDynamicLinksManager;
import com.common.common.managers.GoogleAssetDeliveryManager;
import com.common.common.managers.GoogleGameServiceManager;
import com.common.common.managers.ManagerClient;
import com.common.common.managers.NotificationManager;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.NumberParser;
import com.common.common.utils.AppsflyerHelper;
import com.common.common.utils.DebugLog;
import com.common.game.feed.Cocos2dxAdsViewHelper;
import com.common.game.performance.DevicePerformanceUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper{
    /**
     * Shared sound player that end() forwards to.
     */
    private static GameSoundPlayer sCocos2dSound;

    /**
     * Every log call in this class uses this tag, which is "COM-" followed by the full class name.
     */
    public final static String TAG = "COM-" + GameActHelper.class.getName();

    // 是否是第一个场景结束加载
    private static boolean isFirstSenceLoadEnd = false;

    // 是否延时初始化第三放jar包
    private static boolean delayelayInitThirtySDK = false;

    // 生成二维码
    public static void createQRcodeAsyncStatic(final String inputUrl, final int width, final int margin) {
        // Returns at once. The QR string is built on the app thread pool, so createQRcodeCallback
        // runs on a pool thread rather than the UI thread.
        DebugLog.d(TAG, "createQRcodeAsyncStatic");

        UserApp.curApp().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String result = QRCodeHelper.createQRcode(inputUrl, width, 0);
                DebugLog.d(TAG, "createQRcodeAsyncStatic...>" + result);
                UserGameHelper.createQRcodeCallback(result);
            }
        });
    }

    // 生成二维码
    public static String createQRcodeSyncStatic(final String args0, final int args1, int args2) {
        // Blocks the calling thread until QRCodeHelper finishes, then returns the same kind of
        // string the async path passes to its callback.
        DebugLog.d(TAG, "createQRcodeSyncStatic");
        String result = QRCodeHelper.createQRcode(args0, args1, 0);
        DebugLog.d(TAG, "createQRcodeSyncStatic...>" + result);
        return result;
    }

    // 初始化第三方SDK
    public static void delayInitThirtySDK() {
        // The flag is cleared before the current activity is asked to initialise. The cast
        // requires the tracked current activity to be a MainGameAct.
        DebugLog.d(TAG, "delayInitThirtySDK");
        delayelayInitThirtySDK = false;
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
        // Requires sCocos2dSound to have been set before this is called, otherwise the call
        // throws.
        sCocos2dSound.end();
    }

    public static void exitAppStatic() {
        DebugLog.d(TAG, "exitAppStatic");

        // 先关闭主场景
        ((Activity)UserAppHelper.getInstance().getMainAct()).finish();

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
            assetManager.open(fileName);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean fileExists(String args0) {
        DebugLog.d(TAG, "fileExists");
        // Checks a file-system path, not an asset name.
        return new File(args0).exists();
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

        ((Activity)UserAppHelper.getInstance().getMainAct()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread in a fixed order: the app enters its in-game state, ads
                // initialise, notification permission is requested, and announcements are checked
                // last.
                UserApp.curApp().onAppInGame();
                // 去初始化广告管理，
                AdsManagerHelper.getInstance().initInGameFirstSceneLoadEnd(UserAppHelper.getInstance().getMainAct());

                // 判断打开通知权限
                requestNoticificationPermission((Activity)UserAppHelper.getInstance().getMainAct());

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

        String[] tmp = url.split("m.facebook.com/");
        if (tmp.length == 2 && !tmp[1].isEmpty()) {
            String fb_id = tmp[1];
            try {
                // This throws when the Facebook app is not installed. The empty catch then falls
                // through to the browser path, which an installed but disabled app also reaches.
                ApplicationInfo e = UserAppHelper.curApp().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                if (e.enabled) {
                    Uri fb_uri = Uri.parse("fb://page/" + fb_id);
                    Intent fb_intent = new Intent();
                    fb_intent.addFlags(268435456);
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

        Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
        ManagerClient.getManager(FirebaseDynamicLinksManager.class).shareDynamicLinks((Activity) UserAppHelper.getInstance().getMainAct(), json);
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

}

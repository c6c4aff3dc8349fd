/*
 * Exposes static entry points that game code calls into the Android host for ads, sharing, consent
 * and age dialogs, certification, camera permission, settings, traces and sound. Most methods look
 * up the current main activity through UserAppHelper. When they touch the UI, they post a Runnable
 * with runOnUiThread. Results that finish later go back to the game through UserGameHelper
 * callbacks instead of return values. Decisions such as showing the more-game entry or the guide
 * feed ads combine local AppConfig values, online config parameters and stored preferences.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.common.ad.PayManagerTemplate;
import com.common.common.AppConfig;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActDelegateManager;
import com.common.common.eligibleage.EligibleAgeManager;
import com.common.common.gdpr.GDPRHelper;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.BanHaoHelper;
import com.common.common.helper.ShareHelper;
import com.common.common.helper.UpdateDialogHelper;
import com.common.common.managers.AnnouncementManager;
import com.common.common.managers.CertificationManager;
import com.common.common.managers.CertificationResultCallback;
import com.common.common.managers.FirebaseManager;
import com.common.common.managers.ManagerClient;
import com.common.common.managers.NewGDPRDelegate;
import com.common.common.managers.PrivacyRecallManager;
import com.common.common.onlinetime.OnlineTimeAgent;
import com.common.common.perf.PerfTraceHelper;
import com.common.common.permission.PermissionCallback;
import com.common.common.setting.SettingActivity;
import com.common.common.statistic.UserPropertyHelper;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.NotchHelper;
import com.common.common.utils.NumberParser;
import com.common.common.utils.ScreenBrightnessUtil;
import com.common.game.aigc.AIGCHelper;
import com.common.game.feed.Cocos2dxAdsViewHelper;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper
{
	/**
	 * Every log call here shares this tag: the fully qualified class name prefixed with "COM-".
	 */
	public static final String TAG = "COM-" + GameActHelper.class.getName();
	/**
	 * Shared sound manager that stopAllEffects and stopEffect forward to; it must be assigned
	 * before either of them is called.
	 */
	private static CocosSoundManager sCocos2dSound;
	/**
	 * Set to true inside the UI-thread task of startGameForH5Static and never reset in this class.
	 */
	private static boolean isFirstSenceLoadEnd = false;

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
			Object obj = constructor.newInstance(UserApp.curApp());
			Method mIsMinimizedMode = clazz.getMethod("isMinimized");
			mIsMinimizedMode.invoke(obj);
		} catch (Exception e) {
			UserApp.LogD(TAG, "samsung multiwindow error");
		}
	}


	public static void setScreenBrightness(final int brightness){
		DebugLog.log(TAG,"setScreenBrightness");
		// Returns quietly while no main activity exists; otherwise the brightness change is posted
		// to that activity's UI thread.
		if(UserAppHelper.getInstance().getMainAct()==null)return;
		((Activity)UserAppHelper.getInstance().getMainAct()).runOnUiThread(new Runnable() {
			public void run() {
				ScreenBrightnessUtil.setBrightness(((Activity)UserAppHelper.getInstance().getMainAct()), brightness);
			}
		});
	}

	public static void setStatusBarFontColorStatic(int statusBarColor) {
		DebugLog.log(TAG, "setStatusBarFontColorStatic, statusBarColor" + statusBarColor);
		Activity act = (Activity) UserAppHelper.getInstance().getMainAct();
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
		final Activity a = (Activity)UserAppHelper.getInstance().getMainAct();
		// Skips the call when there is no main activity or it is finishing, because the property
		// is set from that activity's UI thread.
		if(a==null||a.isFinishing()){
			return;
		}
		a.runOnUiThread(new Runnable() {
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
		// The int argument is used as the first banner parameter and the second is fixed to false,
		// unlike showBanner, which passes both through.
		AdsManagerHelper.getInstance().showBanner(show, false);
	}

	public static void showCertification(){
		UserApp.LogD(TAG, "showCertification,游戏调用实名认证");
		if(UserAppHelper.getInstance().getMainAct()==null)return;
		((Activity)UserAppHelper.getInstance().getMainAct()).runOnUiThread(new Runnable() {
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
		EligibleAgeManager.show((Activity)UserAppHelper.getInstance().getMainAct());
	}

	public static void showEvaluate() {
		int commentType = AppConfig.getInt("CommentType", 0);
		String onlineConfitValue = BaseActivityHelper.getOnlineConfigParams("CommentType");
		// A missing or unparsable online CommentType parses to 1, so with no online value, local
		// CommentType 1 alone selects in-app review.
		int commentTypeOnline = NumberParser.parseInt(onlineConfitValue, 1);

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
			Activity mainAct = (Activity)UserAppHelper.getInstance().getMainAct();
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
		((Activity)UserAppHelper.getInstance().getMainAct()).runOnUiThread(new Runnable() {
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
		final Activity act = (Activity)UserAppHelper.getInstance().getMainAct();
		// Unlike showGDPRDialogStatic, this variant checks the activity first, and it relays the
		// type, result code and message back through showGDPRInAppCallback.
		if (act == null || act.isFinishing()) {
			return;
		}

		((Activity)act).runOnUiThread(new Runnable() {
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
		((Activity)UserAppHelper.getInstance().getMainAct()).runOnUiThread(new Runnable() {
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
			// The entry counts as shown only when isInstallVersion is false for the main activity;
			// an exception is printed and gives false.
			oldUser = !isInstallVersion(UserAppHelper.getInstance().getMainAct());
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
		boolean showYinliuBigAdsStatic = false;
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
				showYinliuBigAdsStatic = true;
				UserApp.LogD(TAG, "引流信息流开");
			}
		}
		return showYinliuBigAdsStatic;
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
					GameActHelper.requestNoticificationPermission((Activity) UserAppHelper.getInstance().getMainAct());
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
		// Depends on sCocos2dSound having been assigned; this class only reads it.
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

}

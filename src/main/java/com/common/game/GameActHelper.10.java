/*
 * Static bridge between the game code and Android services: the game calls these methods, most of
 * which log and forward to app, ad, pay, login, share and analytics helpers, and results that
 * arrive later go back through UserGameHelper callbacks (unzip, QR code, user data, comment).
 * u3DGameStart runs once per scene load and carries the one-time setup for the first in-game
 * scene, guarded by a static flag. Work that touches views or login is posted to the UI thread, QR
 * creation runs on the app thread pool, and the clipboard read uses its own looper thread. Screen
 * size, vibration and the rating prompt are computed here rather than delegated.
 */
package com.common.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.QRCodeHelper;
import com.common.common.helper.ShareHelper;
import com.common.common.login.AccountConfig;
import com.common.common.login.AccountConfigLoader;
import com.common.common.login.ISyncInfoCallback;
import com.common.common.login.LoginAppIdHelper;
import com.common.common.login.LoginCallback;
import com.common.common.login.LoginInfo;
import com.common.common.login.LoginManager;
import com.common.common.login.SyncInfoManager;
import com.common.common.managers.AnnouncementManager;
import com.common.common.managers.ManagerClient;
import com.common.common.permission.PermissionHelper;
import com.common.common.utils.DebugLog;
import com.common.common.utils.NumberParser;
import com.common.common.utils.ToastHelper;
import com.common.common.zipfile.ZipFileManager;
import com.common.common.zipfile.zipfileCallback;
import com.safedk.android.utils.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

@Keep
@SuppressLint({ "NewApi" })
public class GameActHelper extends BaseActivityHelper {
	public static final String TAG = "COM-" + GameActHelper.class.getName();

	// Becomes true inside the UI-thread runnable of the first u3DGameStart call and is never reset
	// here, so the one-time setup runs once per process.
	private static boolean isFirstSenceLoadEnd = false;
	private static CocosSoundManager sCocos2dSound;
	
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
						requestNoticificationPermission((Activity) UserAppHelper.getInstance().getMainAct());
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
	 * 显示用户是否进行评分的弹出框
	 */
	private int m_ReputationReqTimes = -1;
	private int m_ReputationShowTimes = -1;
	private long m_ReputationShowTime = -1;
	// Created lazily by checkShowComment and dismissed by both of its buttons.
	private Dialog qDialog = null;
	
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
		// filterHighMemorySDK is passed through to the ad manager with the placement position.
		AdsManagerHelper.getInstance().showBanner(iPlacePostion, filterHighMemorySDK);
	}
	
	public static void showBannerStatic(int iPlacePostion, boolean filterHighMemorySDK, int iBannerTopY){
		DebugLog.log(TAG, "showBannerStatic pos = " + iPlacePostion + ", filterHighMemorySDK = " + filterHighMemorySDK + ", iBannerTopY = " + iBannerTopY);
		AdsManagerHelper.getInstance().showBanner(iPlacePostion, filterHighMemorySDK);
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
		// Uses the app's main activity; the cast requires it to be an Activity.
		loginComStatic((Activity) UserAppHelper.getInstance().getMainAct(), type, callback);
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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

	private enum DeviceType{
		UUID,
		MAC,
		IDFA,
		ANDROIDID,
		IMEI,
		IMSI
	}

	private enum AppID{
		Sina,
		Wechat,
		QQ,
		QQZone,
		Facebook,
		Twitter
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
	//--------------------------------------------------Vibrate-------------------------------------------------------------------
    //是否初始化振动权限
	private static boolean vibrateCheck = false;
	// Looked up from the system service once on first use and kept for later calls.
	private static Vibrator vibrator = null;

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

	private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
		throw (T) e;
	}

	//在带Looper的子线程中读取剪贴板，最多等待约500ms
	public static String getClipboardMsg() {
		DebugLog.log(TAG, "getClipboardMsg");
		// StringBuffer is synchronized, so text appended on the reader thread is visible to this
		// polling thread.
		final StringBuffer ClipbordStr = new StringBuffer("");
		Thread getClipbordStringThread = new Thread("GetClipboardMsgThread") {
			public void run() {
				// A Looper is prepared first so that code that creates a Handler on this thread
				// can run during the read.
				Looper.prepare();
				String clipStr = getClipboardMsg(UserAppHelper.getInstance().getMainAct());
				ClipbordStr.append(clipStr);
				Looper.loop();
			}
		};
		getClipbordStringThread.start();
		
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
		} while("".equals(ClipbordStr.toString()) && nCount < 5);

		UserApp.LogD(TAG, "ClipbordStr = " + ClipbordStr.toString());
		return ClipbordStr.toString();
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
		Activity m_Activity = (Activity) UserAppHelper.getInstance().getMainAct();
		changeOrientation(m_Activity, type);
	}

}

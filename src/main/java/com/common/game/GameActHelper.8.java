/*
 * Exposes static entry points that the game side calls to reach the platform's redeem, ads, login,
 * payment, permission, camera, device-scan, sound and preference features, each logging and then
 * handing off to the matching helper or manager. Calls that need the screen cast ActivityTracker's
 * current activity to MainGameAct and usually post the work to its UI thread through
 * getAct().runOnUiThread. Results that arrive later go back through UserGameHelper callbacks, not
 * as return values. Static state holds the orientation, the sound manager, a delayed-init flag and
 * the launch-count preference key.
 */
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.BaseActivityHelper;
import com.common.common.UserApp;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.managers.BuglyManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.DebugLog;
import com.common.game.feed.Cocos2dxAdsViewHelper;
import com.common.game.feed.FeedAdsGameHelper;
import com.common.login.LoginManagerTemplateBase;
import com.common.route.redeem.RedeemCallback;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {
	
	/**
	 * Prefixes the fully qualified class name with "COM-", giving
	 * "COM-com.common.game.GameActHelper" for every log line in this class.
	 */
	public static final String TAG = "COM-" + GameActHelper.class.getName();
	
	//游戏竖排默认1
	public static int orientation = Configuration.ORIENTATION_PORTRAIT;
	
	/**
	 * Shared by all the sound methods below; each forwards straight to it, so it must be non-null
	 * before any of them runs.
	 */
	private static CocosSoundManager sCocos2dSound;
	
	/**
	 * Starts false; setDelayInitThirtySDK sets it true and nothing in this class sets it back.
	 */
	private static boolean delayelayInitThirtySDK = false;
	
	/**
	 * Public and not final, so reassigning it changes the key that saveStartNum reads and writes.
	 */
	public static String SP_KEY_START_COUNT = "StartCount";
	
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

	/**
	 * Requires sCocos2dSound to have been assigned; this and the other sound methods do no null
	 * check.
	 */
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
		delayelayInitThirtySDK = true;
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
	public static void setGameUserDefalutBooleanValue(Context context, String key, boolean b){
		DebugLog.log(TAG, "setGameUserDefalutBooleanValue");
		SharedPreferences sp = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, b).commit();
	}

	public static void setGameUserDefalutIntValue(Context context, String key, int num){
		DebugLog.log(TAG, "setGameUserDefalutIntValue");
		SharedPreferences sp= context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		sp.edit().putInt(key, num).commit();
	}

	public static void setGameUserDefalutStringValue(Context context, String key, String string){
		DebugLog.log(TAG, "setGameUserDefalutStringValue");
		SharedPreferences sp= context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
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
}

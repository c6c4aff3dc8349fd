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
package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.common.ad.PayManagerTemplate;
import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.SpHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.ct.CtUrlHelper;
import com.common.common.gdpr.GdprStateHelper;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.ConnectionHelper;
import com.common.common.managers.CancelAccountManager;
import com.common.common.managers.FireconfigManager;
import com.common.common.managers.ICancelAccountCallback;
import com.common.common.managers.ManagerClient;
import com.common.common.net.NetConfigManager;
import com.common.common.online.OnlineParamHelper;
import com.common.common.utils.AppInfoPageUtil;
import com.common.common.utils.AppsflyerHelper;
import com.common.common.utils.ChannelUtil;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DeviceInfoUtil;
import com.common.common.utils.LocaleUtil;
import com.common.common.utils.NumberParser;
import com.common.common.utils.PrefStore;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {

	/**
	 * Log tag: "COM-" followed by the fully qualified class name.
	 */
	public static final String TAG = "COM-" + GameActHelper.class.getName();

	/**
	 * Flag returned unchanged by getDelayInitThirtySDK; it starts as false.
	 */
	static private boolean delayelayInitThirtySDK = false;
	
	/**
	 * Shared sound manager read by getEffectsVolume; it must be non-null before that call or the
	 * call throws.
	 */
	private static CocosSoundManager sCocos2dSound;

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
			packageName = " com.sina.weibo";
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
				blockSize = (long) sf.getBlockSize();
				availableBlocks = (long) sf.getAvailableBlocks();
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
			if (Build.VERSION.SDK_INT < 11) {
				ClipboardManager clipboard1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				rslt = clipboard1.getText().toString().trim();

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
		return delayelayInitThirtySDK;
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

		String ret = new Gson().toJson(map);
		return ret;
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
		// The main activity is cast to Activity, so it must be one.
		int result = GdprStateHelper.getState((Activity)UserAppHelper.getInstance().getMainAct());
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

}

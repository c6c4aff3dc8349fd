package com.common.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.common.ad.PayManagerTemplate;
import com.common.common.BaseActivityHelper;
import com.common.common.ConfigHelper;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.helper.UrlOpenHelper;
import com.common.common.login.ISyncInfoCallback;
import com.common.common.login.SyncInfoManager;
import com.common.common.managers.ManagerClient;
import com.common.common.managers.PrivacyRecallManager;
import com.common.common.ranklist.RanklistClient;
import com.common.common.timing.TimeMarker;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.DebugLog;
import com.common.common.utils.DurationTracker;
import com.common.route.ranklist.IRanklistCallback;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("NewApi")
@Keep
public class GameActHelper extends BaseActivityHelper {
	/**
	 * The prefix is added to the fully qualified class name, so the tag reads
	 * "COM-com.common.game.GameActHelper".
	 */
	public static final String TAG = "COM-" + GameActHelper.class.getName();

	/**
	 * Shared by pauseAllEffects, pauseEffect and preloadEffect. This class only reads it, so it
	 * must hold an instance before any of those methods runs.
	 */
	private static CocosSoundManager sCocos2dSound;

	/**
	 * Fire-and-forget: nothing is returned, and if there is no usable main activity the upload is
	 * dropped with no callback at all.
	 */
	public static void loginUploadUserDataStatic(final String key, final String value) {
		UserApp.LogD("GameActHelper-游戏调用loginUploadUserDataStatic" + "  keyInfo:" + key + " valueInfo:" + value);
		// The cast is needed because runOnUiThread is an Activity method; getMainAct is handled as
		// a Context elsewhere in this class.
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
			// A disabled app falls through without any launch attempt. The method returns false on
			// every path.
			if (info.enabled) {
				Uri uri = Uri.parse(scheme);
				Intent schemeIntent = new Intent(Intent.ACTION_VIEW, uri);
				safeStartActivity(context, schemeIntent);
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			UserApp.LogD(TAG, String.format(Locale.ENGLISH, "通过Scheme打开App失败,包名:%s, scheme url:%s",
							pkg, scheme));
		}
		return false;
	}

	public static void openOppoGameCenterStatic() {
		UserApp.LogD(TAG, "游戏调用，打开Oppo超休闲游戏中心");
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
			Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
							int _code = -1;
							try {
								_code = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistAddRankDataCallback(_code,error);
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.queryRank(gameId, country, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistQueryRank-onFail code:" + code + ",msg:" + error);
							int _code = -1;
							try {
								_code = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryRankCallback(_code,error);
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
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
							int _code = -1;
							try {
								_code = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryRankListCallback(_code,error);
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
		Activity activity = (Activity) UserAppHelper.getInstance().getMainAct();
		if (activity != null && !activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RanklistClient.queryUserRankList(gameId, userId, customName, rankOrder, rankPropertyName, country, new IRanklistCallback(){
						@Override
						public void onFail(String code, String error) {
							DebugLog.log(TAG, "ranklistQueryUserRankList-onFail code:" + code + ",msg:" + error);
							int _code = -1;
							try {
								_code = Integer.valueOf(code);
							} catch (Exception e) {
								e.printStackTrace();
							}
							UserGameHelper.ranklistQueryUserRankListCallback(_code,error);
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
}

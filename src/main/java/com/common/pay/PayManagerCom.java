/*
 * Runs the in-app purchase flow. The static methods are what the game side calls, and each
 * forwards to the instance returned by getInstance. An order is created on the server, stored
 * locally through PayDBUtil, verified, marked paid or failed, and reported back to the server.
 * State shared across these steps: mContext, the callbacks stored by the static entry points,
 * mPayStatus, and an upload cache kept in shared preferences that init retries. The normal
 * sequence is init, then newOrderInfoByGameStatic (which calls newOrderInfo and then buyProduct),
 * then platSucceed (verifyOrder, then doPlatSucceed and the platform report), then
 * buySuccessCallBackFormUserStatic for the game-side report.
 */
package com.common.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.common.common.AppType;
import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.managers.CertificationManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.CommonUtil;
import com.common.common.utils.ThreadPoolProvider;
import com.common.common.utils.NumberParser;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.common.utils.ToastUtil;
import com.common.common.utils.DebugLog;
import com.common.route.pay.callback.CertificationDelegate;
import com.common.route.pay.callback.GetFailedOrdersByPlatCallback;
import com.common.route.pay.callback.GetFixOrdersByPlatCallback;
import com.common.route.pay.callback.NewOrderInfoCallback;
import com.common.route.pay.callback.StartRestoreStaticCallback;
import com.common.route.pay.callback.SubscriptionResultCallback;
import com.common.route.pay.callback.TrackPayResultToServerCallback;
import com.common.route.pay.callback.TrackPlatPayResultToServerCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class PayManagerCom {

    /**
     * These failure codes go through payFailed into buyFailedStatistic. newOrderInfo picks the
     * network, create-order and blacklist codes, and platSucceed picks the verify code.
     */
    public static final int PAY_FAIL_NETWORK_ERROR = 10001;  //网络问题
    public static final int PAY_FAIL_CREATE_ORDER_FAIL = 20001;  //创建订单失败
    public static final int PAY_FAIL_PARAMS_ERROR = 20003;   //创建订单参数为空
    public static final int PAY_FAIL_CREATE_ORDER_BLACKLIST = 20001;   //此用户已经加入黑名单
    public static final int PAY_FAIL_NOT_INSTALL = 20003;  //没有安装应用商店

    public static final int PAY_FAIL_DEFAULT = 30001;    //客户端默认错误
    public static final int PAY_FAIL_USER_CANCEL = 30003; //用户取消
    public static final int PAY_FAIL_VERIFY_FAIL = 30002;  //验单失败

    public static final int PAY_FAIL_SKU_ERROR = 30006;  //商品ID消失或无效

    public static final int PAY_FAIL_LAST_FAIL = 40001;  //购买结果未知

    /**
     * These pay-progress values are stored in mPayStatus by setPayStatus. ADR_IAP_FAIL is the only
     * one that can show a toast.
     */
    public static final int ADR_IAP_BOTTOM = 0;//底部
    public static final int ADR_IAP_START = 1;//购买开始
    public static final int ADR_IAP_PROCESS = 2;//购买过程-调用SDK方法后,等待结果
    public static final int ADR_IAP_SUCCESS = 3;//购买成功
    public static final int ADR_IAP_FAIL = 4;//购买失败

    public static final String TEMP_ORDERID = "1000000000000000000000000";
    /**
     * Counts how many more server queries getFailedOrdersByPlatStatic may make. Every server
     * answer lowers it by one, including failed requests, because those also deliver an empty
     * list. Starting at 3, the fourth and every later call returns an empty list without querying,
     * whatever the market type.
     */
    private static int UNFINISH_ORDER_QUERY_TIMES = 3;//未完成订单查询次数
    /**
     * Config key read in verifyOrder. A value of 0 skips server verification; any other value
     * sends the order to OrderVerifyUtil.
     */
    private static final String VERIFY_STATUS = "verifyStatus";
    protected static final String TAG = "PayModule-PayManagerCom";

    /**
     * Last status written by setPayStatus, one of the ADR_IAP_* values. It is read back through
     * getPayStatus.
     */
    protected int mPayStatus = 0;//当前支付进行状态

    /**
     * volatile because setContext runs on the caller's thread while the pay_init pool thread reads
     * the field. The progress and interrupt-view code casts it to Activity, so it must hold an
     * Activity whenever those methods run.
     */
    protected volatile Context mContext = null;

    /**
     * Created in showPayProgress and dismissed by hidePayProgress, or by onStop without clearing
     * the reference.
     */
    private PayCustomProgressDialog progressDialog;
    /**
     * Delivers the delayed auto-hide message. It is created in init, or lazily by showPayProgress
     * or hidePayProgress if init has not run.
     */
    private PayManagerCom.ProgressHandler progressHandler;

    /**
     * Full-screen view that swallows touches. addInterruptView adds it and removeInterruptView
     * takes it away after a successful login.
     */
    private View interruptView = null;

    /**
     * Game callback stored by newOrderInfoByGameStatic and replaced on each accepted order.
     * payFailed and doPlatSucceed notify it.
     */
    private NewOrderInfoCallback newOrderInfoCallback = null;

    /**
     * Stored by buyProductStatic and used only when getPayVar returns "1.0". In that case the
     * platform result goes to the game instead of the server.
     */
    private TrackPlatPayResultToServerCallback trackPlatPayResultToServerCallback = null;

    /**
     * Stored by buySuccessCallBackFormUserStatic and used only when getPayVar returns "1.0".
     */
    private TrackPayResultToServerCallback trackPayResultToServerCallback = null;

    /**
     * Pending server uploads, newest first, mirrored as JSON under "pay_upload_server_cache". An
     * entry is added before each upload and removed when the upload succeeds, so anything left
     * after a failure is retried by the next init. CopyOnWriteArrayList lets network callbacks
     * change it while another thread iterates.
     */
    private List<UploadServerBean> uploadServerCacheList = new CopyOnWriteArrayList<UploadServerBean>();

    /**
     * Loaded from the "SupportPay" config in init. isSupportPay always reads it from the instance
     * returned by getInstance.
     */
    private boolean supportPay = false;//是否支持支付功能

    /**
     * Becomes true once getFixOrdersByPlatStatic gets a real server answer while a callback is
     * present. After that, every call in this process returns an empty list without asking the
     * server.
     */
    private static boolean queryFixOrders;
    /**
     * Time of the last accepted order request, used by the 900 ms guard in
     * newOrderInfoByGameStatic.
     */
    private long mOrderStartTime = 0;

    /**
     * Holds the manager through a WeakReference so a pending delayed message does not keep it
     * reachable. If the manager is gone when the message arrives, nothing happens.
     */
    private static class ProgressHandler extends Handler {

        private WeakReference<PayManagerCom> weakReference;

        public ProgressHandler(PayManagerCom pm) {
            weakReference = new WeakReference<>(pm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 2748 is the message showPayProgress posts with a 60000 ms delay, so an open progress
            // dialog is hidden after one minute if no result arrives first.
            if (msg.what == 2748) {
                PayManagerCom pm = weakReference.get();
                if (pm != null) {
                    pm.hidePayProgress();
                }
            }
        }

    }


    /**
     * Records an (orderID, orderType) pair before an upload. It is ignored when orderID is empty
     * or orderType is null, and an empty orderType marks a game item report. Pairs are unique:
     * with [(A,"1")] cached, adding (A,"1") changes nothing, while adding (A,"") gives
     * [(A,""),(A,"1")]. After every insert the whole list is written back to preferences.
     */
    private void addUploadServerCache(String orderID, String orderType) {
        DebugLog.d(TAG, "addUploadServerCache---orderID:" + orderID + ",orderType:" + orderType);
        if (!TextUtils.isEmpty(orderID) && orderType != null) {
            boolean isExist = false;
            for (int i = uploadServerCacheList.size() - 1; i >= 0; i--) {
                UploadServerBean bean = uploadServerCacheList.get(i);
                String curOrderType = bean.getOrderType();
                if (bean.getOrderID().equals(orderID) && curOrderType.equals(orderType)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // Inserting at index 0 keeps the newest entry first. initRetryUploadServerCache
                // walks from the end, so the oldest entries are retried first.
                uploadServerCacheList.add(0, new UploadServerBean(orderID, orderType));
                Gson gson = new Gson();
                String cache = gson.toJson(uploadServerCacheList);
                DebugLog.d(TAG, "addUploadServerCache---cache:" + cache);
                SharedPreferencesUtil.getInstance().setString(mContext, "pay_upload_server_cache", cache);
            }
        }
    }

    public static void buyProductEventStatic(String sku, String message) {
        DebugLog.d(TAG, "buyProductEventStatic---sku:" + sku + ",action:" + message);
        PayStatisticUtil.getInstance().buyProductEvent(sku, message);
    }

    /**
     * Legacy overload. On the base class it only sets ADR_IAP_START and returns an empty string.
     */
    @Deprecated
    public static String buyProductStatic(String sku) {
        DebugLog.d(TAG, "buyProductStatic---productID:" + sku);
        return getInstance().buyProduct(sku);
    }

    /**
     * Entry point that starts platform payment for an order the server already created. It stores
     * the game's result callback, blocks interstitials through setAllowShowInter(false), and
     * points mContext at the main activity before buyProduct, so later dialogs, toasts and
     * database calls use that activity.
     */
    public static void buyProductStatic(String productID, String orderID, TrackPlatPayResultToServerCallback trackPlatPayResultToServerCallback) {
        DebugLog.d(TAG, "buyProductStatic---productID:" + productID + ",orderID:" + orderID);
        getInstance().trackPlatPayResultToServerCallback = trackPlatPayResultToServerCallback;
        CommonUtil.setAllowShowInter(false);
        getInstance().setContext(UserAppHelper.getInstance().getMainAct());
        getInstance().buyProduct(productID, orderID);
    }

    /**
     * Called after the game has delivered the goods. It stores the callback used on the "1.0"
     * path, resets the context to the main activity, and marks the order finished.
     */
    public static void buySuccessCallBackFormUserStatic(String orderID, TrackPayResultToServerCallback trackPayResultToServerCallback) {
        DebugLog.d(TAG, "buySuccessCallBackFormUserStatic---orderID:" + orderID);
        getInstance().trackPayResultToServerCallback = trackPayResultToServerCallback;
        getInstance().setContext(UserAppHelper.getInstance().getMainAct());
        getInstance().buySuccessCallBackFormUser(orderID);
    }

    /**
     * Runs after verification passes. It hides progress, sets ADR_IAP_SUCCESS, records statistics,
     * stores PAYSUCCESS with the platform order number, quantity and receipt, reports to the
     * server, and hands the game the stored record as JSON. Progress is hidden and the status set
     * even when the early return below is taken.
     */
    private void doPlatSucceed(String orderID, String platOrderID, String verifySource, final String orderType, int quantity, String receiptId) {
        DebugLog.d(TAG, "doPlatSucceed---orderID:" + orderID + ",platOrderID:" + platOrderID + ",verify:" + verifySource + ",orderType:" + orderType + ",quantity:" + quantity + ",receiptId:" + receiptId);

        hidePayProgress();

        setPayStatus(ADR_IAP_SUCCESS);

        List<PayData> payDatas = PayDBUtil.getInstance().queryAll(mContext, orderID);

        if (null != payDatas && payDatas.size() > 0) {
            PayData payData = payDatas.get(0);
            // If the first stored record already has serverStatus 1, the method returns here.
            // Statistics, the status change, the server report and the game callback are all
            // skipped, so a repeated success for the same order is not counted again.
            if (payData != null && payData.serverStatus == 1) {
                return;
            }
        }
        PayStatisticUtil.getInstance().buySucceedStatistic(mContext, orderID, platOrderID, getCurrency(), verifySource, orderType, quantity);

        PayDBUtil.getInstance().modifyPayStatus(mContext, orderID, PaySqliteHelper.PayStatus.PAYSUCCESS, "服务器支付回调成功", platOrderID, quantity, receiptId);

        trackPlatPayResultToServer(orderID, orderType);

        if (newOrderInfoCallback != null) {
            // Read again instead of reusing payDatas, because that read happened before
            // modifyPayStatus, so the JSON here is built from the record as it stands after the
            // update.
            List<PayData> paddatas = PayDBUtil.getInstance().queryAll(mContext, orderID);
            if (paddatas.size() > 0) {
                PayData payData = paddatas.get(0);
                Gson gson = new Gson();
                String json = gson.toJson(payData);
                DebugLog.d(TAG, "platSucceed---orderID:" + orderID + ",json:" + json);
                newOrderInfoCallback.platSucceedCallback(orderID, json);
            }
        }
    }

    /**
     * Records the statistic first, then forwards the fix-order outcome to the server.
     */
    public static void fixOrderResultByPlatStatic(String orderNO, String orderStats, String msg) {
        DebugLog.d(TAG, "fixOrderResultByPlatStatic: orderNO:" + orderNO + " orderStats:" + orderStats + " msg:" + msg);
        PayStatisticUtil.getInstance().fixOrderResultStatistic(orderNO, orderStats, msg);
        getInstance().fixOrderResultByPlat(orderNO, orderStats, msg);
    }

    public static void gameCenterStatic() {
        DebugLog.d(TAG, "gameCenterStatic");
        getInstance().gameCenter();
    }

    /**
     * Read straight from the database using the context of the instance returned by getInstance.
     */
    public static String getAllFailedOrderIDStatic() {
        DebugLog.d(TAG, "getAllFailedOrderIDStatic");
        return PayDBUtil.getInstance().getAllFailedOrderID(getInstance().mContext);
    }

    public static String getAllUnFinishOrderIDStatic() {
        return getInstance().getAllUnFinishOrderID();
    }

    /**
     * Gives the game its unfinished orders as maps. The local-only market types build them from
     * failure records in the database. Every other type asks the server for the failed order IDs
     * and first marks each paid order as succeeded in the database. Once the query budget is used
     * up, an empty list comes back without any work.
     */
    public static void getFailedOrdersByPlatStatic(final GetFailedOrdersByPlatCallback getFailedOrdersByPlatCallback) {
        DebugLog.d(TAG, "游戏获取未完成订单");
        // The callback is invoked here without a null check, unlike the later branches.
        if (UNFINISH_ORDER_QUERY_TIMES < 1) {
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            getFailedOrdersByPlatCallback.getFailedOrdersByPlatCallback(list);
            return;
        }
        // Market types 0, 19 and 22 use only local records. The base getMarketType returns 0, so
        // the base class always takes this branch.
        if (getInstance().getMarketType() == 0 || getInstance().getMarketType() == 19 || getInstance().getMarketType() == 22) {
            List<PayData> list = PayDBUtil.getInstance().queryFailureAllOrder(getInstance().mContext);
            List<Map<String, String>> listMap = null;
            if (null != list && list.size() > 0) {
                listMap = new ArrayList<Map<String, String>>();
                for (int i = 0; i < list.size(); i++) {
                    PayData pd = list.get(i);
                    String orderNo = pd.orderNum;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderNo", orderNo);
                    map.put("prodId", pd.productId);
                    // Entries on this branch always carry platStatus "1" and clientStatus "0",
                    // plus the quantity stored in the failure record.
                    map.put("platStatus", "1");
                    map.put("clientStatus", "0");
                    map.put("quantity", "" + pd.quantity);
                    if (!TextUtils.isEmpty(orderNo)) {
                        // Adds the order's stored signature, platform order number, product id,
                        // price and creation time from its first record. Orders with an empty
                        // number, or with no record, keep only the five basic keys.
                        List<PayData> listPd = PayDBUtil.getInstance().queryAll(UserAppHelper.curApp(), orderNo);
                        if (listPd != null && listPd.size() > 0) {
                            PayData pdTemp = listPd.get(0);
                            // A null first record skips the whole order, so it never reaches
                            // listMap.
                            if (null == pdTemp) {
                                continue;
                            }
                            DebugLog.d(TAG, "游戏获取未完成订单 google unity++ 新增字段 " + pdTemp.orderSign);
                            map.put("orderSign", pdTemp.orderSign);
                            map.put("platOrderNo", pdTemp.pltOrderNum);
                            map.put("productId", pdTemp.productId);
                            map.put("productPrice", NumberParser.toPlainString(pdTemp.productPrice));
                            map.put("platCreateTime", pdTemp.createTime);
                        }
                    }
                    listMap.add(map);
                }
                if (null != getFailedOrdersByPlatCallback) {
                    getFailedOrdersByPlatCallback.getFailedOrdersByPlatCallback(listMap);
                }
            } else if (null != getFailedOrdersByPlatCallback) {
                listMap = new ArrayList<Map<String, String>>();
                getFailedOrdersByPlatCallback.getFailedOrdersByPlatCallback(listMap);
            }

        } else {
            // The IDs come from getAllFailedOrderID. queryOrdersServerStatus returns only orders
            // whose platStatus is "1", and an empty list, never null, when the request fails.
            String orderID = PayDBUtil.getInstance().getAllFailedOrderID(getInstance().mContext);
            getInstance().queryOrdersServerStatus(orderID, new PayResultCallback<List<Map<String, String>>>() {
                @Override
                public void result(List<Map<String, String>> list) {
                    DebugLog.d(TAG, "触发获取未完成订单回调：" + list);
                    // Decremented once per answer, before the list is examined, so empty and
                    // failed answers also use up a query.
                    UNFINISH_ORDER_QUERY_TIMES--;
                    if (null != list) {
                        for (Map<String, String> map : list) {
                            String platStatusStr = map.get("platStatus");
                            int platStatus = "1".equals(platStatusStr) ? 1 : 0;
                            String quantityStr = map.get("quantity");
                            // A missing quantity counts as 1. A non-numeric value makes
                            // Integer.parseInt throw NumberFormatException out of this callback
                            // before the game is called.
                            int quantity = 1;
                            if (!TextUtils.isEmpty(quantityStr)) {
                                quantity = Integer.parseInt(quantityStr);
                            }
                            // Paid orders are marked PAYSUCCESS locally before the list goes to
                            // the game, so a later database read agrees with what the game was
                            // told.
                            if (platStatus != 0) {
                                String orderNo = map.get("orderNo");
                                setOrderStatusFromServerStatic(orderNo, platStatus, quantity);
                            }
                        }
                        if (getFailedOrdersByPlatCallback != null) {
                            getFailedOrdersByPlatCallback.getFailedOrdersByPlatCallback(list);
                        }
                    } else {
                        List<Map<String, String>> noOrders = new ArrayList<Map<String, String>>();
                        if (getFailedOrdersByPlatCallback != null) {
                            getFailedOrdersByPlatCallback.getFailedOrdersByPlatCallback(noOrders);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches orders the server wants re-delivered. After the first real server answer (see
     * queryFixOrders), later calls get an empty list at once. The statistic is recorded for every
     * answer, failed or not.
     */
    public static void getFixOrdersByPlatStatic(final GetFixOrdersByPlatCallback getFixOrdersByPlatCallback) {
        DebugLog.d(TAG, "getFixOrdersByPlatStatic");
        if (queryFixOrders) {
            if (getFixOrdersByPlatCallback != null) {
                List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                getFixOrdersByPlatCallback.getFixOrdersByPlatCallback(list);
            }
        } else {
            getInstance().getFixOrdersByPlat(new PayResultCallback<List<Map<String, String>>>() {
                @Override
                public void result(List<Map<String, String>> list) {
                    DebugLog.d(TAG, "触发获取复送订单回调：" + list);
                    // getFixOrdersByPlat passes null only when the request failed. The flag
                    // therefore stays false after a failure, and the next call queries again.
                    boolean serverAnswered = null != list;
                    if (null == list) {
                        list = new ArrayList<Map<String, String>>();
                    }
                    PayStatisticUtil.getInstance().queryFixOrderStatistic(list);
                    if (getFixOrdersByPlatCallback != null) {
                        // Set only when a callback is present. A call with a null callback never
                        // stops later queries.
                        queryFixOrders = serverAnswered;
                        getFixOrdersByPlatCallback.getFixOrdersByPlatCallback(list);
                    }
                }
            });
        }
    }

    /**
     * Looks up the concrete manager by class name, trying the two names in order and calling each
     * one's static getInstance. Any exception, such as a missing class or method or a result that
     * is not a PayManagerCom, falls through silently. If both fail, a new base instance is
     * returned on every call, so fields written through one call are not seen through the next.
     */
    public static PayManagerCom getInstance() {
        try {
            Class clazz = Class.forName("com.common.ad.PayManager");
            return (PayManagerCom) clazz.getMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
        }
        try {
            Class clazz = Class.forName("com.common.ad.PayManagerTest");
            return (PayManagerCom) clazz.getMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
        }
        return new PayManagerCom();
    }

    /**
     * These one-line statics forward to the instance from getInstance. On the base class they
     * return the fixed defaults of the matching instance methods.
     */
    public static String getPayChannelStatic(String sku) {
        return getInstance().getPayChannel(sku);
    }

    public static int getPayStatusStatic() {
        DebugLog.d(TAG, "getPayStatusStatic");
        return getInstance().getPayStatus();
    }

    public static String getPayVarStatic() {
        return getInstance().getPayVar();
    }

    public static String getPlatKeyStatic() {
        DebugLog.d(TAG, "getPlatKeyStatic");
        return getInstance().getPlatKey();
    }

    public static String getProductDescStatic(String sku) {
        return getInstance().getProductDesc(sku);
    }

    public static String getProductInfoStatic(String productID) {
        DebugLog.d(TAG, "getProductInfoStatic---sku:" + productID);
        return getInstance().getProductInfo(productID);
    }

    public static String getProductNameStatic(String sku) {
        return getInstance().getProductName(sku);
    }

    public static float getProductPriceStatic(String sku) {
        return getInstance().getProductPrice(sku);
    }

    public static int getServerStatusStatic(String orderID) {
        DebugLog.d(TAG, "getServerStatusStatic---orderID:" + orderID);
        return getInstance().getServerStatus(orderID);
    }

    /**
     * The wrapper forwards every argument unchanged. The caller's callback is only dereferenced
     * when a result is delivered; the base getSubscriptionResult delivers at once with an empty
     * key, 0 and an empty end date.
     */
    public static void getSubscriptionResultStatic(String pProductID, String pProductKey, final SubscriptionResultCallback subscriptionResultCallback) {
        DebugLog.d(TAG, "getSubscriptionResultStatic---pProductID:" + pProductID + ",pProductKey:" + pProductKey);
        final SubscriptionResultCallback getSubscriptionResultCallback = new SubscriptionResultCallback() {
            @Override
            public void getSubscriptionResultCallBack(String productID, String productKey, int isSubValue, String endMsDate) {
                subscriptionResultCallback.getSubscriptionResultCallBack(productID, productKey, isSubValue, endMsDate);
            }
        };

        getInstance().getSubscriptionResult(pProductID, pProductKey, getSubscriptionResultCallback);
    }

    public static boolean hasUnFinishOrderStatic(String productID) {
        return getInstance().hasUnFinishOrder(productID);
    }

    /**
     * Does nothing when mContext is null or its activity is finishing. Otherwise, on the UI
     * thread, it cancels the pending one-minute timeout and dismisses and drops any showing
     * dialog. mContext must be an Activity because of the cast.
     */
    private void hidePayProgress() {

        if (mContext != null && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DebugLog.d(TAG, "hidePayProgress");

                    if (progressHandler == null) {
                        progressHandler = new PayManagerCom.ProgressHandler(getInstance());
                    }
                    // Removing the pending message stops an earlier timeout from firing later
                    // against a dialog opened by a newer order.
                    progressHandler.removeMessages(2748);

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                }
            });
        }

    }

    /**
     * 启动时重新上报缓存中尚未上报成功的订单
     */
    private void initRetryUploadServerCache() {
        // Replays uploads left in preferences by a previous run. An empty orderType goes back
        // through trackPayResultToServer and any other value through trackPlatPayResultToServer,
        // each of which re-reads the order from the database. Re-reporting re-adds the pair to the
        // cache, but the duplicate check in addUploadServerCache leaves the list unchanged.
        DebugLog.d(TAG, "initRetryUploadServerCache");
        String cache = SharedPreferencesUtil.getInstance().getString(mContext, "pay_upload_server_cache", "");
        DebugLog.d(TAG, "initRetryUploadServerCache---cache:" + cache);
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        Gson gson = new Gson();
        List<UploadServerBean> cacheList = gson.fromJson(cache, new TypeToken<List<UploadServerBean>>() {
        }.getType());
        if (cacheList.size() > 0) {
            // The persisted copy replaces whatever the in-memory list held.
            uploadServerCacheList.clear();
            uploadServerCacheList.addAll(cacheList);


            // Walking from the end retries the oldest cached upload first, since new entries are
            // inserted at index 0.
            for (int i = uploadServerCacheList.size() - 1; i >= 0; i--) {
                UploadServerBean bean = uploadServerCacheList.get(i);
                String orderType = bean.getOrderType();
                String orderID = bean.getOrderID();
                if (TextUtils.isEmpty(orderType)) {
                    trackPayResultToServer(orderID);
                } else {
                    trackPlatPayResultToServer(orderID, orderType);
                }
            }
        }
    }

    public static boolean isNeedRestoreStatic() {
        DebugLog.d(TAG, "isNeedRestoreStatic");
        return getInstance().isNeedRestore();
    }

    public static boolean isShowBuyPriceMoreThen30Static() {
        DebugLog.d(TAG, "isShowBuyPriceMoreThen30Static");
        // Defaults to true when the config key is absent.
        return com.common.common.AppConfig.getBoolean("isShowBuyPriceMoreThen30", true);
    }

    public static boolean isSupportPayStatic() {
        return getInstance().isSupportPay();
    }

    public static void jumpGameRecommendStatic() {
        DebugLog.d(TAG, "jumpGameRecommendStatic");
        getInstance().jumpGameRecommend();
    }

    public static void loadProductInfoStatic(String productIds) {
        DebugLog.d(TAG, "loadProductInfoStatic---skus:" + productIds);
        getInstance().loadProductInfo(productIds);
    }

    /**
     * Starts a purchase for the game. A request within 900 ms of the last accepted one is refused:
     * for example, last accepted at t=10000 and called at t=10500, the difference of 500 is below
     * 900. A refused request calls startNewOrderCallback("") and payFailedCallback and records a
     * fail statistic. mOrderStartTime is not updated then, so the window always counts from the
     * last accepted request.
     */
    public static void newOrderInfoByGameStatic(String productID, String extValue, final NewOrderInfoCallback newOrderInfoCallback) {
        //防止外部连点
        if (System.currentTimeMillis() - getInstance().mOrderStartTime < 900) {
            newOrderInfoCallback.startNewOrderCallback("");
            newOrderInfoCallback.payFailedCallback("", "create order failed");
            PayStatisticUtil.getInstance().payFailEvent(productID);
            DebugLog.e(TAG, " 支付失败：两次创建时间过短 :" + productID + " 附加信息ext:" + extValue);
            return;
        }
        getInstance().mOrderStartTime = System.currentTimeMillis();
        // The callback is stored before newOrderInfo runs because payFailed, including the
        // no-network path, reports through newOrderInfoCallback. With no network, newOrderInfo
        // never calls result, so the game gets payFailedCallback but no startNewOrderCallback.
        getInstance().newOrderInfoCallback = newOrderInfoCallback;
        PayStatisticUtil.getInstance().newOrderStatistic(productID);
        CommonUtil.setAllowShowInter(false);
        getInstance().setContext(UserAppHelper.getInstance().getMainAct());
        // The dialog stays up until a failure, a success, an empty order number below, or the
        // one-minute timeout.
        getInstance().showPayProgress();

        getInstance().newOrderInfo(productID, extValue, new PayResultCallback<String>() {
            @Override
            public void result(String orderNo) {
                // An empty order number means creation failed. payFailed also hides the progress,
                // so hiding here twice is harmless.
                if (TextUtils.isEmpty(orderNo)) {
                    getInstance().hidePayProgress();
                    newOrderInfoCallback.startNewOrderCallback("");
                } else {
                    newOrderInfoCallback.startNewOrderCallback(orderNo);
                }
            }
        });

    }

    public static void payClickEventStatic(String sku) {
        DebugLog.d(TAG, "payClickEventStatic---sku:" + sku);
        PayStatisticUtil.getInstance().payClickEvent(sku);
    }

    public static void payFailEventStatic(String sku) {
        DebugLog.d(TAG, "payFailEventStatic---sku:" + sku);
        PayStatisticUtil.getInstance().payFailEvent(sku);
    }

    public static void payShowEventStatic(String sku) {
        DebugLog.d(TAG, "payShowEventStatic---sku:" + sku);
        PayStatisticUtil.getInstance().payShowEvent(sku);
    }

    public static void queryOrderFromServerStatic(String orderID1, int serverOrderStatus) {
        DebugLog.d(TAG, "queryOrderFromServerStatic---orderID:" + orderID1 + ",status:" + serverOrderStatus);
        // Passes quantity 0, so a status of 1 stores quantity 0 for the order.
        getInstance().setOrderStatusFromServer(orderID1, serverOrderStatus, 0);
    }

    public static boolean queryUnFinishOrderFromServerStatic() {
        DebugLog.d(TAG, "queryUnFinishOrderFromServerStatic");
        // The result is only logged. The method goes on to query regardless.
        if (supportMsgPayStatic()) {
            DebugLog.d(TAG, "当前App不支持购买.");
        }
        boolean result = getInstance().queryUnFinishOrderFromServer();
        DebugLog.d(TAG, "游戏调用-是否从服务器，获取失败订单:" + result);
        return result;
    }

    /**
     * Detaches the view from whatever parent it was added to and drops the reference, so a later
     * addInterruptView creates a fresh one.
     */
    private void removeInterruptView() {
        DebugLog.d(TAG, "removeInterruptView");
        if (interruptView != null) {
            ViewGroup viewGroup = (ViewGroup) interruptView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(interruptView);
            }
            interruptView = null;
        }
    }

    /**
     * Removes the matching pair and rewrites the preference. Stopping at the first match is enough
     * because addUploadServerCache never stores the same pair twice.
     */
    private void removeUploadServerCache(String orderID, String orderType) {
        DebugLog.d(TAG, "removeUploadServerCache---orderID:" + orderID + ",orderType:" + orderType);
        if (!TextUtils.isEmpty(orderID) && orderType != null) {
            for (int i = uploadServerCacheList.size() - 1; i >= 0; i--) {
                UploadServerBean bean = uploadServerCacheList.get(i);
                String curOrderType = bean.getOrderType();
                if (bean.getOrderID().equals(orderID) && curOrderType.equals(orderType)) {
                    uploadServerCacheList.remove(i);
                    Gson gson = new Gson();
                    String cache = gson.toJson(uploadServerCacheList);
                    DebugLog.d(TAG, "removeUploadServerCache---cache:" + cache);
                    SharedPreferencesUtil.getInstance().setString(mContext, "pay_upload_server_cache", cache);
                    break;
                }
            }
        }
    }

    public static String restoreProductStatic(String productID) {
        DebugLog.d(TAG, "restoreProductStatic---productID:" + productID);
        PayStatisticUtil.getInstance().resumeRequestEvent(productID);
        String skuStr = getInstance().restoreProduct(productID);
        // A restore counts as successful only when a non-empty string comes back. The base
        // restoreProduct always returns "", so no success event is recorded there.
        if (null != skuStr && !skuStr.isEmpty()) {
            PayStatisticUtil.getInstance().resumeSuccessEvent(productID);
        }
        return skuStr;
    }

    public static void setOrderStatusFromServerStatic(String orderID, int status, int quantity) {
        DebugLog.log("setOrderStatusFromServerStatic---orderID:" + orderID + ",status:" + status + ",quantity:" + quantity);
        getInstance().setOrderStatusFromServer(orderID, status, quantity);
    }

    public static void setPayStatusStatic(int status, String message) {
        DebugLog.d(TAG, "setPayStatusStatic---status:" + status + ",msg:" + message);
        getInstance().setPayStatus(status, message);
    }

    /**
     * Requires mContext to be a live Activity. On the UI thread it builds a new dialog, resets the
     * timeout to 60000 ms, and shows it. Touches outside the dialog do not close it.
     */
    private void showPayProgress() {
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = new PayCustomProgressDialog(mContext, com.common.common.R.style.progressDialog);

                    if (progressHandler == null) {
                        progressHandler = new PayManagerCom.ProgressHandler(getInstance());
                    }
                    // Any timeout still pending from an earlier dialog is dropped before the new
                    // one is scheduled.
                    progressHandler.removeMessages(2748);
                    progressHandler.sendEmptyMessageDelayed(2748, 60000);

                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            });
        }
    }

    public static void startRestoreStatic(final StartRestoreStaticCallback startRestoreStaticCallback) {
        DebugLog.d(TAG, "游戏调用恢复购买 startRestoreStatic");
        // The base startRestore never calls its callback, so the game hears back only when an
        // overriding instance delivers a result. A null result becomes an empty list.
        getInstance().startRestore(new PayResultCallback<List<Map<String, String>>>() {
            @Override
            public void result(List<Map<String, String>> mapList) {

                List<Map<String, String>> purchases = null;
                if (mapList == null) {
                    purchases = new ArrayList<Map<String, String>>();
                } else {
                    purchases = mapList;
                }
                DebugLog.d(TAG, "游恢复购买回调成功:" + purchases.toString());
                if (startRestoreStaticCallback != null) {
                    startRestoreStaticCallback.startRestoreStaticCallback(purchases);
                }
            }
        });
    }

    public static boolean supportMsgPayStatic() {
        DebugLog.d(TAG, "supportMsgPayStatic");
        return com.common.common.AppConfig.getBoolean("supportMsgPay", false);
    }

    /**
     * Adds a view that blocks input until login succeeds. It needs a non-zero market type, a
     * non-zero forceLogin value (the online "dbt_force_login" parsed with the local forceLogin
     * config as fallback), and a non-zero LoginInterrupt config. With the base getMarketType
     * returning 0, nothing is ever added.
     */
    public void addInterruptView() {
        DebugLog.d(TAG, "addInterruptView");

        if (mContext == null) {
            return;
        }

        String forceLoginRemote = BaseActivityHelper.getOnlineConfigParams(mContext, "dbt_force_login");
        int forceLogin = NumberParser.parseInt(forceLoginRemote, com.common.common.AppConfig.getInt("forceLogin", 0));
        int loginInterrupt = com.common.common.AppConfig.getInt("LoginInterrupt", 0);
        int marketType = getMarketType();

        if (marketType == 0 || forceLogin == 0 || loginInterrupt == 0) {
            DebugLog.d(TAG, "marketType:" + marketType + ",forceLogin:" + forceLogin + ",loginInterrupt:" + loginInterrupt);
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("name", "marketType_" + getMarketType());
        StatisticUtils.onNewEvent("dbt_add_interruptView", map);

        if (interruptView == null) {
            interruptView = new View(mContext);
            // Returning true consumes every touch, so nothing beneath this full-screen view
            // receives input until onLoginResult removes it.
            interruptView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    DebugLog.d(TAG, "onTouch");
                    return true;
                }
            });
            ((Activity) mContext).addContentView(interruptView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Deprecated
    public String buyProduct(String sku) {
        DebugLog.d(TAG, "buyProduct---productID:" + sku);
        setPayStatus(ADR_IAP_START);
        return "";
    }

    /**
     * Base step of the purchase: records the statistic and sets ADR_IAP_START. Calling the store
     * SDK is left to the overriding instance.
     */
    public void buyProduct(String productID, String orderID) {
        PayStatisticUtil.getInstance().buyProductStatistic(productID, orderID);
        setPayStatus(ADR_IAP_START);
    }

    /**
     * 游戏确认交易完成后调用，更新订单状态并上报
     */
    public void buySuccessCallBackFormUser(String orderNO) {
        DebugLog.d(TAG, "buySuccessCallBackFormUser---orderID:" + orderNO);
        PayDBUtil.getInstance().modifyPayStatus(mContext, orderNO, PaySqliteHelper.PayStatus.PAYOVER, "交易完成");
        trackPayResultToServer(orderNO);
    }

    public boolean canJumpStoreComment() {
        DebugLog.d(TAG, "canJumpStoreComment");
        return false;
    }

    public void exit(Context context) {
        DebugLog.d(TAG, "exit");
    }

    /**
     * A null context falls back to the main activity. Both the SDK and the APP app types finish
     * that Activity directly; any other type finishes through the ActHelper delegate.
     */
    public void exitGame(Context context) {
        DebugLog.d(TAG, "exitGame");
        if (context == null) {
            context = UserAppHelper.getInstance().getMainAct();
        }
        if (AppType.SDK.equals(UserAppHelper.getAppType())) {
            ((Activity) context).finish();
            return;
        }
        if (AppType.APP.equals(UserAppHelper.getAppType())) {
            ((Activity) context).finish();
            return;
        }
        com.common.common.act.v2.ActHelper.getInstance().getActDelegate().finishAct();
    }

    public void fixOrderResultByPlat(String orderNO, String orderStats, String msg) {
        DebugLog.d(TAG, "fixOrderResultByPlat---orderNO:" + orderNO + ",orderStats:" + orderStats + ",msg:" + msg);
        // Sent with a null callback, so the server's reply is not observed.
        PayServerClient.fixOrderResult(orderNO, orderStats, msg, null);
    }

    public void gameCenter() {
        DebugLog.d(TAG, "gameCenter");
    }

    /**
     * Joins each failure record as "orderNum:productId:quantity", separated by commas. Two records
     * give "A1:gem:2,A2:coin:1", and none gives "".
     */
    public String getAllUnFinishOrderID() {
        DebugLog.d(TAG, "getAllUnFinishOrderID");
        List<PayData> payDatas = PayDBUtil.getInstance().queryFailureAllOrder(mContext);
        if (payDatas.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < payDatas.size(); i++) {
                PayData pd = payDatas.get(i);
                buffer.append(pd.orderNum + ":" + pd.productId + ":" + pd.quantity);
                if (i < payDatas.size() - 1) {
                    buffer.append(",");
                }
            }
            String result = buffer.toString();
            DebugLog.d(TAG, "getAllUnFinishOrderIDStatic---result:" + result);
            return result;
        }
        return "";
    }

    public Context getContext() {
        return mContext;
    }

    public String getCurrency() {
        DebugLog.d(TAG, "getCurrency");
        // Fixed currency code. It is sent with platform reports and success statistics.
        return "CNY";
    }

    /**
     * Maps each fix order to orderNo, prodId, action and quantity. A failed request passes null
     * rather than an empty list, which getFixOrdersByPlatStatic uses to tell a failure from an
     * answer with no orders.
     */
    public void getFixOrdersByPlat(final PayResultCallback<List<Map<String, String>>> callback) {
        DebugLog.d(TAG, "getFixOrdersByPlat");
        PayServerClient.queryFixOrders(mContext, new NetCallback<PayQryFixOrderOut>() {
            @Override
            public void onSuccess(PayQryFixOrderOut bean) {
                DebugLog.d(TAG, "getFixOrdersByPlat---onSuccess---code:" + bean.getCode() + ",msg:" + bean.getMsg() + ",listFixOrder:" + bean.getListFixOrder());
                List<Map<String, String>> result = new ArrayList<Map<String, String>>();
                ArrayList<PayQryFixOrder> listFixOrder = bean.getListFixOrder();
                if (listFixOrder.size() > 0) {
                    for (PayQryFixOrder fixOrder : listFixOrder) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("orderNo", fixOrder.getOrderNo());
                        map.put("prodId", fixOrder.getProdId());
                        map.put("action", fixOrder.getAction());
                        map.put("quantity", "" + fixOrder.getProdNum());
                        result.add(map);
                    }
                }
                callback.result(result);
            }

            @Override
            public void onFailed(String statusCode, String msg) {
                DebugLog.d(TAG, "getFixOrdersByPlat---onFailed---code:" + statusCode + ",errorMsg:" + msg);
                callback.result(null);
            }
        });
    }


    public int getMarketType() {
        DebugLog.d(TAG, "getMarketType");
        // This value decides whether addInterruptView does anything, which branch
        // getFailedOrdersByPlatStatic takes, and which market string verifyOrder sends.
        return 0;
    }

    /**
     * Returns the productDesc of the order's first stored record, or "" when there is none.
     */
    public String getOrderName(String orderID) {
        DebugLog.d(TAG, "getOrderName---orderID:" + orderID);
        String result = "";
        List<PayData> listPd = PayDBUtil.getInstance().queryAll(mContext, orderID);
        if (listPd.size() > 0) {
            PayData pay = listPd.get(0);
            result = pay.productDesc;
        }
        return result;
    }

    public String getPayChannel(String sku) {
        DebugLog.d(TAG, "getPayChannel---productID:" + sku);
        return "";
    }

    public int getPayStatus() {
        DebugLog.d(TAG, "getPayStatus");
        return mPayStatus;
    }

    public String getPayVar() {
        DebugLog.d(TAG, "游戏调用：获取支付协议版本 getPayVar，结果 : " + "2.1");
        // Because this is not "1.0", results go to the server through trackGameDaojuResult and
        // trackPlatSDKPayResult, and init syncs the database. "1.0" would route results to the
        // game callbacks and skip that work.
        return "2.1";
    }

    public String getPlatKey() {
        return "";
    }

    public String getProductDesc(String sku) {
        DebugLog.d(TAG, "getProductDesc---productID:" + sku);
        return "";
    }

    public String getProductInfo(String productID) {
        DebugLog.d(TAG, "getProductInfo---sku:" + productID);
        return "";
    }

    public String getProductName(String sku) {
        DebugLog.d(TAG, "getProductName---productID:" + sku);
        return "";
    }

    public float getProductPrice(String sku) {
        DebugLog.d(TAG, "getProductPrice---productID:" + sku);
        return 0.0f;
    }

    public int getProductType(String sku) {
        DebugLog.d(TAG, "getProductType---productID:" + sku);
        // Passed on as the product type when verifyOrder asks OrderVerifyUtil to check the order.
        return 1;
    }

    /**
     * Despite the name, an instance method. It forwards to getProductType on the instance from
     * getInstance.
     */
    public int getProductTypeStatic(String sku) {
        DebugLog.d(TAG, "getProductNameStatic---productID:" + sku);
        int result = getInstance().getProductType(sku);
        DebugLog.d(TAG, "getProductNameStatic---productID:" + sku + ",result:" + result);
        return result;
    }

    /**
     * Returns the first record's serverStatus, or 0 when the order is not stored.
     */
    public int getServerStatus(String orderID) {
        DebugLog.d(TAG, "getServerStatus---orderID:" + orderID);
        int serverStatus = 0;
        List<PayData> listPd = PayDBUtil.getInstance().queryAll(mContext, orderID);
        if (listPd.size() > 0) {
            PayData payData = listPd.get(0);
            serverStatus = payData.serverStatus;
        }
        return serverStatus;
    }

    public void getSubscriptionResult(String pProductID, String pProductKey, SubscriptionResultCallback subscriptionResultCallback) {
        DebugLog.d(TAG, "getSubscriptionResult---pProductID:" + pProductID + ",pProductKey:" + pProductKey);
        if (subscriptionResultCallback != null) {
            subscriptionResultCallback.getSubscriptionResultCallBack(pProductID, "", 0, "");
        }

    }

    /**
     * True when the database holds any failed order for this sku.
     */
    public boolean hasUnFinishOrder(String sku) {
        List<PayData> listPd = PayDBUtil.getInstance().queryFailureOrder(mContext, sku);
        DebugLog.d(TAG, "游戏调用：指定商品是否有未完成订单 hasUnFinishOrderStatic---productID:" + sku + ", 结果：" + (listPd.size() > 0 ? "存在未完成订单" : "不存在未完成订单"));
        return listPd.size() > 0 ? true : false;
    }

    /**
     * Sets the context, handler and interrupt view, and reads SupportPay on the calling thread.
     * The rest runs on the pay_init pool: refresh for the SDK app type, stop for protocol "1.0",
     * open the database, replay cached uploads, then ask the server about failed orders and mark
     * the paid ones succeeded. The database must be opened first because the replay and the
     * queries read it.
     */
    public void init(final Context context) {
        DebugLog.d(TAG, "init");
        mContext = context;

        progressHandler = new PayManagerCom.ProgressHandler(getInstance());

        addInterruptView();
        getInstance().supportPay = com.common.common.AppConfig.getBoolean("SupportPay", false);
        ThreadPoolProvider.get("pay_init").getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DebugLog.d(TAG, "pay_init run");
                if (AppType.SDK.equals(UserAppHelper.getAppType())) {
                    SdkPayHelper.getInstance().refresh(context);
                }
                if ("1.0".equals(getPayVarStatic())) {
                    return;
                }
                PayDBUtil.getInstance().init(getContext());

                getInstance().initRetryUploadServerCache();
                DebugLog.d(TAG, "是新版本，启动时立即去查询一下服务器，获取失败订单的支付结果");
                String orderID = getAllFailedOrderIDStatic();
                if (TextUtils.isEmpty(orderID)) {
                    return;
                }
                // Unlike getFailedOrdersByPlatStatic, this startup check leaves
                // UNFINISH_ORDER_QUERY_TIMES unchanged and calls no game callback. It only updates
                // local statuses.
                getInstance().queryOrdersServerStatus(orderID, new PayResultCallback<List<Map<String, String>>>() {
                    @Override
                    public void result(List<Map<String, String>> mapList) {
                        DebugLog.d(TAG, "触发获取未完成订单回调：" + mapList);

                        if (null != mapList) {
                            for (Map<String, String> map : mapList) {
                                String platStatusStr = map.get("platStatus");
                                int platStatus = "1".equals(platStatusStr) ? 1 : 0;
                                String quantityStr = map.get("quantity");
                                int quantity = 1;
                                if (!TextUtils.isEmpty(quantityStr)) {
                                    // A missing quantity counts as 1. A non-numeric one throws
                                    // NumberFormatException inside the callback.
                                    quantity = Integer.parseInt(quantityStr);
                                }
                                if (platStatus != 0) {
                                    String orderNo = map.get("orderNo");
                                    setOrderStatusFromServerStatic(orderNo, platStatus, quantity);
                                }
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Only stores the context; the login flag is just logged.
     */
    public void init(Context context, boolean haslogin) {
        DebugLog.d(TAG, "init---isLogin:" + haslogin);
        mContext = context;
    }

    public void initAfterPrivacy(Context context) {
        DebugLog.d(TAG, "initAfterPrivacy");
    }

    public void initInApplication(Application app) {
        DebugLog.d(TAG, "initInApplication");
    }

    public void initInGameFirstSceneLoadEnd(Context activity) {
        DebugLog.d(TAG, "initInGameFirstSceneLoadEnd");
    }

    public void initInStartAct(Context activity) {
        DebugLog.d(TAG, "initInStartAct");
    }

    /**
     * Certification info 1 shows the limit dialog, and -1 or 0 starts a certification check. Both
     * block the payment by returning true; any other value allows it.
     */
    public boolean isLimitPay() {
        DebugLog.d(TAG, "isLimitPay");
        if (BaseActivityHelper.getCertificationInfo() == 1) {
            ManagerClient.getManager(CertificationManager.class).showLimitPayDialog(mContext);
            return true;
        }
        if (BaseActivityHelper.getCertificationInfo() == -1 || BaseActivityHelper.getCertificationInfo() == 0) {
            ManagerClient.getManager(CertificationManager.class).startCheckFromPayLimit(mContext);
            return true;
        }
        return false;
    }

    /**
     * 再次启动游戏，是否需要去服务器查询有无未处理的订单
     */
    public boolean isNeedRestore() {
        DebugLog.d(TAG, "isNeedRestore");
        return true;
    }

    public boolean isSupportPay() {
        DebugLog.d(TAG, "游戏调用：是否支持支付功能 isSupportPay，结果 : " + getInstance().supportPay);
        return getInstance().supportPay;
    }

    public void jumpGameCenter() {
        DebugLog.d(TAG, "jumpGameCenter");
    }

    public void jumpGameRecommend() {
        DebugLog.d(TAG, "jumpGameRecommend");
    }

    public void jumpLeisureSubject() {
        DebugLog.d(TAG, "jumpLeisureSubject");

    }

    public void jumpStoreComment() {
        DebugLog.d(TAG, "jumpStoreComment");
    }

    public boolean launcherByGameCenter() {
        DebugLog.d(TAG, "launcherByGameCenter");
        return false;
    }

    public void launcherOnCreate(Intent intent) {
        DebugLog.d(TAG, "launcherOnCreate");
    }

    public void loadProductInfo(String productIds) {
    }

    public void manageSubscriptionStatic(String sku) {
        DebugLog.d(TAG, "manageSubscriptionStatic---sku:" + sku);
    }

    /**
     * 是否需要实名制
     */
    public boolean needCertification(boolean checkGameType) {
        DebugLog.d(TAG, "needCertification---def:" + checkGameType);
        // With checkGameType false, the result follows the online "GameCert" value: "3" gives
        // true, while "2" or an unparsable value (default 0) gives false. With checkGameType true,
        // the result is always true.
        if ((!checkGameType) && NumberParser.parseInt(BaseActivityHelper.getOnlineConfigParams("GameCert"), 0) == 3) {
            return true;
        }
        return checkGameType;
    }

    /**
     * An empty network type counts as no network. The user then sees a toast and payFailed runs
     * with PAY_FAIL_NETWORK_ERROR without a server report, and callback.result is never called.
     * Otherwise the product details come from the static getters, so an overriding instance
     * supplies them, and the server creates the order.
     */
    public void newOrderInfo(final String productID, String ext, final PayResultCallback<String> callback) {
        String currentNetwork = com.common.common.net.NetworkUtil.getNetworkType(mContext);
        if ("".equals(currentNetwork)) {//当前手机没网络
            String errorMsg = UserAppHelper.curApp().getString(com.common.common.R.string.base_pay_network_error);
            ToastUtil.getInstance().showToast(mContext, errorMsg, false);
            DebugLog.e(TAG, "支付失败：当前手机无网络");
            getInstance().payFailed("", PAY_FAIL_NETWORK_ERROR, errorMsg, errorMsg, false);
            return;
        }

        //创建订单
        String skuTitle = getProductNameStatic(productID);
        String skuDesc = getProductDescStatic(productID);
        float skuPrice = getProductPriceStatic(productID);
        String channel = getPayChannelStatic(productID);

        final String payFailedStr = UserAppHelper.curApp().getString(com.common.common.R.string.base_pay_payment_failed);

        PayServerClient.newOrder(mContext, productID, skuTitle, skuDesc, skuPrice, channel, ext, new NetCallback<PayNewOrderOut>() {
            @Override
            public void onSuccess(PayNewOrderOut bean) {
                String orderID = bean.getOrderNo();
                //把orderID回写给游戏方
                callback.result(orderID);
                String orderSign = bean.getOrderSign();

                //把订单数据先本地缓存
                PayData data = new PayData();
                data.orderNum = orderID;
                data.orderSign = orderSign;
                DebugLog.d(TAG, "=====newOrderInfo---orderSign ==:" + orderSign);

                // Only the order number and signature are stored here. Later modifyPayStatus calls
                // fill in the status, platform order number, quantity and receipt.
                PayDBUtil.getInstance().insertOrderSign(mContext, data);

                //发起支付
                buyProduct(productID, orderID);
            }

            @Override
            public void onFailed(String statusCode, String errorMsg) {
                //订单创建失败
                callback.result("");
                DebugLog.e(TAG, "支付失败：创建订单失败，服务器返回信息为 " + errorMsg);
                // A status code of "-1" selects the blacklist code; every other failure uses the
                // create-order code.
                if ("-1".equals(statusCode)) {
                    payFailed("", PAY_FAIL_CREATE_ORDER_BLACKLIST, payFailedStr, "user in blacklist", false);//此用户已经加入黑名单
                } else {
                    payFailed("", PAY_FAIL_CREATE_ORDER_FAIL, payFailedStr, "create order fail", false);//创建订单失败
                }

            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.d(TAG, "onActivityResult---requestCode:" + requestCode + ",resultCode:" + resultCode);

    }

    public void onDestroy() {
        DebugLog.d(TAG, "onDestroy");
    }

    public void onLoginResult(boolean isSuccess) {
        DebugLog.d(TAG, "onLoginResult---success：" + isSuccess);
        // Only a successful login removes the blocking view and records the removal event.
        if (isSuccess) {
            removeInterruptView();

            Map<String, String> map = new HashMap<String, String>();
            map.put("name", "marketType_" + getMarketType());
            StatisticUtils.onNewEvent("dbt_remove_interruptView", map);
        }
    }

    public void onPause() {
        DebugLog.d(TAG, "onPause");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DebugLog.d(TAG, "onRequestPermissionsResult---requestCode:" + requestCode + ",permissions:" + permissions + ",grantResults:" + grantResults);

    }

    public void onResume() {
        DebugLog.d(TAG, "onResume");
        // Runs on the same pool as init. The refresh happens only for the SDK app type.
        ThreadPoolProvider.get("pay_init").getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (AppType.SDK.equals(UserAppHelper.getAppType())) {
                    SdkPayHelper.getInstance().refresh(mContext);
                }
            }
        });
    }

    public void onStart() {
        DebugLog.d(TAG, "onStart");
    }

    public void onStop() {
        DebugLog.d(TAG, "onStop");
        // Dismisses without clearing progressDialog. A later hidePayProgress sees it is not
        // showing and leaves it alone, while the pending timeout stays queued.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void payFailed(String orderID, String message, boolean commitServer) {
        DebugLog.d(TAG, "payFailed---orderID:" + orderID + ",msg:" + message + ",isTrackToServer:" + commitServer);
        // The message serves as both the toast text and the error text.
        payFailed(orderID, message, message, commitServer);
    }

    public void payFailed(String orderID, String message, String errorMsg, boolean commitServer) {
        // Uses PAY_FAIL_DEFAULT as the code.
        payFailed(orderID, PAY_FAIL_DEFAULT, message, errorMsg, commitServer);
    }

    /**
     * Hides progress, sets ADR_IAP_FAIL (which shows the message as a toast when it is non-empty),
     * records the statistic, stores PAYFAIL, and notifies the game. Only when commitServer is true
     * does it also send the result to the server, with orderType "1".
     */
    public void payFailed(String orderID, int errorCode, String message, String errorMsg, boolean commitServer) {
        DebugLog.d(TAG, "payFailed---orderID:" + orderID + ",errorCode:" + errorCode + ",toastMsg:" + message + ",errorMsg:" + errorMsg + ",isTrackToServer:" + commitServer);
        hidePayProgress();

        setPayStatus(ADR_IAP_FAIL, message);

        PayStatisticUtil.getInstance().buyFailedStatistic(mContext, orderID, errorCode, errorMsg);

        PayDBUtil.getInstance().modifyPayStatus(mContext, orderID, PaySqliteHelper.PayStatus.PAYFAIL, errorMsg);

        if (newOrderInfoCallback != null) {
            newOrderInfoCallback.payFailedCallback(orderID, errorMsg);
        }
        if (commitServer) {
            trackPlatPayResultToServer(orderID, "1");
        }
    }

    public void platSucceed(final String orderID2, String platOrderID) {
        DebugLog.d(TAG, "platSucceed---orderID:" + orderID2 + ",platOrderID:" + platOrderID);
        // Fills in an empty sku and token and no listener. The chain below then adds quantity 1,
        // orderType "1" and an empty receipt.
        platSucceed(orderID2, platOrderID, "", "", null);
    }

    public void platSucceed(final String orderID1, final String orderID2, String orderType, String skuID, OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "platSucceed---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + orderType + ",token:" + skuID);
        // The third and fourth arguments go on as sku and token, with quantity 1.
        platSucceed(orderID1, orderID2, orderType, skuID, 1, callback);
    }

    public void platSucceedDirect(final String orderID1, final String orderID2, String orderType, String skuID, OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "platSucceedDirect---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + orderType + ",token:" + skuID);
        // Same as platSucceed except that orderType is "4".
        platSucceed(orderID1, orderID2, orderType, skuID, 1, "4", callback);
    }

    public void platSucceedDirect(String orderID1, String orderID2, String sku, String token, String receiptId, OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "platSucceedDirect---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + sku + ",token:" + token + ",receiptId:" + receiptId);
        platSucceed(orderID1, orderID2, sku, token, 1, "4", receiptId, callback);
    }

    public void platSucceed(String orderID1, String orderID2, String sku, String token, int quantity, OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "平台支付成功 platSucceed---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + sku + ",token:" + token + ",quantity:" + quantity);
        platSucceed(orderID1, orderID2, sku, token, quantity, "1", callback);
    }

    public void platSucceed(String orderID1, String orderID2, String sku, String token, int quantity, String orderType, OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "platSucceed---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + sku + ",token:" + token + ",quantity:" + quantity + ",orderType:" + orderType);
        platSucceed(orderID1, orderID2, sku, token, quantity, orderType, "", callback);
    }

    /**
     * Verifies the paid order. A rejection becomes payFailed with PAY_FAIL_VERIFY_FAIL and a
     * server report. A success first calls the caller's listener and then doPlatSucceed. The
     * verify-fail and already-verifying outcomes are only logged, so progress stays up until the
     * timeout.
     */
    public void platSucceed(String orderID1, String orderID2, String sku, String token, final int quantity, final String orderType, final String receiptId, final OrderVerifyUtil.VerifySuccessListener callback) {
        DebugLog.d(TAG, "platSucceed---orderID:" + orderID1 + ",platOrderID:" + orderID2 + ",sku:" + sku + ",token:" + token + ",quantity:" + quantity + ",orderType:" + orderType + ",receiptId:" + receiptId);
        verifyOrder(orderID1, orderID2, sku, token, quantity, receiptId, new OrderVerifyUtil.VerifyListener() {
            @Override
            public void onOrderFailed(String failOrderId, String code, String errorMsg) {
                DebugLog.d(TAG, "支付失败：验单失败  platSucceed---onOrderFailed---failOrderId:" + failOrderId + ",code:" + code + ",errorMsg:" + errorMsg);
                payFailed(failOrderId, PAY_FAIL_VERIFY_FAIL, UserAppHelper.curApp().getString(com.common.common.R.string.base_pay_payment_failed), "verify order failed,code:" + code + ",msg:" + errorMsg, true);
            }

            @Override
            public void onOrderSucceed(String succeedOrderId, String succeedPlatOrderId, String verifySource) {
                DebugLog.d(TAG, "验单成功 platSucceed---onOrderSucceed---succeedOrderId:" + succeedOrderId + ",succeedPlatOrderId:" + succeedPlatOrderId + ",verify:" + verifySource);
                if (callback != null) {
                    callback.onVerifySuccess();
                }
                doPlatSucceed(succeedOrderId, succeedPlatOrderId, verifySource, orderType, quantity, receiptId);
            }

            @Override
            public void onOrderVerifyFail(String orderId, String platOrderID) {
                DebugLog.d(TAG, "platSucceed---onOrderVerifyFail---orderId:" + orderId + ",platOrderID:" + platOrderID);
            }

            @Override
            public void onOrderVerifying(String verifyOrderId, String verifyPlatOrderID) {
                DebugLog.d(TAG, "platSucceed---onOrderVerifying---verifyOrderId:" + verifyOrderId + ",verifyPlatOrderID:" + verifyPlatOrderID);
            }
        });
    }

    /**
     * An empty ID string returns an empty list at once without a request, and a failed request
     * also yields an empty list, so callers never get null. Each order the server reports as paid
     * on the client is treated as platform-paid. Only platform-paid orders are kept, with stored
     * details added.
     */
    public void queryOrdersServerStatus(String orderID, final PayResultCallback<List<Map<String, String>>> callback) {
        DebugLog.log("queryOrdersServerStatus---orderIDs:" + orderID);
        if (TextUtils.isEmpty(orderID)) {
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            callback.result(list);
            return;
        }
        PayServerClient.queryOrdersStatus(orderID, new NetCallback<PayQryStatusOut>() {
            @Override
            public void onSuccess(PayQryStatusOut bean) {
                DebugLog.d(TAG, "queryOrdersServerStatus---onSuccess");
                List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                ArrayList<PayQryStatus> result = bean.getResult();
                if (result.size() > 0) {
                    for (PayQryStatus status : result) {
                        //客户端支付成功时视为平台支付成功
                        if ("1".equals(status.getClientPayStatus())) {
                            status.setPlatStatus("1");
                        }
                        if (status.getPlatStatus().equals("1")) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("orderNo", status.getOrderNo());
                            map.put("prodId", status.getProdId());
                            map.put("platStatus", status.getPlatStatus());
                            map.put("clientStatus", status.getClientStatus());
                            map.put("quantity", "" + status.getProdNum());
                            map.put("platOrderNo",status.getPlatOrderNo());
                            String orderNo = status.getOrderNo();
                            if (!TextUtils.isEmpty(orderNo)) {
                                List<PayData> listPd = PayDBUtil.getInstance().queryAll(UserAppHelper.curApp(), orderNo);
                                if (listPd != null && listPd.size() > 0) {
                                    PayData pdTemp = listPd.get(0);
                                    if (null == pdTemp) {
                                        continue;
                                    }

                                    // Orders whose local record has status 1 are left out
                                    // entirely. With three paid server entries, one of them
                                    // locally at status 1, the list holds two.
                                    if (pdTemp.status == 1) {
                                        continue;
                                    }

                                    DebugLog.d(TAG, "游戏获取未完成订单 unity++ 新增字段 " + pdTemp.orderSign);
                                    map.put("orderSign", pdTemp.orderSign);
                                    // The server's platform order number is kept unless the stored
                                    // one is non-empty, in which case the stored one wins.
                                    if(!TextUtils.isEmpty(pdTemp.pltOrderNum)){
                                        map.put("platOrderNo", pdTemp.pltOrderNum);
                                    }
                                    map.put("productId", pdTemp.productId);
                                    map.put("productPrice", NumberParser.toPlainString(pdTemp.productPrice));
                                    map.put("platCreateTime", pdTemp.createTime);
                                }
                            }
                            list.add(map);
                        }
                    }
                }
                callback.result(list);
            }

            @Override
            public void onFailed(String statusCode, String msg) {
                DebugLog.d(TAG, "queryOrdersServerStatus---onFailed---code:" + statusCode + ",errorMsg:" + msg);
                List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                callback.result(list);
            }
        });
    }

    public boolean queryUnFinishOrderFromServer() {
        DebugLog.d(TAG, "queryUnFinishOrderFromServer");
        return true;
    }

    public String restoreProduct(String productID) {
        DebugLog.d(TAG, "restoreProduct---productID:" + productID);
        return "";
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Status 1 stores PAYSUCCESS with the given quantity and empty platform order and receipt, and
     * status 2 stores PAYFAIL. Any other value leaves the record unchanged.
     */
    public void setOrderStatusFromServer(String orderID1, int status, int quantity) {
        DebugLog.log("setOrderStatusFromServer---orderID:" + orderID1 + ",status:" + status + ",quantity:" + quantity);

        PaySqliteHelper.PayStatus ps = PaySqliteHelper.PayStatus.PAYFAIL;

        if (status == 1) {
            ps = PaySqliteHelper.PayStatus.PAYSUCCESS;
            PayDBUtil.getInstance().modifyPayStatus(mContext, orderID1, ps, "服务器回调支付成功", "", quantity, "");
        } else if (status == 2) {
            PayDBUtil.getInstance().modifyPayStatus(mContext, orderID1, ps, "服务器回调支付失败");
        }
    }

    public void setPayStatus(int status) {
        DebugLog.d(TAG, "setPayStatus---mPayStatus:" + status);
        // The failure text comes from the main activity, which must therefore exist. It is shown
        // only when status is ADR_IAP_FAIL.
        setPayStatus(status, UserAppHelper.getInstance().getMainAct().getString(com.common.common.R.string.pay_error_fail));
    }

    public void setPayStatus(int status, String message) {
        DebugLog.d(TAG, "setPayStatus---mPayStatus:" + status);
        // The toast appears only for a failure with a non-empty message; the status is stored in
        // every case.
        if (status == ADR_IAP_FAIL && message != null && message.length() > 0) {

            //至底部提示
            ToastUtil.getInstance().showToast(mContext, message, true);
        }
        mPayStatus = status;
    }

    /**
     * Both certification overloads skip at once with code 0 when a delegate is given.
     */
    @Deprecated
    public void startCertification(CertificationDelegate certificationDelegate) {
        DebugLog.d(TAG, "startCertification");
        if (certificationDelegate != null) {
            certificationDelegate.onSkip(0);
        }

    }

    public void startCertification(CertificationDelegate certificationDelegate, int form) {
        DebugLog.d(TAG, "startCertification---type:" + form);

        if (certificationDelegate != null) {
            certificationDelegate.onSkip(0);
        }
    }

    /**
     * The base class never calls the callback.
     */
    public void startRestore(PayResultCallback<List<Map<String, String>>> callback) {
        DebugLog.d(TAG, "startRestore");
    }

    public void thirdUserLogin(com.common.common.login.LoginListener listener) {
        DebugLog.d(TAG, "thirdUserLogin");
    }

    /**
     * Reports the game's delivery result. The pair (orderID, "") is cached before the upload and
     * removed only on success, so a failed upload is retried by initRetryUploadServerCache on the
     * next init.
     */
    public void trackGameDaojuResult(final String orderID, String pltOrderNum, String status, String statusMsg, String receiptId) {
        DebugLog.d(TAG, "trackGameDaojuResult---orderID:" + orderID + ",pltOrderNum:" + pltOrderNum + ",status:" + status + ",resMsg:" + statusMsg + ",receipt:" + receiptId);
        addUploadServerCache(orderID, "");
        PayStatisticUtil.getInstance().sendPropertyStatistic(orderID, pltOrderNum, status, statusMsg);
        PayServerClient.uploadGameDaojuResult(orderID, status, pltOrderNum, statusMsg, receiptId, new NetCallback<NetResultBean>() {
            @Override
            public void onSuccess(NetResultBean bean) {
                removeUploadServerCache(orderID, "");
            }

            @Override
            public void onFailed(String statusCode, String errorMsg) {
            }
        });
    }

    /**
     * Reads the order asynchronously and does nothing if it is not stored. Protocol "1.0" hands
     * the local status to the game callback; any other protocol uploads it with the platform order
     * number, status text and receipt.
     */
    protected void trackPayResultToServer(final String orderID) {
        DebugLog.d(TAG, "trackPayResultToServer---orderID:" + orderID);
        PayDBUtil.getInstance().queryAll(mContext, orderID, new PaySqliteHelper.QueryCallback() {
            @Override
            public void onQuerySuccess(List<PayData> payDatas) {
                if (payDatas.size() > 0) {
                    PayData payData = payDatas.get(0);

                    if ("1.0".equals(getPayVar())) {
                        if (trackPayResultToServerCallback != null) {
                            trackPayResultToServerCallback.trackPayResultToServer(orderID, String.valueOf(payData.status), "", System.currentTimeMillis());
                        }
                    } else {
                        trackGameDaojuResult(orderID, payData.pltOrderNum, String.valueOf(payData.status), payData.statusMsg, payData.receiptId);
                    }
                }
            }
        });
    }

    /**
     * Like trackPayResultToServer, but it sends serverStatus, price, currency, orderType and
     * quantity. A null status text goes out as "".
     */
    protected void trackPlatPayResultToServer(final String orderID, final String orderType) {
        DebugLog.d(TAG, "trackPlatPayResultToServer---orderID:" + orderID);
        PayDBUtil.getInstance().queryAll(mContext, orderID, new PaySqliteHelper.QueryCallback() {
            @Override
            public void onQuerySuccess(List<PayData> payDatas) {
                if (payDatas.size() > 0) {
                    PayData payData = payDatas.get(0);
                    if ("1.0".equals(getPayVar())) {
                        if (trackPlatPayResultToServerCallback != null) {
                            trackPlatPayResultToServerCallback.trackPlatPayResultToServer(orderID, String.valueOf(payData.serverStatus), payData.statusMsg == null ? "" : payData.statusMsg, payData.pltOrderNum, System.currentTimeMillis(), "");
                        }
                    } else {
                        trackPlatSDKPayResult(orderID, payData.pltOrderNum, String.valueOf(payData.serverStatus), payData.statusMsg == null ? "" : payData.statusMsg, payData.receiptId, payData.productPrice, getCurrency(), orderType, payData.quantity);
                    }
                }
            }
        });
    }

    /**
     * Caches (orderID, orderType) before uploading and removes it on success. A failure leaves it
     * in the cache for the next init to retry.
     */
    public void trackPlatSDKPayResult(final String orderID, final String pltOrderNum, final String status, final String statusMsg, String receiptId, float currencyPrice, String currencyType, final String orderType, final int quantity) {
        DebugLog.d(TAG, "trackPlatSDKPayResult---orderID:" + orderID + ",pltOrderNum:" + pltOrderNum + ",status:" + status + ",resMsg:" + statusMsg + ",receipt:" + receiptId + ",amount:" + currencyPrice + ",currency:" + currencyType + ",orderType:" + orderType + ",quantity:" + quantity);
        addUploadServerCache(orderID, orderType);
        PayServerClient.uploadPlatPayResult(orderID, status, pltOrderNum, statusMsg, receiptId, currencyPrice, currencyType, orderType, quantity, new NetCallback<NetResultBean>() {
            @Override
            public void onSuccess(NetResultBean bean) {
                removeUploadServerCache(orderID, orderType);
            }

            @Override
            public void onFailed(String statusCode, String errorMsg) {
            }
        });
    }

    /**
     * A first record already at serverStatus 3 means verification is in progress; the listener
     * then gets onOrderVerifying and no second request is sent. Otherwise the order is marked
     * VERIFY with the platform order number, quantity and receipt. With the verifyStatus config at
     * 0, the order passes at once with source "local".
     */
    public void verifyOrder(String orderID, String orderID2, String orderType1, String sdkToken, int quantity, String receiptId, final OrderVerifyUtil.VerifyListener listener) {
        DebugLog.d(TAG, "verifyOrder---orderID:" + orderID + ",platOrderID:" + orderID2 + ",sku:" + orderType1 + ",token:" + sdkToken + ",receiptId:" + receiptId);
        List<PayData> payDatas = PayDBUtil.getInstance().queryAll(mContext, orderID);
        if (null != payDatas && payDatas.size() > 0) {
            PayData payData = payDatas.get(0);
            if (payData != null && payData.serverStatus == 3) {
                //正在验单 防止多次去后端验单
                if (listener != null) {
                    listener.onOrderVerifying(orderID, orderID2);
                }
                return;
            }
        }
        DebugLog.d(TAG, "开始验单");
        PayDBUtil.getInstance().modifyPayStatus(mContext, orderID, PaySqliteHelper.PayStatus.VERIFY, "验单中", orderID2, quantity, receiptId);

        int verifyStatus = com.common.common.AppConfig.getInt(VERIFY_STATUS, 0);
        DebugLog.d(TAG, "verifyOrder---verifyStatus:" + verifyStatus);
        if (verifyStatus != 0) {
            //需要验单
            String marketStr = "google";
            // Each listed market code selects its own verification string. Unlisted codes,
            // including the base value 0, keep the default string set above.
            switch (getMarketType()) {
                case 11:
                    marketStr = "360";
                    break;
                case 8:
                    marketStr = "xiaomi";
                    break;
                case 14:
                    marketStr = "4399";
                    break;
                case 7:
                    marketStr = "huawei";
                    break;
                case 10:
                    marketStr = "meizu";
                    break;
                case 9:
                    marketStr = "ali";
                    break;
                case 5:
                    marketStr = "oppo";
                    break;
                case 6:
                    marketStr = "vivo";
                    break;
                case 13:
                    marketStr = "samsung";
                    break;
                case 12:
                    marketStr = "tencent";
                    break;
                case 19:
                    marketStr = "amazon";
                    break;
                case 18:
                    marketStr = "chuanyin";
                    break;
                case 21:
                    marketStr = "dbt";
                    break;
                case 15:
                    marketStr = "huawei_apptouch";
                    break;
                case 17:
                    marketStr = "vivo_foreign";
                    break;
                case 16:
                    marketStr = "huawei_foreign";
                    break;
            }
            // The product type comes from the sku argument (named orderType1 here).
            int productType = getProductType(orderType1);
            OrderVerifyUtil.getInstance().verifyOrder(marketStr, orderID, orderID2, orderType1, productType, sdkToken, quantity, new OrderVerifyUtil.VerifyListener() {
                @Override
                public void onOrderFailed(String orderID, String code, String endMsDate) {
                    if (listener != null) {
                        listener.onOrderFailed(orderID, code, endMsDate);
                    }
                }

                @Override
                public void onOrderSucceed(String orderID, String orderID2, String verifySource) {
                    if (listener != null) {
                        listener.onOrderSucceed(orderID, orderID2, verifySource);
                    }
                }

                @Override
                public void onOrderVerifyFail(String orderID, String orderID2) {
                    // The stored status is reset before the listener hears of the failure, so a
                    // later attempt does not hit the serverStatus 3 check and can verify again.
                    PayDBUtil.getInstance().resetPayStatus(mContext, orderID);
                    if (listener != null) {
                        listener.onOrderVerifyFail(orderID, orderID2);
                    }
                }

                @Override
                public void onOrderVerifying(String orderID, String orderID2) {
                }
            });

        } else {
            //跳过验单
            if (listener != null) {
                DebugLog.d(TAG, "当前支付模式不支持服务器验单 直接跳过验单步骤");
                // "local" becomes the verifySource that doPlatSucceed passes to the success
                // statistic.
                listener.onOrderSucceed(orderID, orderID2, "local");
            }
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
    }

    public boolean supportExit() {
        return false;
    }

}

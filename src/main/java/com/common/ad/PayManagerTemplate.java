/*
 * The game's static front of payments (GameActHelper calls it): each call goes to PayManagerCom;
 * the answers that come later go to the game through UserGameHelper, lists as JSON.
 */
package com.common.ad;

import com.common.game.UserGameHelper;
import com.common.pay.PayManagerCom;
import com.common.route.pay.callback.GetFailedOrdersByPlatCallback;
import com.common.route.pay.callback.GetFixOrdersByPlatCallback;
import com.common.route.pay.callback.NewOrderInfoCallback;
import com.common.route.pay.callback.StartRestoreStaticCallback;
import com.common.route.pay.callback.SubscriptionResultCallback;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Gives the game one static entry per payment call and passes it to PayManagerCom, mostly as a
 * static call, though getMarketTypeStatic and the subscription-management calls go through the
 * instance. Calls that return at once hand back the value unchanged. Calls that answer later pass
 * PayManagerCom a callback that forwards the answer to the same-named UserGameHelper method,
 * turning order and purchase lists into JSON with Gson first. The game-facing method names do not
 * always match the PayManagerCom names they call, so they have to stay as the game calls them.
 */
public class PayManagerTemplate {

    public static PayManagerCom getInstance() {
        // The instance PayManagerCom returns; the overridden methods of PayManager run through it.
        return PayManagerCom.getInstance();
    }

    public static void buyProductEventStatic(String sku, String action) {
        PayManagerCom.buyProductEventStatic(sku, action);
    }

    public static String buyProductStatic(String productID) {
        return PayManagerCom.buyProductStatic(productID);
    }

    /** The game's own order id; it learns the outcome from getPayStatusStatic. */
    public static void buyProductStatic(String productID, String orderID) {
        // No callback is passed, so nothing is pushed back to the game; it has to poll the status.
        PayManagerCom.buyProductStatic(productID, orderID, null);
    }

    public static void buySuccessCallBackFormUserStatic(String orderID) {
        // The game confirms it delivered the order; no callback is needed.
        PayManagerCom.buySuccessCallBackFormUserStatic(orderID, null);
    }

    public static void fixOrderResultByPlatStatic(String orderNo, String orderStats, String msg) {
        PayManagerCom.fixOrderResultByPlatStatic(orderNo, orderStats, msg);
    }

    public static void gameCenterStatic() {
        PayManagerCom.gameCenterStatic();
    }

    public static String getAllFailedOrderIDStatic() {
        return PayManagerCom.getAllFailedOrderIDStatic();
    }

    public static String getAllUnFinishOrderIDStatic() {
        return PayManagerCom.getAllUnFinishOrderIDStatic();
    }

    public static void getFailedOrdersByPlatStatic() {
        // The plat's failed orders come back as a list of maps, sent to the game as one JSON array
        // string.
        PayManagerCom.getFailedOrdersByPlatStatic(new GetFailedOrdersByPlatCallback() {
            @Override
            public void getFailedOrdersByPlatCallback(List<Map<String, String>> orders) {
                UserGameHelper.getFailedOrdersByPlatCallback(new Gson().toJson(orders));
            }
        });
    }

    public static void getFixOrdersByPlatStatic() {
        // Same pattern for orders the plat reports as fixed: the list goes to the game as JSON.
        PayManagerCom.getFixOrdersByPlatStatic(new GetFixOrdersByPlatCallback() {
            @Override
            public void getFixOrdersByPlatCallback(List<Map<String, String>> orders) {
                UserGameHelper.getFixOrdersByPlatCallback(new Gson().toJson(orders));
            }
        });
    }

    public static int getMarketTypeStatic() {
        // Asked of the instance, not a static method.
        return getInstance().getMarketType();
    }

    public static int getPayStatusStatic() {
        return PayManagerCom.getPayStatusStatic();
    }

    public static String getPayVarStatic() {
        return PayManagerCom.getPayVarStatic();
    }

    public static String getPlatKeyStatic() {
        return PayManagerCom.getPlatKeyStatic();
    }

    public static String getProductInfoStatic(String productID) {
        return PayManagerCom.getProductInfoStatic(productID);
    }

    public static String getProductNameStatic(String productID) {
        return PayManagerCom.getProductNameStatic(productID);
    }

    public static int getServerStatusStatic(String orderID) {
        return PayManagerCom.getServerStatusStatic(orderID);
    }

    public static void getSubscriptionResultStatic(String productID, String productKey) {
        // The answer goes on unchanged: isSubValue 1 with the end time in ms, or 0 with "", as
        // PayManager produces it.
        PayManagerCom.getSubscriptionResultStatic(productID, productKey, new SubscriptionResultCallback() {
            @Override
            public void getSubscriptionResultCallBack(String productID, String productKey, int isSubValue, String endMsDate) {
                UserGameHelper.getSubscriptionResultCallBack(productID, productKey, isSubValue, endMsDate);
            }
        });
    }

    public static boolean hasUnFinishOrderStatic(String productID) {
        return PayManagerCom.hasUnFinishOrderStatic(productID);
    }

    public static boolean isNeedResotreStatic() {
        // The game-facing name differs in spelling from the PayManagerCom method it calls.
        return PayManagerCom.isNeedRestoreStatic();
    }

    public static boolean isShowBuyPriceMoreThen30Static() {
        return PayManagerCom.isShowBuyPriceMoreThen30Static();
    }

    public static boolean isSupportPayStatic() {
        return PayManagerCom.isSupportPayStatic();
    }

    public static void jumpGameRecommendStatic() {
        PayManagerCom.jumpGameRecommendStatic();
    }

    public static void loadProductInfoStatic(String productIds) {
        PayManagerCom.loadProductInfoStatic(productIds);
    }

    /** The store's page of all the user's subscriptions. */
    public static void manageAllSubscriptionStatic() {
        // An empty sku asks for the subscriptions page without naming a product; PayManager passes
        // it on to StoreBilling as is.
        getInstance().manageSubscriptionStatic("");
    }

    public static void manageSubscriptionStatic(String productID) {
        getInstance().manageSubscriptionStatic(productID);
    }

    public static void newOrderInfoByGameStatic(String productID, String extValue) {
        // The three outcomes of a game-started order each go to the same-named UserGameHelper
        // method: the new order number, a failure with its message, or success with the pay data
        // as JSON.
        PayManagerCom.newOrderInfoByGameStatic(productID, extValue, new NewOrderInfoCallback() {
            @Override
            public void startNewOrderCallback(String orderNo) {
                UserGameHelper.startNewOrderCallback(orderNo);
            }

            @Override
            public void payFailedCallback(String orderNo, String errorMsg) {
                UserGameHelper.payFailedCallback(orderNo, errorMsg);
            }

            @Override
            public void platSucceedCallback(String orderNo, String payDataJson) {
                UserGameHelper.platSucceedCallback(orderNo, payDataJson);
            }
        });
    }

    public static void payClickEventStatic(String sku) {
        PayManagerCom.payClickEventStatic(sku);
    }

    public static void payFailEventStatic(String sku) {
        PayManagerCom.payFailEventStatic(sku);
    }

    public static void payShowEventStatic(String sku) {
        PayManagerCom.payShowEventStatic(sku);
    }

    public static boolean quaryUnFinishOrderFromServerStatic() {
        // The game-facing name differs in spelling from queryUnFinishOrderFromServerStatic.
        return PayManagerCom.queryUnFinishOrderFromServerStatic();
    }

    public static void queryOrderfromServerStatic(String orderID, int status) {
        // The game-facing name differs in case from queryOrderFromServerStatic.
        PayManagerCom.queryOrderFromServerStatic(orderID, status);
    }

    public static String restoreProductStatic(String productID) {
        return PayManagerCom.restoreProductStatic(productID);
    }

    public static void setPayStatusStatic(int status, String msg) {
        PayManagerCom.setPayStatusStatic(status, msg);
    }

    public static void startRestoreStatic() {
        // The restored purchases go to the game as a JSON array; with PayManager each entry holds
        // orderNo, productId and platOrderNo.
        PayManagerCom.startRestoreStatic(new StartRestoreStaticCallback() {
            @Override
            public void startRestoreStaticCallback(List<Map<String, String>> purchases) {
                UserGameHelper.startRestoreStaticCallback(new Gson().toJson(purchases));
            }
        });
    }

    /**
     * Passes PayManagerCom's answer straight back to the game.
     */
    public static boolean supportMsgPayStatic() {
        return PayManagerCom.supportMsgPayStatic();
    }
}

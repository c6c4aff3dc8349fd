/*
 * Stand-in for the pay server's receipt verification (its exchange is not in the SDK): a receipt
 * is valid when the store (StoreBilling) recorded that purchase, for that order and product.
 */
package com.common.pay;

import com.common.ad.billing.StoreBilling;
import com.common.common.utils.DebugLog;

public class OrderVerifyUtil {
    private static final OrderVerifyUtil INSTANCE = new OrderVerifyUtil();

    public interface VerifyListener {
        void onOrderFailed(String orderId, String code, String msg);

        void onOrderSucceed(String orderId, String platOrderId, String verifySource);

        void onOrderVerifyFail(String orderId, String platOrderId);

        void onOrderVerifying(String orderId, String platOrderId);
    }

    public interface VerifySuccessListener {
        void onVerifySuccess();
    }

    public static OrderVerifyUtil getInstance() {
        return INSTANCE;
    }

    public void verifyOrder(String market, String orderNo, String platOrderNo, String sku, int productType, String token, int quantity, VerifyListener listener) {
        DebugLog.d("OrderVerifyUtil", "verifyOrder---market:" + market + ",orderNo:" + orderNo + ",platOrderNo:" + platOrderNo);
        StoreBilling.Purchase p = StoreBilling.getInstance().findPurchase(platOrderNo, token);
        if (p != null && p.orderNo.equals(orderNo) && p.sku.equals(sku)) {
            listener.onOrderSucceed(orderNo, platOrderNo, market);
        } else {
            listener.onOrderFailed(orderNo, "404", "no such purchase");
        }
    }
}

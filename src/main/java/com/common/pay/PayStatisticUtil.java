/*
 * Sends the pay module's events to analytics (StatisticUtils), one event per call with its values.
 */
package com.common.pay;

import android.content.Context;

import com.common.common.utils.StatisticUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; each method builds one event and hands it straight to StatisticUtils.
 */
public class PayStatisticUtil {
    private static final PayStatisticUtil INSTANCE = new PayStatisticUtil();

    public static PayStatisticUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Pairs keys and values as PayServerClient does, with null values sent as "". For example,
     * buyFailedStatistic(ctx, "A1", 3, null) sends pay_failed with orderNo=A1, code=3 and msg
     * empty.
     */
    private static void send(String event, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        StatisticUtils.onNewEvent(event, map);
    }

    public void buyProductEvent(String sku, String action) {
        send("pay_buy_product_event", "sku", sku, "action", action);
    }

    public void payClickEvent(String sku) {
        send("pay_click", "sku", sku);
    }

    public void payShowEvent(String sku) {
        send("pay_show", "sku", sku);
    }

    public void payFailEvent(String sku) {
        send("pay_fail", "sku", sku);
    }

    public void newOrderStatistic(String sku) {
        send("pay_new_order", "sku", sku);
    }

    public void buyProductStatistic(String sku, String orderNo) {
        send("pay_buy_product", "sku", sku, "orderNo", orderNo);
    }

    /**
     * verifySource is sent under the key "verify", and quantity as a decimal string; the event
     * carries no price.
     */
    public void buySucceedStatistic(Context context, String orderNo, String platOrderNo, String currency, String verifySource, String orderType, int quantity) {
        send("pay_succeed", "orderNo", orderNo, "platOrderNo", platOrderNo, "currency", currency, "verify", verifySource, "orderType", orderType, "quantity", String.valueOf(quantity));
    }

    /**
     * The int error code is sent as text, so -1 arrives as "-1".
     */
    public void buyFailedStatistic(Context context, String orderNo, int errorCode, String errorMsg) {
        send("pay_failed", "orderNo", orderNo, "code", String.valueOf(errorCode), "msg", errorMsg);
    }

    public void resumeRequestEvent(String sku) {
        send("pay_restore_request", "sku", sku);
    }

    public void resumeSuccessEvent(String sku) {
        send("pay_restore_success", "sku", sku);
    }

    /**
     * Only the number of orders is reported, not their contents; two orders give count "2".
     */
    public void queryFixOrderStatistic(List<Map<String, String>> orders) {
        send("pay_fix_orders", "count", String.valueOf(orders.size()));
    }

    public void fixOrderResultStatistic(String orderNo, String status, String msg) {
        send("pay_fix_order_result", "orderNo", orderNo, "status", status, "msg", msg);
    }

    /**
     * Reported as pay_delivered; pltOrderNum goes under "platOrderNo" and statusMsg under "msg".
     */
    public void sendPropertyStatistic(String orderNo, String pltOrderNum, String status, String statusMsg) {
        send("pay_delivered", "orderNo", orderNo, "platOrderNo", pltOrderNum, "status", status, "msg", statusMsg);
    }
}

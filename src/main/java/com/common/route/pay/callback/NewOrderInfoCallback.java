/*
 * Follows one purchase: the order created on the pay server, then its failure or its success
 * (with the order's local record as JSON).
 */
package com.common.route.pay.callback;

public interface NewOrderInfoCallback {
    void startNewOrderCallback(String orderNo);

    void payFailedCallback(String orderNo, String errorMsg);

    void platSucceedCallback(String orderNo, String payDataJson);
}

/*
 * Receives a subscription's state: isSubValue 1 while subscribed, endMsDate its end.
 */
package com.common.route.pay.callback;

public interface SubscriptionResultCallback {
    void getSubscriptionResultCallBack(String productID, String productKey, int isSubValue, String endMsDate);
}

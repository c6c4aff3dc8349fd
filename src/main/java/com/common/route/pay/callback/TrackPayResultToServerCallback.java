/*
 * Protocol 1.0: the game reports the delivery result of an order itself.
 */
package com.common.route.pay.callback;

public interface TrackPayResultToServerCallback {
    void trackPayResultToServer(String orderNo, String status, String msg, long timeMs);
}

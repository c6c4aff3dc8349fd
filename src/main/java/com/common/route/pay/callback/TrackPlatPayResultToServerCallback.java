/*
 * Protocol 1.0: the game reports the store's payment result of an order itself.
 */
package com.common.route.pay.callback;

public interface TrackPlatPayResultToServerCallback {
    void trackPlatPayResultToServer(String orderNo, String serverStatus, String statusMsg, String pltOrderNum, long timeMs, String extra);
}

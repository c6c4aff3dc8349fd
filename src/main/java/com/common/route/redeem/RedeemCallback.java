/*
 * Answer of a redeem-code request: the data, or the failure code and message.
 */
package com.common.route.redeem;

public interface RedeemCallback {
    void onFail(String code, String msg);

    void onSuccess(String data);
}

/*
 * Answers a real-name certification request started through the pay manager.
 */
package com.common.route.pay.callback;

public interface CertificationDelegate {
    void onSkip(int type);
}

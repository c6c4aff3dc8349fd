/*
 * Receives the paid but undelivered orders (one map per order).
 */
package com.common.route.pay.callback;

import java.util.List;
import java.util.Map;

public interface GetFailedOrdersByPlatCallback {
    void getFailedOrdersByPlatCallback(List<Map<String, String>> orders);
}

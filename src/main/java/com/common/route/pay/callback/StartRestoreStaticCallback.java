/*
 * Receives the purchases the store restored (one map per purchase).
 */
package com.common.route.pay.callback;

import java.util.List;
import java.util.Map;

public interface StartRestoreStaticCallback {
    void startRestoreStaticCallback(List<Map<String, String>> purchases);
}

/*
 * The game's test-mode check: it passes when the app runs in test mode (the local config switch
 * "TestMode", DebugLog.isTestMode()).
 */
package com.common.common.managers;

import com.common.common.utils.DebugLog;

public class LogcatManager {
    public void gameCheckTestMode(LogcatManagerCallback callback) {
        if (DebugLog.isTestMode()) {
            callback.onCheckSuccess();
        } else {
            callback.onCheckFail();
        }
    }
}

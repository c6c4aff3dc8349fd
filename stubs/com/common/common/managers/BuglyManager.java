/*
 * Stand-in for the Bugly crash-report SDK: keeps the extras the game attaches to crash reports,
 * as Bugly would send them with the next report.
 */
package com.common.common.managers;

import android.text.TextUtils;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BuglyManager {
    public final Map<String, String> extras = new ConcurrentHashMap<>();

    public void setExceptionExtrasFromGameStatic(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            DebugLog.log("COM-BuglyManager", "extra without a key ignored");
            return;
        }
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
        DebugLog.log("COM-BuglyManager", "crash extras " + extras);
    }
}

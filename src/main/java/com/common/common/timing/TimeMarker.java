/*
 * Start-up timing marks: the time (ms since boot) at which each named point was first reached.
 */
package com.common.common.timing;

import android.os.SystemClock;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeMarker {
    private static final Map<String, Long> MARKS = new ConcurrentHashMap<>();

    public static void mark(String name) {
        if (MARKS.putIfAbsent(name, SystemClock.elapsedRealtime()) == null) {
            DebugLog.log("TimeMarker", "mark " + name + " at " + MARKS.get(name));
        }
    }
}

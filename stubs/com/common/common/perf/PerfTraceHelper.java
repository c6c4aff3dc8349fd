/*
 * Stand-in for Firebase Performance traces: startTrace notes the time, stopTrace ends the running
 * trace of that name and keeps its duration (ms) in FINISHED. Names Firebase refuses (empty, over
 * 100 chars, leading '_' or surrounding blanks) and a stop without a start are ignored.
 */
package com.common.common.perf;

import android.os.SystemClock;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerfTraceHelper {
    public static final Map<String, Long> FINISHED = new ConcurrentHashMap<>();
    private static final Map<String, Long> RUNNING = new ConcurrentHashMap<>();

    public static void startTrace(String name) {
        if (!valid(name) || RUNNING.containsKey(name)) {
            DebugLog.log("COM-PerfTraceHelper", "startTrace ignored: " + name);
            return;
        }
        RUNNING.put(name, SystemClock.elapsedRealtime());
    }

    public static void stopTrace(String name) {
        Long start = name == null ? null : RUNNING.remove(name);
        if (start == null) {
            DebugLog.log("COM-PerfTraceHelper", "stopTrace without start: " + name);
            return;
        }
        FINISHED.put(name, SystemClock.elapsedRealtime() - start);
    }

    private static boolean valid(String name) {
        return name != null && !name.isEmpty() && name.length() <= 100 && !name.startsWith("_")
                && name.trim().equals(name);
    }
}

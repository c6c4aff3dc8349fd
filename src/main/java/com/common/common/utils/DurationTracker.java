/*
 * Durations under a name (ms): the time since start(name); null for a name never started.
 */
package com.common.common.utils;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DurationTracker {
    private static final DurationTracker INSTANCE = new DurationTracker();
    private final Map<String, Long> starts = new ConcurrentHashMap<>();

    public static DurationTracker getInstance() {
        return INSTANCE;
    }

    public void start(String name) {
        starts.put(name, SystemClock.elapsedRealtime());
    }

    public Long getDuration(String name) {
        Long start = starts.get(name);
        return start == null ? null : SystemClock.elapsedRealtime() - start;
    }
}

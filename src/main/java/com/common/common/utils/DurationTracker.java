/*
 * Durations recorded under a name (ms); null for a name with none recorded.
 */
package com.common.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DurationTracker {
    private static final DurationTracker INSTANCE = new DurationTracker();
    private final Map<String, Long> durations = new ConcurrentHashMap<>();

    public static DurationTracker getInstance() {
        return INSTANCE;
    }

    public Long getDuration(String name) {
        return durations.get(name);
    }
}

/*
 * Stand-in for the analytics back end (no analytics service here): each event is logged and kept
 * in EVENTS, newest last, where the example and the tests can read it.
 */
package com.common.common.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticUtils {
    public static final List<Map.Entry<String, Map<String, ?>>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void onNewEvent(String event, Map<String, ?> params) {
        DebugLog.log("StatisticUtils", "event " + event + " " + params);
        EVENTS.add(Map.entry(event, params == null ? new HashMap<String, Object>() : params));
    }
}

/*
 * Stand-in for Firebase Analytics user properties: checks names and values against Firebase's
 * rules and keeps the accepted ones in PROPERTIES (a null value clears one), where tests read them.
 */
package com.common.common.managers;

import com.common.common.utils.DebugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseManager {
    public static final Map<String, String> PROPERTIES = new ConcurrentHashMap<>();

    /** Kept only if Firebase would take it: name 1-24 letters, digits or '_' starting with a letter, not "firebase_"/"google_"/"ga_"; value at most 36 chars. */
    public void setUserProperty(String name, String value) {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,23}") || name.startsWith("firebase_")
                || name.startsWith("google_") || name.startsWith("ga_") || (value != null && value.length() > 36)) {
            DebugLog.log("COM-FirebaseManager", "user property refused: " + name + "=" + value);
            return;
        }
        if (value == null) {
            PROPERTIES.remove(name);
        } else {
            PROPERTIES.put(name, value);
        }
    }
}

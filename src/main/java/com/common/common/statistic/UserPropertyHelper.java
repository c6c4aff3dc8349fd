/*
 * Sets the analytics user properties that the game sends as one JSON object ({"name":"value",...}).
 */
package com.common.common.statistic;

import com.common.common.managers.FirebaseManager;
import com.common.common.managers.ManagerClient;
import com.common.common.utils.DebugLog;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Parses the game's JSON and sets each top-level key as one analytics user property through the
 * shared FirebaseManager.
 */
public class UserPropertyHelper {
    public static void setUserProperty(String json) {
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (Exception e) {
            // Null or malformed input is logged and nothing is set.
            DebugLog.log("COM-UserPropertyHelper", "not a JSON object: " + json);
            return;
        }
        for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
            String key = it.next();
            // optString turns numbers and booleans into text, so {"level":5} sets level to "5".
            ManagerClient.getManager(FirebaseManager.class).setUserProperty(key, obj.optString(key));
        }
    }
}

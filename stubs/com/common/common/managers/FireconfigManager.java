/*
 * Stand-in for Firebase Remote Config: VALUES holds the fetched values (none here, unless the example
 * or a test puts some); an unknown key has no value (null).
 */
package com.common.common.managers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FireconfigManager {
    public static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public String getFireConfigValue(String key) {
        return key == null ? null : VALUES.get(key);
    }
}

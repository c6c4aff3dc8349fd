/*
 * Hands out the one instance of each manager class, made on first use.
 */
package com.common.common.managers;

import java.util.HashMap;
import java.util.Map;

public class ManagerClient {
    private static final Map<Class<?>, Object> MANAGERS = new HashMap<>();

    public static synchronized <T> T getManager(Class<T> type) {
        Object m = MANAGERS.get(type);
        if (m == null) {
            try {
                m = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            MANAGERS.put(type, m);
        }
        return type.cast(m);
    }
}

/*
 * Named background workers: each name gets one daemon thread that runs its tasks in order.
 */
package com.common.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolProvider {
    /**
     * Holds one provider per name for the life of the process; the first get for a name creates
     * it, and later gets return the same one.
     */
    private static final Map<String, ThreadPoolProvider> PROVIDERS = new HashMap<>();
    private final ExecutorService executor;

    private ThreadPoolProvider(final String name) {
        // A single-thread executor runs the submitted tasks one at a time, in the order they were
        // submitted, on a thread named after the provider.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            // The thread is a daemon, so queued or running tasks do not keep the JVM alive.
            t.setDaemon(true);
            return t;
        });
    }

    public static synchronized ThreadPoolProvider get(String name) {
        ThreadPoolProvider provider = PROVIDERS.get(name);
        if (provider == null) {
            provider = new ThreadPoolProvider(name);
            PROVIDERS.put(name, provider);
        }
        return provider;
    }

    public Executor getExecutor() {
        return executor;
    }
}

/*
 * Stand-in for the SafeDK (ad SDK monitoring) logger: writes the line to the Android log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", String.valueOf(msg));
    }
}

/*
 * The SDK's log: every call goes to android.util.Log under the given tag (or "COM-SDK").
 * Test mode is the local config switch "TestMode".
 */
package com.common.common.utils;

import android.util.Log;

import com.common.common.AppConfig;

/**
 * Routes every logging call to android.util.Log: the one-argument forms use the fixed tag and the
 * rest use the caller's tag. The many alias names all fall through to d, i or e, so changing those
 * three changes them all. isSupportLog answers true unconditionally.
 */
public class DebugLog {
    private static final String TAG = "COM-SDK";

    public static boolean isTestMode() {
        return AppConfig.getBoolean("TestMode", false);
    }

    public static boolean isSupportLog() {
        return true;
    }

    /**
     * String.valueOf turns a null message into the text "null" before it reaches Log.
     */
    public static void log(String msg) { Log.d(TAG, String.valueOf(msg)); }
    public static void log(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void print(String msg) { log(msg); }
    public static void logMessage(String msg) { log(msg); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logD(String tag, String msg) { d(tag, msg); }
    public static void logDebug(String tag, String msg) { d(tag, msg); }
    public static void logI(String tag, String msg) { i(tag, msg); }
    public static void logInfo(String tag, String msg) { i(tag, msg); }
    public static void logE(String tag, String msg) { e(tag, msg); }
}

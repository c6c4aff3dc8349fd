/*
 * Stand-in for the ad-bidding SDK's logger (the SDK itself cannot be had here): writes to the
 * Android log.
 */
package com.pubmatic.sdk.common.log;

import android.util.Log;

public class POBLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}

/*
 * Stand-in for the Bluetooth peripheral link (scanning for and writing to a game device): there is
 * no Bluetooth hardware here, so a scan finds nothing, no device gets connected and nothing can be
 * sent.
 */
package com.common.common.helper;

import com.common.common.utils.DebugLog;

public class DeviceScanHelper {
    private static final String TAG = "COM-DeviceScanHelper";

    public static void scan() {
        DebugLog.log(TAG, "scan started: no Bluetooth hardware, no device will be found");
    }

    public static void cancelScan() {
        DebugLog.log(TAG, "scan cancelled");
    }

    /** Writes to the connected device; false, as none is connected (or there is nothing to send). */
    public static boolean sendMessage(byte[] value) {
        DebugLog.log(TAG, "sendMessage " + (value == null ? 0 : value.length) + " bytes: no device connected");
        return false;
    }
}

/*
 * Stand-in for scanning for a game's Bluetooth device: there is no Bluetooth hardware here, so a
 * scan finds nothing. Sending goes to the connected link (ConnectionHelper).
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

    public static boolean sendMessage(byte[] value) {
        return ConnectionHelper.sendMessage(value);
    }
}

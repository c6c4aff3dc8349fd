/*
 * This install's device ID: UserApp's (the ANDROID_ID, or else an id made once and kept).
 */
package com.common.common.utils;

import com.common.common.UserApp;

public class DeviceIdHelper {
    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return UserApp.getDeviceId_2();
    }
}

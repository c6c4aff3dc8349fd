/*
 * This install's device ID: a random UUID made on first use and kept in the user data
 * preferences ("device_id").
 */
package com.common.common.utils;

import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdHelper {
    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        String id = SharedPreferencesUtil.getInstance().getString("device_id", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharedPreferencesUtil.getInstance().setString("device_id", id);
        }
        return id;
    }
}

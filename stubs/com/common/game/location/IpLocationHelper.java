/*
 * Stand-in for the IP location service (it looks up where the device's public address is; its
 * exchange is not part of this SDK): without a network the lookup fails with "no network",
 * otherwise with "no IP location service".
 */
package com.common.game.location;

import com.common.common.UserApp;
import com.common.common.net.NetworkUtil;

public class IpLocationHelper {
    private static final IpLocationHelper INSTANCE = new IpLocationHelper();

    public interface IpLocationCallback {
        void onFail(String error);

        void onSuccess(String location);
    }

    public static IpLocationHelper getInstance() {
        return INSTANCE;
    }

    public void getLocationByIp(IpLocationCallback callback) {
        if (callback == null) return;
        callback.onFail(NetworkUtil.getNetworkType(UserApp.curApp()).isEmpty() ? "no network" : "no IP location service");
    }
}

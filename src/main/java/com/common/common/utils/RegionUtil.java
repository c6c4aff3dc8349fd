/*
 * Whether the app is published for the domestic (Chinese) market: the app location of the local
 * config ("AppLocation", GameActHelper.getAppLocal) is 0.
 */
package com.common.common.utils;

import com.common.common.AppConfig;

public class RegionUtil {
    public static boolean isDomestic() {
        return AppConfig.getInt("AppLocation", 0) == 0;
    }
}

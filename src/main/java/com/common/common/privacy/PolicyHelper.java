/*
 * Whether the game shows an entry to the privacy policy: the domestic one in domestic builds, the
 * foreign one elsewhere (RegionUtil), each unless the local config turns it off ("ShowPolicy",
 * "ShowForeignPolicy").
 */
package com.common.common.privacy;

import android.content.Context;

import com.common.common.AppConfig;
import com.common.common.utils.RegionUtil;

public class PolicyHelper {
    public static boolean isShowPolicy(Context ctx) {
        return RegionUtil.isDomestic() && AppConfig.getBoolean("ShowPolicy", true);
    }

    public static boolean isShowForeignPolicy(Context ctx) {
        return !RegionUtil.isDomestic() && AppConfig.getBoolean("ShowForeignPolicy", true);
    }
}

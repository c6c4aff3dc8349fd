/*
 * Whether the game shows an entry to the privacy policy: the domestic one in domestic builds, the
 * foreign one elsewhere (RegionUtil).
 */
package com.common.common.privacy;

import android.content.Context;

import com.common.common.utils.RegionUtil;

public class PolicyHelper {
    public static boolean isShowPolicy(Context ctx) {
        return RegionUtil.isDomestic();
    }

    public static boolean isShowForeignPolicy(Context ctx) {
        return !RegionUtil.isDomestic();
    }
}

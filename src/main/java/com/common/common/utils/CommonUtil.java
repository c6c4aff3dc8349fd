/*
 * App-wide helpers (smallest version: only the interstitial switch the pay flow sets).
 */
package com.common.common.utils;

public class CommonUtil {
    private static volatile boolean allowShowInter = true;

    public static void setAllowShowInter(boolean allow) {
        allowShowInter = allow;
    }
}

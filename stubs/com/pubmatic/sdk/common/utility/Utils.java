/*
 * Stand-in for the ad-bidding SDK's string helper (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.common.utility;

public class Utils {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

/*
 * Stand-in for the ad-bidding SDK's second null-or-empty test (the SDK itself cannot be had here):
 * hands on to Utils.
 */
package com.pubmatic.sdk.common.utility;

public class AJnu {
    public static boolean kXfvP(String value) {
        return Utils.isNullOrEmpty(value);
    }
}

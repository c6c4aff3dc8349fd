/*
 * Stand-in for the ad-bidding SDK's ad format type (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.openwrap.core;

public class AdFormat {
}

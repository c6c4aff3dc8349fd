/*
 * Stand-in for the ad-bidding SDK's partner config marker (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.common.base;

public interface POBPartnerConfig {
}

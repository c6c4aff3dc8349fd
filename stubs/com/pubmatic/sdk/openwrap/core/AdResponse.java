/*
 * Stand-in for the ad-bidding SDK's ad response (the SDK itself cannot be had here): one response of
 * a bid, equal only to itself.
 */
package com.pubmatic.sdk.openwrap.core;

public class AdResponse {
}

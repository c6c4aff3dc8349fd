/*
 * Stand-in for the ad-bidding SDK's bidder type (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.common.base;

public interface Bidder<T> {
}

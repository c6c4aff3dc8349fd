/*
 * Stand-in for the ad-bidding SDK's auction request (the SDK itself cannot be had here): takes the
 * auction values, key by key.
 */
package com.pubmatic.sdk.common;

public interface AuctionRequest {
    void put(String key, String value);
}

/*
 * Stand-in for the ad-bidding SDK's bid contract (the SDK itself cannot be had here): an id, the
 * expiry kind, and a copy with the timeouts applied.
 */
package com.pubmatic.sdk.common.base;

public interface Bid {
    String getId();

    boolean isLongExpiry();

    Bid withTimeouts(int timeoutSeconds, int expiryMs);
}

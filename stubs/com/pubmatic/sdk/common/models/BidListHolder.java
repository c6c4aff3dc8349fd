/*
 * Stand-in for the ad-bidding SDK's bid list holder (the SDK itself cannot be had here): gives the
 * bidder's bids as a mutable list.
 */
package com.pubmatic.sdk.common.models;

import java.util.List;

public interface BidListHolder<T> {
    List<T> getBids();
}

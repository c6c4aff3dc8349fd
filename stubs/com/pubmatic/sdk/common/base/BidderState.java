/*
 * Stand-in for the ad-bidding SDK's bidder state (the SDK itself cannot be had here): its own
 * auction request, if any, and its bids.
 */
package com.pubmatic.sdk.common.base;

public interface BidderState<T> {
    com.pubmatic.sdk.common.AuctionRequest getAuctionRequest();

    com.pubmatic.sdk.common.models.BidListHolder<T> getBidListHolder();
}

/*
 * Stand-in for the ad-bidding SDK's partner request loader (the SDK and its partners cannot be had
 * here): starts a request, or sends the auction result.
 */
package com.pubmatic.sdk.common.network;

public interface PartnerRequestLoader {
    void start();

    void send(com.pubmatic.sdk.common.AuctionRequest auctionRequest);
}

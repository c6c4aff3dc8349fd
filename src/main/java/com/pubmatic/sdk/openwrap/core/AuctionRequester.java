/*
 * Turns OpenWrap bids into partner requests: each Instantiator<OpenWrapBid> builds a request loader
 * from a builder and a bid list via createRequestLoader, and a null loader means nothing is sent.
 * sendRequest and startRequest wrap one bid in a list; the first passes auction data through the
 * loader's send, the second only calls start. notifyAuctionResults takes each bidder's remaining
 * bids, stamps the auction ID and price on its request, and dispatches them through the partner
 * registered under the same name.
 */
package com.pubmatic.sdk.openwrap.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuctionRequester {

    /**
     * This method creates a single request for a partner and dispatches it.
     *
     * @param builder for openWrap request
     * @param bid of a partner for creating a partner specific request
     * @param auctionRequest details about the auction
     * @param partnerInstantiator for creating the partner request, may be null
     */
    public static void sendRequest(@NonNull com.pubmatic.sdk.common.network.RequestBuilder builder,
                            @NonNull OpenWrapBid bid,
                            @NonNull com.pubmatic.sdk.common.AuctionRequest auctionRequest,
                            @Nullable com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid> partnerInstantiator) {
        // A fresh single-element list is built because dispatchRequest and createRequestLoader take
        // a list of bids.
        List<OpenWrapBid> bids = new ArrayList<>();
        bids.add(bid);
        dispatchRequest(builder, bids, auctionRequest, partnerInstantiator);
    }

    /**
     * This method creates a single request for a bidder and starts the request.
     *
     * @param builder for openWrap request
     * @param bid of a partner for creating a partner specific request
     * @param partnerInstantiator for creating partner loader and its request
     */
    public static void startRequest(@NonNull com.pubmatic.sdk.common.network.RequestBuilder builder,
                                    @NonNull OpenWrapBid bid,
                                    @NonNull com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid> partnerInstantiator) {
        List<OpenWrapBid> bids = new ArrayList<>();
        bids.add(bid);
        com.pubmatic.sdk.common.network.PartnerRequestLoader requestLoader =
                partnerInstantiator.createRequestLoader(builder, bids);
        // Unlike dispatchRequest, this path calls start and hands the loader no auction data.
        if (requestLoader != null) {
            requestLoader.start();
        }
    }

    /**
     * This method is used to dispatch the request to the respective demand partner.
     *
     * @param builder for openWrap request
     * @param bids A list of {@link OpenWrapBid} instances for the request
     * @param auctionRequest details about the auction
     * @param partnerInstantiator Bidder instantiator used for dispatching bids, may be null
     */
    private static void dispatchRequest(@NonNull com.pubmatic.sdk.common.network.RequestBuilder builder,
                                        @NonNull List<OpenWrapBid> bids,
                                        @NonNull com.pubmatic.sdk.common.AuctionRequest auctionRequest,
                                        @Nullable com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid> partnerInstantiator) {
        if (partnerInstantiator != null) {
            com.pubmatic.sdk.common.network.PartnerRequestLoader requestLoader =
                    partnerInstantiator.createRequestLoader(builder, bids);
            if (requestLoader != null) {
                requestLoader.send(auctionRequest);
            }
        }
    }

    /**
     * This method sets the auction ID and the winning price on each bidder's auction request and
     * notifies the respective demand partners of their remaining bids. The bidder map is cleared afterwards.
     *
     * @param builder for openWrap request
     * @param winningBid The {@link OpenWrapBid} instance which was the result of the auction
     * @param auctionRequestId The auction ID of the currently ongoing auction
     * @param auctionRequest Default auction details, used when a bidder has none
     * @param bidders A map containing all the bidders registered
     * @param partnerInstantiator A map containing all the bidder loaders registered
     */
    public static void notifyAuctionResults(@NonNull com.pubmatic.sdk.common.network.RequestBuilder builder,
                                     @Nullable OpenWrapBid winningBid,
                                     @NonNull String auctionRequestId,
                                     @NonNull com.pubmatic.sdk.common.AuctionRequest auctionRequest,
                                     @NonNull Map<String, com.pubmatic.sdk.common.base.BidderState<OpenWrapBid>> bidders,
                                     @NonNull Map<String, com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid>> partnerInstantiator) {
        // Example: bidder "A" returns [b1, w] from getBids, has no request of its own, and winningBid
        // is w. The list becomes [b1], the shared auctionRequest gets AUCTION_ID and w's getPrice()
        // price, and [b1] goes to partner "A".
        for (Map.Entry<String, com.pubmatic.sdk.common.base.BidderState<OpenWrapBid>> entry : bidders.entrySet()) {
            com.pubmatic.sdk.common.models.BidListHolder<OpenWrapBid> bidListHolder;
            com.pubmatic.sdk.common.AuctionRequest bidderRequest = null;
            List losingBids = null;
            String bidderName = entry.getKey();
            com.pubmatic.sdk.common.base.BidderState<OpenWrapBid> bidder = entry.getValue();
            // A name missing from partnerInstantiator gives null here, so that bidder's request is
            // still stamped but nothing is sent.
            com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid> partner = partnerInstantiator.get(bidderName);
            // A null bidder value leaves both the request and the bid list null, so the check
            // below skips the entry.
            if (bidder != null) {
                bidderRequest = bidder.getAuctionRequest();
                bidListHolder = bidder.getBidListHolder();
                if (bidListHolder != null) {
                    losingBids = bidListHolder.getBids();
                }
            }

            if (losingBids != null && losingBids.size() > 0) {
                // List.remove drops only the first element equal to winningBid, and it changes the
                // list that getBids returned.
                losingBids.remove(winningBid);
            }

            // An entry is skipped only when it has no bids left and no request of its own. A
            // bidder whose only bid was the winner but who has a request still gets the IDs set
            // and an empty list dispatched.
            if (losingBids == null || losingBids.size() <= 0) {
                if (bidderRequest == null) {
                    continue;
                }
            }

            if (bidderRequest == null) {
                // Every bidder without its own request writes into this one shared auctionRequest,
                // each time with the same ID and price.
                bidderRequest = auctionRequest;
            }
            bidderRequest.put("AUCTION_ID", auctionRequestId);
            if (winningBid != null) {
                // When there is no winner, AUCTION_PRICE is not written.
                bidderRequest.put("AUCTION_PRICE", winningBid.getPrice());
            }

            //start loading bids
            if (partner != null && losingBids != null) {
                dispatchRequest(builder, losingBids, bidderRequest, partner);
            }
        }
        // Emptying the map means a repeat call notifies no one. The map must be mutable, or clear
        // throws UnsupportedOperationException, and partnerInstantiator is left unchanged.
        bidders.clear();
    }

}

/*
 * Stand-in for the ad-bidding SDK's partner instantiator contract (the SDK itself cannot be had
 * here): builds renderers for a bid, gives its bidder, and a request loader for a list of bids.
 */
package com.pubmatic.sdk.common.base;

import java.util.List;

public interface Instantiator<T> {
    com.pubmatic.sdk.common.PartnerRenderers.FullScreenRenderer createFullScreenRenderer(T bid);

    com.pubmatic.sdk.common.PartnerRenderers.Renderer createRenderer(T bid);

    com.pubmatic.sdk.common.PartnerRenderers.OtherRenderer createOtherRenderer(T bid);

    Bidder<T> getBidder();

    com.pubmatic.sdk.common.network.PartnerRequestLoader createRequestLoader(com.pubmatic.sdk.common.network.RequestBuilder builder, List<T> bids);
}

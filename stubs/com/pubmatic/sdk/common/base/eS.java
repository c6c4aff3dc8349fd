/*
 * Stand-in for the ad-bidding SDK's partner instantiator contract (the SDK itself cannot be had
 * here): builds renderers for a bid, gives its bidder, and a request loader for a list of bids.
 */
package com.pubmatic.sdk.common.base;

import java.util.List;

public interface eS<T> {
    com.pubmatic.sdk.common.NwZhY.NY lvxN(T bid);

    com.pubmatic.sdk.common.NwZhY.AJnu EfPvh(T bid);

    com.pubmatic.sdk.common.NwZhY.lvxN Rk(T bid);

    Bidder<T> getBidder();

    com.pubmatic.sdk.common.network.PartnerRequestLoader ykrBf(com.pubmatic.sdk.common.network.RequestBuilder builder, List<T> bids);
}

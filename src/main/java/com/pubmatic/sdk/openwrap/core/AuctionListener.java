package com.pubmatic.sdk.openwrap.core;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * Callbacks for auction events, invoked on the main thread.
 */
@MainThread
public abstract class AuctionListener {

    /**
     * This will trigger when auction finishes
     */
    public abstract void onAuctionFinished();

    /**
     * Once the auction is finished this will trigger to provide the winning bid
     *
     * @param bid The winning {@link OpenWrapBid}, may be null
     */
    public abstract void onAuctionResult(@Nullable OpenWrapBid bid);
}

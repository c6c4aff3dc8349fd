/*
 * Stand-in for the ad-bidding SDK's ad request (the SDK itself cannot be had here): holds the ad
 * slots it is given.
 */
package com.pubmatic.sdk.openwrap.core;

public class POBRequest {
    private final AdSlot[] slots;

    public POBRequest(AdSlot... slots) {
        this.slots = slots;
    }

    public AdSlot[] getAdSlots() {
        return slots;
    }
}

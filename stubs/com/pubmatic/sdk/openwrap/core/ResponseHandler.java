/*
 * Stand-in for the ad-bidding SDK's response handler type (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.openwrap.core;

public interface ResponseHandler {
}

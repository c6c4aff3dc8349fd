/*
 * Stand-in for the ad-bidding SDK's request builder (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.common.network;

public class RequestBuilder {
}

/*
 * Stand-in for the ad-bidding SDK's full-screen ad renderer type (the SDK itself cannot be had here).
 */
package com.pubmatic.sdk.common.renderer;

public interface FullScreenAdRenderer {
}

/*
 * Receives the feed ads asked for through AdsManagerProvider.requestFeedAds.
 */
package com.common.route.ads.callback;

public interface AdsFeedCallback {
}

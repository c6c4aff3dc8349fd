/*
 * A feed ad as the ad manager hands it out; TrackType says which event is tracked on it.
 */
package com.common.route.ads.info;

public class FeedAdsInfo {
    public enum TrackType {
    }
}

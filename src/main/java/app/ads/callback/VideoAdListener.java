/*
 * Callback for a video ad's load outcome, playback start and end, closing, reward and clicks.
 */
package app.ads.callback;

/**
 * 视频广告回调
 */
public interface VideoAdListener {
    void onVideoAdLoaded();
    void onVideoAdFailedToLoad(String error);
    void onVideoStarted();
    void onVideoCompleted();
    void onVideoAdClosed();
    void onVideoRewarded(String type);
    void onVideoAdClick();
}

/*
 * Per-adapter video ad events: load result, playback start and completion, close, click, and
 * reward, which also passes a reward string.
 */
package app.ads.callback;

import com.jh.adapters.VideoAdAdapter;

/**
 * 适配器视频广告回调
 */
public interface AdapterVideoListener {
    void onVideoAdLoaded(VideoAdAdapter adapter);
    void onVideoAdFailedToLoad(VideoAdAdapter adapter, String error);
    void onVideoStarted(VideoAdAdapter adapter);
    void onVideoCompleted(VideoAdAdapter adapter);
    void onVideoAdClosed(VideoAdAdapter adapter);
    void onVideoRewarded(VideoAdAdapter adapter, String reward);
    void onVideoAdClicked(VideoAdAdapter adapter);
}

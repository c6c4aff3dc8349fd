/*
 * Adapter-free ad lifecycle events; failure carries an error string.
 */
package app.ads.callback;

/**
 * 广告状态监听接口
 */
public interface AdStatusListener {
    void onShowAd();
    void onClickAd();
    void onCloseAd();
    void onReceiveAdSuccess();
    void onReceiveAdFailed(String error);
}

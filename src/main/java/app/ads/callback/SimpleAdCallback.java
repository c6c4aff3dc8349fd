package app.ads.callback;

/**
 * 广告生命周期回调接口
 */
public interface SimpleAdCallback {
    /** 广告展示 */
    void onShowAd();
    
    /** 广告点击 */
    void onClickAd();
    
    /** 广告关闭 */
    void onCloseAd();
    
    /** 广告加载成功 */
    void onReceiveAdSuccess();
    
    /** 广告加载失败 */
    void onReceiveAdFailed(String errorMsg);
}

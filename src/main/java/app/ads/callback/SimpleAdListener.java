package app.ads.callback;

/**
 * 基础广告监听器
 * 定义广告核心生命周期回调
 */
public interface SimpleAdListener {

    /**
     * 广告展示回调
     */
    void onShowAd();

    /**
     * 广告点击回调
     */
    void onClickAd();

    /**
     * 广告关闭回调
     */
    void onCloseAd();

    /**
     * 广告加载成功回调
     */
    void onReceiveAdSuccess();

    /**
     * 广告加载失败回调
     *
     * @param error 失败原因描述
     */
    void onReceiveAdFailed(String error);
}

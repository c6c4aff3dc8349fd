/*
 * Same five ad lifecycle events as the other listeners, but each receives the CallbackAdAdapter
 * involved, and failure adds a message.
 */
package app.ads.callback;

import com.jh.adapters.CallbackAdAdapter;

/**
 * 适配器广告回调
 */
public interface AdapterAdCallback {
    void onShowAd(CallbackAdAdapter adapter);
    void onClickAd(CallbackAdAdapter adapter);
    void onCloseAd(CallbackAdAdapter adapter);
    void onReceiveAdSuccess(CallbackAdAdapter adapter);
    void onReceiveAdFailed(CallbackAdAdapter adapter, String msg);
}

/*
 * Callback for ad show, click, close and load success or failure, each passing the AdAdapter that
 * raised the event.
 */
package app.ads.callback;

import com.jh.adapters.AdAdapter;

public interface AdapterAdListener {
    void onShowAd(AdAdapter adapter);
    void onClickAd(AdAdapter adapter);
    void onCloseAd(AdAdapter adapter);
    void onReceiveAdSuccess(AdAdapter adapter);
    void onReceiveAdFailed(AdAdapter adapter, String reason);
}

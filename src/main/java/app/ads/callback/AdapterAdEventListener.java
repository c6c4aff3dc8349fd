/*
 * Ad show, click, close and load results, each tagged with the EventAdAdapter; load failure also
 * gives errorMsg.
 */
package app.ads.callback;

import com.jh.adapters.EventAdAdapter;

public interface AdapterAdEventListener {
    void onShowAd(EventAdAdapter adapterAd);
    void onClickAd(EventAdAdapter adapterAd);
    void onCloseAd(EventAdAdapter adapterAd);
    void onReceiveAdSuccess(EventAdAdapter adapterAd);
    void onReceiveAdFailed(EventAdAdapter adapterAd, String errorMsg);
}

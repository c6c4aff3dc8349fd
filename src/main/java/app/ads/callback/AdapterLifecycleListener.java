/*
 * Ad lifecycle callbacks keyed by the LifecycleAdAdapter that fired them; failures add an error
 * string.
 */
package app.ads.callback;

import com.jh.adapters.LifecycleAdAdapter;

public interface AdapterLifecycleListener {
    void onShowAd(LifecycleAdAdapter adapter);
    void onClickAd(LifecycleAdAdapter adapter);
    void onCloseAd(LifecycleAdAdapter adapter);
    void onReceiveAdSuccess(LifecycleAdAdapter adapter);
    void onReceiveAdFailed(LifecycleAdAdapter adapter, String error);
}

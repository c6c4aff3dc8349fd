/*
 * Registers AdsManagerImp as the primary AdsManagerProvider in the router.
 */
package app.route.registry;

import com.adv.core.AdsManagerImp;
import com.common.route.ads.AdsManagerProvider;

import app.route.ProviderRouter;

public final class AdsRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(AdsManagerProvider.class, new AdsManagerImp());
    }
}

/*
 * Registers PayProviderImpl as the primary PayProvider in the router.
 */
package app.route.registry;

import com.common.pay.impl.PayProviderImpl;
import com.common.route.pay.PayProvider;

import app.route.ProviderRouter;

public final class PayRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(PayProvider.class, new PayProviderImpl());
    }
}

/*
 * Registers AgeProviderImpl as the primary AgeProvider in the router.
 */
package app.route.registry;

import com.common.route.age.AgeProvider;

import app.age.AgeProviderImpl;
import app.route.ProviderRouter;

public final class AgeRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(AgeProvider.class, new AgeProviderImpl());
    }
}

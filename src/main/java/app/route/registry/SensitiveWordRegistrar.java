/*
 * Registers SensitiveWordProviderImpl as the primary SensitiveWordProvider in the shared router.
 */
package app.route.registry;

import com.common.route.sensitiveword.SensitiveWordProvider;

import app.route.ProviderRouter;
import app.service.provider.SensitiveWordProviderImpl;

public final class SensitiveWordRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(SensitiveWordProvider.class, new SensitiveWordProviderImpl());
    }
}

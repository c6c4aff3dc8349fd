/*
 * Registers PrivacyBaseProviderImpl as the primary PrivacyBaseProvider in the shared router.
 */
package app.route.registry;

import com.common.privacy.base.impl.PrivacyBaseProviderImpl;
import com.common.route.privacy.PrivacyBaseProvider;

import app.route.ProviderRouter;

public final class PrivacyRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(PrivacyBaseProvider.class, new PrivacyBaseProviderImpl());
    }
}

/*
 * Registers UpgradeProviderImpl in the router as the primary ForeignUpgradeProvider.
 */
package app.route.registry;

import com.common.appconfig.upgrade.UpgradeProviderImpl;
import com.common.route.upgrade.ForeignUpgradeProvider;

import app.route.ProviderRouter;

public final class UpgradeRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(ForeignUpgradeProvider.class, new UpgradeProviderImpl());
    }
}

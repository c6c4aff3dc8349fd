/*
 * Adds the PlatformInfo stub to the fallback map; there is no primary registration.
 */
package app.route.registry;

import com.jh.utils.PlatformInfo;

import app.route.ProviderRouter;

public final class PlatformRegistrar {
    public void register() {
        ProviderRouter.getInstance().addLoggerProvider(PlatformInfo.class, new PlatformMessageStub());
    }
}

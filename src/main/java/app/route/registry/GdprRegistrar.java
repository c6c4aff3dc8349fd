/*
 * Registers the consent component's implementation as the primary GDPRProvider in the shared
 * router.
 */
package app.route.registry;

import com.common.route.privacy.GDPRProvider;
import com.google.ads.consent.component.GDPRProviderImpl;

import app.route.ProviderRouter;

public final class GdprRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(GDPRProvider.class, new GDPRProviderImpl());
    }
}

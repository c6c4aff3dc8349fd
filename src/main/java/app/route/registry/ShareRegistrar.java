/*
 * Registers ShareProviderImpl as the primary ShareProvider in the router.
 */
package app.route.registry;

import com.common.route.share.ShareProvider;

import app.route.ProviderRouter;
import app.service.provider.ShareProviderImpl;

public final class ShareRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(ShareProvider.class, new ShareProviderImpl());
    }
}

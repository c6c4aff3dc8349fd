/*
 * Registers the feedback SDK provider as the primary FeedBackProvider in the shared router.
 */
package app.route.registry;

import com.common.feedback.provider.FeedBackSdkProvider;
import com.common.route.feedback.FeedBackProvider;

import app.route.ProviderRouter;

public final class FeedBackRegistrar {
    public void register() {
        ProviderRouter.getInstance().addSingleProvider(FeedBackProvider.class, new FeedBackSdkProvider());
    }
}

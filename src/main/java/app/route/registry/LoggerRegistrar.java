/*
 * Places four no-op stubs in the router's fallback map for the ads, feedback, banhao and
 * sensitive-word interfaces.
 */
package app.route.registry;

import com.common.route.ads.AdsManagerProvider;
import com.common.route.banhao.BanhaoProvider;
import com.common.route.feedback.FeedBackProvider;
import com.common.route.sensitiveword.SensitiveWordProvider;

import app.route.ProviderRouter;

public final class LoggerRegistrar {
    public void register() {
        // Each call throws IllegalArgumentException if that interface already has a fallback, so
        // this method can run only once.
        ProviderRouter.getInstance().addLoggerProvider(AdsManagerProvider.class, new AdsManagerStub());
        ProviderRouter.getInstance().addLoggerProvider(FeedBackProvider.class, new FeedBackProviderStub());
        ProviderRouter.getInstance().addLoggerProvider(BanhaoProvider.class, new BanhaoProviderStub());
        ProviderRouter.getInstance().addLoggerProvider(SensitiveWordProvider.class, new SensitiveWordProviderStub());
    }
}

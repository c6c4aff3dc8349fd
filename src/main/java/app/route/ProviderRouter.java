/*
 * A process-wide registry that maps provider interfaces to implementation instances. It keeps two
 * maps: one for primary providers and one for fallback stubs added through addLoggerProvider.
 * registerAll fills both maps through the registrar classes. getProvider then answers lookups from
 * the primary map first and the fallback map second. Each map accepts one instance per interface
 * and rejects a second one with an exception, so registration must happen exactly once per
 * process.
 */
package app.route;

import com.router.exception.RouterAnnotationTypeErrorException;

import java.util.HashMap;
import java.util.Map;

import app.route.registry.AdsRegistrar;
import app.route.registry.AgeRegistrar;
import app.route.registry.FeedBackRegistrar;
import app.route.registry.GdprRegistrar;
import app.route.registry.LoggerRegistrar;
import app.route.registry.PayRegistrar;
import app.route.registry.PlatformRegistrar;
import app.route.registry.PrivacyRegistrar;
import app.route.registry.SensitiveWordRegistrar;
import app.route.registry.ShareRegistrar;
import app.route.registry.UpgradeRegistrar;
import app.route.util.RouteProvider;

public final class ProviderRouter {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built router.
     */
    private static volatile ProviderRouter instance = null;

    /**
     * Primary providers, keyed by the interface they were registered under; getProvider checks
     * this map first.
     */
    private final Map<Class<? extends RouteProvider>, RouteProvider> singleProviders;

    /**
     * Fallback providers, consulted only when the primary map has no entry for the requested
     * interface.
     */
    private final Map<Class<? extends RouteProvider>, RouteProvider> loggerProviders;

    private ProviderRouter() {
        singleProviders = new HashMap<>();
        loggerProviders = new HashMap<>();
    }

    /**
     * Prefixes every message with "ProviderRouter " and writes it to standard output.
     */
    private void log(CharSequence msg) {
        msg = ProviderRouter.class.getSimpleName() + " " + msg;
        System.out.println(msg);
    }

    /**
     * The lock is taken only while the instance is still null; later calls return without
     * synchronizing.
     */
    public static ProviderRouter getInstance() {
        if (instance == null) {
            synchronized (ProviderRouter.class) {
                if (instance == null) {
                    instance = new ProviderRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when neither map holds the interface. The cast cannot fail because the add
     * methods only store an instance of the interface they are keyed by.
     */
    public <I extends RouteProvider> I getProvider(Class<I> clazz) {
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("clazz must be a Interface!");
        }
        // When both maps hold the same interface, the primary provider wins and the fallback stub
        // is never returned.
        if (singleProviders.containsKey(clazz)) {
            log("@SingleRoute interface " + clazz.getName() + " get provider successfully: " + singleProviders.get(clazz).getClass().getName() + ".");
            return clazz.cast(singleProviders.get(clazz));
        }
        if (loggerProviders.containsKey(clazz)) {
            log("@SingleRoute interface " + clazz.getName() + " get provider successfully: " + loggerProviders.get(clazz).getClass().getName() + ".");
            return clazz.cast(loggerProviders.get(clazz));
        }
        log("@SingleRoute interface " + clazz.getName() + " get provider failed.");
        return null;
    }

    /**
     * The interface check runs before the null check, so passing a concrete class throws even when
     * the provider is null.
     */
    public <I extends RouteProvider> void addSingleProvider(Class<I> clazz, I provider) {
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("clazz must be a Interface!");
        }
        // A null provider is dropped silently, and a later registration for the same interface is
        // still allowed.
        if (provider == null) {
            return;
        }
        // Duplicates are rejected rather than replaced, so the first registered instance stays in
        // effect.
        if (singleProviders.containsKey(clazz)) {
            throw new RouterAnnotationTypeErrorException(
                    "@SingleRoute interface " + clazz.getName() + " should only be added once. maybe you should use @MultiplyRoute.");
        }
        singleProviders.put(clazz, provider);
        log("@SingleRoute: interface " + clazz.getName() + " has been Loaded successfully: " + provider.getClass().getName() + ".");
    }

    /**
     * Follows the same rules as addSingleProvider, but writes only to the fallback map and throws
     * IllegalArgumentException on a duplicate.
     */
    public <I extends RouteProvider> void addLoggerProvider(Class<I> clazz, I provider) {
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("clazz must be a Interface!");
        }
        if (provider == null) {
            return;
        }
        if (loggerProviders.containsKey(clazz)) {
            throw new IllegalArgumentException(
                    "@Logger interface " + clazz.getName() + " should only be added once.");
        }
        loggerProviders.put(clazz, provider);
        log("@Logger interface " + clazz.getName() + " has been Loaded successfully: " + provider.getClass().getName() + ".");
    }

    /**
     * Fallback and primary registrations go to separate maps, so their relative order does not
     * matter. A second call throws at AgeRegistrar, because AgeProvider is already in the primary
     * map.
     */
    public static void registerAll() {
        new AgeRegistrar().register();
        new UpgradeRegistrar().register();
        new GdprRegistrar().register();
        new LoggerRegistrar().register();
        new ShareRegistrar().register();
        new SensitiveWordRegistrar().register();
        new PayRegistrar().register();
        new PlatformRegistrar().register();
        new AdsRegistrar().register();
        new FeedBackRegistrar().register();
        new PrivacyRegistrar().register();
    }
}

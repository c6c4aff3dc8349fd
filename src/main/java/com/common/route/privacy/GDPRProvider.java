/*
 * The GDPR consent provider.
 */
package com.common.route.privacy;

import app.route.util.RouteProvider;

public interface GDPRProvider extends RouteProvider {
    String getProviderVersion();
}

/*
 * The privacy base provider.
 */
package com.common.route.privacy;

import app.route.util.RouteProvider;

public interface PrivacyBaseProvider extends RouteProvider {
    String getProviderVersion();
}

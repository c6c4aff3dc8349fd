/*
 * The ad platform's version and description.
 */
package com.jh.utils;

import app.route.util.RouteProvider;

public interface PlatformInfo extends RouteProvider {
    String getPlatformVersion();

    String getPlatformMessage();

    String getProviderVersion();
}

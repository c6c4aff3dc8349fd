/*
 * The SDK's own GDPR consent provider that the router registers (the package name is the SDK's).
 */
package com.google.ads.consent.component;

import com.common.route.privacy.GDPRProvider;

import app.route.util.VersionHelper;

public class GDPRProviderImpl implements GDPRProvider {
    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

/*
 * The privacy base provider that the router registers.
 */
package com.common.privacy.base.impl;

import com.common.route.privacy.PrivacyBaseProvider;

import app.route.util.VersionHelper;

public class PrivacyBaseProviderImpl implements PrivacyBaseProvider {
    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

/*
 * A fallback PlatformInfo that returns fixed placeholder values for the platform version and
 * message.
 */
package app.route.registry;

import com.jh.utils.PlatformInfo;

import app.route.util.VersionHelper;

final class PlatformMessageStub implements PlatformInfo {
    @Override
    public String getPlatformVersion() {
        // "0.0" is returned whatever SDK is present.
        return "0.0";
    }

    @Override
    public String getPlatformMessage() {
        return "SDK信息缺失";
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

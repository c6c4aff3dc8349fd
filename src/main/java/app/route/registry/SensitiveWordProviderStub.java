/*
 * A fallback SensitiveWordProvider that does nothing, registered by LoggerRegistrar.
 */
package app.route.registry;

import com.common.common.utils.ResultCallback;
import com.common.route.sensitiveword.SensitiveWordProvider;

import java.util.Set;

import app.route.util.VersionHelper;

final class SensitiveWordProviderStub implements SensitiveWordProvider {

    @Override
    public void init() {
    }

    @Override
    public void loadNewSensitiveWord() {
    }

    @Override
    public Set<String> getSensitiveWord(String word) {
        // Returns null, not an empty set, for any word.
        return null;
    }

    /**
     * Neither this method nor checkThirdSensitiveInfo calls its callback, so a caller waiting on a
     * result through the stub receives nothing.
     */
    @Override
    public void getSensitiveWordByUrl(String path, ResultCallback<String> callback) {

    }

    @Override
    public void checkThirdSensitiveInfo(int type, String checkInfo, String scene, ResultCallback<String> callBack) {

    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

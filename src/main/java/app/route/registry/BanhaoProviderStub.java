/*
 * A fallback BanhaoProvider whose string getters return empty strings and whose show call does
 * nothing; LoggerRegistrar registers it.
 */
package app.route.registry;

import android.app.Activity;
import android.content.Context;

import com.common.route.banhao.BanhaoProvider;

import java.util.List;

import app.route.util.VersionHelper;

final class BanhaoProviderStub implements BanhaoProvider {
    @Override
    public String getBanhaoString() {
        return "";
    }

    @Override
    public String getBanhaoInGame(Activity activity) {
        return "";
    }

    /**
     * Returns null rather than an empty list, so callers must null-check before iterating.
     */
    @Override
    public List<String> getBanhaoByPrivacy(Activity activity) {
        return null;
    }

    @Override
    public String getBanhaoCode() {
        return "";
    }

    @Override
    public void showBanhao(Context context) {
    }

    /**
     * Yields "-1" through VersionHelper.
     */
    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

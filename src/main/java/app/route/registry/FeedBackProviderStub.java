/*
 * A fallback FeedBackProvider that never shows feedback, reports it as unavailable, and versions
 * itself through VersionHelper.
 */
package app.route.registry;

import android.content.Context;

import com.common.route.feedback.FeedBackProvider;

import app.route.util.VersionHelper;

final class FeedBackProviderStub implements FeedBackProvider {

    @Override
    public void showFeedback(Context context) {
    }

    @Override
    public boolean isShowFeedback() {
        return false;
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

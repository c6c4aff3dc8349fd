/*
 * The user feedback entry.
 */
package com.common.route.feedback;

import android.content.Context;

import app.route.util.RouteProvider;

public interface FeedBackProvider extends RouteProvider {
    void showFeedback(Context context);

    /**
     * In the start-up test it returns false before any feedback address is stored.
     */
    boolean isShowFeedback();

    String getProviderVersion();
}

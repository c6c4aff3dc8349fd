/*
 * Whether the game offers a feedback entry: the FeedBackProvider that the router serves decides
 * (false when none is registered).
 */
package com.common.common.helper;

import com.common.route.feedback.FeedBackProvider;

import app.route.ProviderRouter;

public class FeedbackHelper {
    public static boolean isShowFeedback() {
        FeedBackProvider feedback = ProviderRouter.getInstance().getProvider(FeedBackProvider.class);
        return feedback != null && feedback.isShowFeedback();
    }
}

/*
 * The feedback entry the router registers: feedback goes by e-mail to the address set in the local
 * config under "feedback_email"; without one, no feedback entry is offered.
 */
package com.common.feedback.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.common.AppConfig;
import com.common.route.feedback.FeedBackProvider;

import app.route.util.VersionHelper;

public class FeedBackSdkProvider implements FeedBackProvider {
    private static String address() {
        return AppConfig.getString("feedback_email", "");
    }

    @Override
    public void showFeedback(Context context) {
        if (!isShowFeedback()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address()));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean isShowFeedback() {
        return !TextUtils.isEmpty(address());
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}

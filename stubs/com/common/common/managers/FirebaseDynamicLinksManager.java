/*
 * Stand-in for Firebase Dynamic Links: the current link is the deep link (intent data) the main
 * activity was opened with, "" when none; sharing sends the share JSON's "link" (or the whole text)
 * through the system's plain share sheet.
 */
package com.common.common.managers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.common.common.UserAppHelper;

import org.json.JSONObject;

public class FirebaseDynamicLinksManager {
    public String getCurDynamicLinks() {
        Activity act = UserAppHelper.getInstance().getMainAct();
        Uri data = act == null ? null : act.getIntent().getData();
        return data == null ? "" : data.toString();
    }

    public void shareDynamicLinks(Activity activity, String json) {
        if (activity == null || json == null || json.isEmpty()) return;
        String text = json;
        try {
            text = new JSONObject(json).optString("link", json);
        } catch (Exception ignored) {
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}

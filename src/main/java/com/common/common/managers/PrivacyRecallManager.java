/*
 * Withdrawal of the privacy consent: the recall screen (a dialog over the game) asks the user to
 * confirm, and the choice is stored. The game shows its recall entry while consent stands.
 */
package com.common.common.managers;

import android.app.Activity;
import android.app.AlertDialog;

import com.common.common.R;
import com.common.common.UserAppHelper;
import com.common.common.utils.DebugLog;
import com.common.common.utils.SharedPreferencesUtil;

public class PrivacyRecallManager {
    static final String KEY_RECALLED = "privacy_recalled";

    /** Whether the game should offer the recall entry: not once consent was withdrawn. */
    public boolean showPrivacyRecall() {
        return !"1".equals(SharedPreferencesUtil.getInstance().getString(KEY_RECALLED, "0"));
    }

    public void openPrivacyRecallAct() {
        final Activity act = UserAppHelper.getInstance().getMainAct();
        if (act == null || act.isFinishing()) {
            DebugLog.log("COM-PrivacyRecall", "no game activity to show the recall screen on");
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(act).setTitle(R.string.privacy_recall_title)
                        .setMessage(R.string.privacy_recall_message)
                        .setNegativeButton(R.string.privacy_recall_keep, null)
                        .setPositiveButton(R.string.privacy_recall_confirm, (dialog, which) ->
                                SharedPreferencesUtil.getInstance().setString(KEY_RECALLED, "1"))
                        .show();
            }
        });
    }
}

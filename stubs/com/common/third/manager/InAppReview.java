/*
 * Stand-in for Google Play's in-app review (no Play Store here): a review request is recorded in
 * REQUESTED (the app's package) and the store's page for the app is opened from the game activity,
 * in place of the review card.
 */
package com.common.third.manager;

import android.app.Activity;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InAppReview {
    public static final List<String> REQUESTED = Collections.synchronizedList(new ArrayList<>());

    public static void reviewToGooglePlay() {
        Activity act = UserAppHelper.getInstance().getMainAct();
        if (act == null) {
            DebugLog.log("COM-InAppReview", "review refused: no game activity");
            return;
        }
        REQUESTED.add(act.getPackageName());
        BaseActivityHelper.gotoMaket(act, null, null);
    }
}

/*
 * The game's age gate entry: hands the activity to the registered AgeProvider, which asks the
 * age question when the online "age_control" value is "1" and no answer is stored yet.
 */
package com.common.common.eligibleage;

import android.app.Activity;

import com.common.common.managers.ShowAgeCallBack;
import com.common.common.utils.DebugLog;
import com.common.route.age.AgeProvider;

import app.route.ProviderRouter;

public class EligibleAgeManager {
    private static final String TAG = "COM-EligibleAgeManager";
    static final String SHOW = "1";

    public static void show(Activity act) {
        AgeProvider provider = ProviderRouter.getInstance().getProvider(AgeProvider.class);
        if (act == null || provider == null) {
            DebugLog.log(TAG, "no activity or no age provider");
            return;
        }
        provider.showAge(act, SHOW, new ShowAgeCallBack() {
            @Override
            public void ageFinish(boolean isAbove, boolean dialogShown) {
                DebugLog.log(TAG, "ageFinish above:" + isAbove + ", shown:" + dialogShown);
            }
        });
    }
}

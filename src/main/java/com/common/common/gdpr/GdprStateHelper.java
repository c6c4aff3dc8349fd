/*
 * The user's GDPR consent state as the consent form leaves it in the app's default preferences
 * (the IAB TCF keys IABTCF_gdprApplies and IABTCF_TCString), as a code for the game:
 * STATE_UNKNOWN (no answer stored yet), STATE_NOT_APPLIES, STATE_CONSENTED, STATE_NOT_CONSENTED.
 */
package com.common.common.gdpr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GdprStateHelper {
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_NOT_APPLIES = 0;
    public static final int STATE_CONSENTED = 1;
    public static final int STATE_NOT_CONSENTED = 2;

    @SuppressWarnings("deprecation")
    public static int getState(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!prefs.contains("IABTCF_gdprApplies")) return STATE_UNKNOWN;
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) return STATE_NOT_APPLIES;
        return prefs.getString("IABTCF_TCString", "").isEmpty() ? STATE_NOT_CONSENTED : STATE_CONSENTED;
    }
}

/*
 * The GDPR questions the game asks, answered from the consent state the consent form stored
 * (GdprStateHelper): whether the user is in the EEA or that is not known yet, and whether the
 * GDPR engagement is met (consent given, or GDPR does not apply).
 */
package com.common.common.privacy;

import com.common.common.UserApp;
import com.common.common.gdpr.GdprStateHelper;

public class GdprHelper {
    public static boolean isRequestLocationInEeaOrUnknown() {
        return GdprStateHelper.getState(UserApp.curApp()) != GdprStateHelper.STATE_NOT_APPLIES;
    }

    public static boolean isSatisfiedGdprEngagement() {
        int state = GdprStateHelper.getState(UserApp.curApp());
        return state == GdprStateHelper.STATE_NOT_APPLIES || state == GdprStateHelper.STATE_CONSENTED;
    }
}

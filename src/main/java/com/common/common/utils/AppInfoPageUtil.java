/*
 * Whether the app's new info page is in use: the online parameter "AppInfoPageNew" (default off).
 */
package com.common.common.utils;

import com.common.common.BaseActivityHelper;

public class AppInfoPageUtil {
    public static boolean isNewPageEnabled() {
        return NumberParser.parseBoolean(BaseActivityHelper.getOnlineConfigParams("AppInfoPageNew"), false);
    }
}

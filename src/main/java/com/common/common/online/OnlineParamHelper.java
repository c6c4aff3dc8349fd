/*
 * Online parameters under another name; hands on to BaseActivityHelper.getOnlineConfigParams, which
 * reads the one online-parameter cache.
 */
package com.common.common.online;

import com.common.common.BaseActivityHelper;

public class OnlineParamHelper {
    public static String getString(String key) {
        return BaseActivityHelper.getOnlineConfigParams(key);
    }
}

/*
 * Online parameters under another name; hands on to BaseActivityHelper.getOnlineConfigParams
 * (null when none was received).
 */
package com.common.common.online;

import com.common.common.BaseActivityHelper;

public class OnlineConfig {
    public static String getParam(String key) {
        return BaseActivityHelper.getOnlineConfigParams(key);
    }
}

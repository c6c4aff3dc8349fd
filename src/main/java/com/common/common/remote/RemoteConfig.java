/*
 * Remote config values under another name; hands on to the online parameters
 * (BaseActivityHelper.getOnlineConfigParams): null when none was received.
 */
package com.common.common.remote;

import com.common.common.BaseActivityHelper;

public class RemoteConfig {
    public static String getString(String key) {
        return BaseActivityHelper.getOnlineConfigParams(key);
    }
}

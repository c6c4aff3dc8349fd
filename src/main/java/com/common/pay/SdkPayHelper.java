/*
 * Refresh hook for SDK-type hosts, called at pay init and resume; the SDK host keeps no pay state
 * of its own to refresh, so it only logs.
 */
package com.common.pay;

import android.content.Context;

import com.common.common.utils.DebugLog;

public class SdkPayHelper {
    private static final SdkPayHelper INSTANCE = new SdkPayHelper();

    public static SdkPayHelper getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        DebugLog.d("SdkPayHelper", "refresh");
    }
}

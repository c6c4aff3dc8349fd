/*
 * Stand-in for the ad-bidding SDK's nested names of the skip alert types (the SDK itself cannot be
 * had here): the same things as the top-level SkipAlertConfig and SkipAlertPartner.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

public class SkipAlertHolder {
    public static class SkipAlertConfig extends com.pubmatic.sdk.openwrap.core.SkipAlertConfig {
        public SkipAlertConfig(String title, String message, String resumeButton, String closeButton) {
            super(title, message, resumeButton, closeButton);
        }
    }

    public static class SkipAlertPartner extends com.pubmatic.sdk.openwrap.core.SkipAlertPartner {
        public SkipAlertPartner(Context context, int adType, SkipAlertConfig skipAlert) {
            super(context, adType, skipAlert);
        }
    }
}

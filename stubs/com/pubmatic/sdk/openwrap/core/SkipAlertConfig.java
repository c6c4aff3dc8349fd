/*
 * Stand-in for the ad-bidding SDK's skip alert settings (the SDK itself cannot be had here): the
 * four texts of the alert shown when a rewarded ad is skipped.
 */
package com.pubmatic.sdk.openwrap.core;

public class SkipAlertConfig {
    public final String title;
    public final String message;
    public final String resumeButton;
    public final String closeButton;

    public SkipAlertConfig(String title, String message, String resumeButton, String closeButton) {
        this.title = title;
        this.message = message;
        this.resumeButton = resumeButton;
        this.closeButton = closeButton;
    }
}

/*
 * Stand-in for the ad-bidding SDK's error type (the SDK itself cannot be had here): a code and a
 * message, as given.
 */
package com.pubmatic.sdk.common;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

/*
 * Contract for ad load outcomes: success passes a bid id that may be null, failure passes a
 * non-null AdError, and @MainThread marks both for the main thread.
 */
package com.pubmatic.sdk.openwrap.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.AdError;

@MainThread
public interface AdLoadCallback {

    /**
     * Callback method triggered when a request for an ad has been successfully sent and an ad is available.
     */
    void onSuccess(@Nullable String bidId);

    /**
     * Callback method triggered when either there is no fill or any other error.
     */
    void onError(@NonNull AdError error);
}

package com.pubmatic.sdk.openwrap.core;

import androidx.annotation.Nullable;

/**
 * Interface for getting response callbacks.
 */
public interface ResponseCallback extends ResponseHandler {

    /**
     * Called with the response.
     *
     * @param response Instance containing bid information.
     */
    void onResponse(@Nullable AdResponse response);
}

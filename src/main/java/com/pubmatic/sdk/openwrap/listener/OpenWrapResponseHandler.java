/*
 * Forwards one auction result to the stored AdLoadCallback. setListener stores the callback,
 * onAuctionResult reports either the bid id or an error, and onAuctionFinished drops the callback
 * so any later result is ignored.
 */
package com.pubmatic.sdk.openwrap.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.AdError;
import com.pubmatic.sdk.openwrap.core.OpenWrapBid;

import java.util.List;

public class OpenWrapResponseHandler extends BaseOpenWrapListener {

    @Nullable
    private AdLoadCallback listener;

    @Override
    public void onAuctionResult(@Nullable OpenWrapBid response) {
        // With no callback set, the result is silently discarded.
        if (listener != null) {
            // A null response or any status other than 1 counts as failure; only the first entry
            // of the error list shapes the message.
            if (response == null || response.getStatus() != 1) {
                String errorMessage = null;
                if (response != null) {
                    List<OpenWrapBid.BidError> errors = response.getErrors();
                    if (errors != null && errors.size() > 0) {
                        OpenWrapBid.BidError error = errors.get(0);
                        if (error != null) {
                            errorMessage = "OpenWrap error code " + error.getErrorCode() + " - " + error.getErrorMessage();
                        }
                    }
                }
                // Falls back to a generic message when the list is null, empty or starts with
                // null; the error code is always 1002.
                listener.onError(new AdError(1002, errorMessage != null ? errorMessage : "No Ads available for this request"));
            } else {
                listener.onSuccess(response.getId());
            }
        }
    }

    @Override
    public void setListener(@NonNull AdLoadCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onAuctionFinished() {
        listener = null;
    }
}

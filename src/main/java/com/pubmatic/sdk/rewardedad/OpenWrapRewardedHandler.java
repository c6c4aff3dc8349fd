/*
 * Keeps the latest successful rewarded auction response and reports outcomes to a
 * RewardedAdCallback. onAuctionResult clears extras, stores the response only on success and calls
 * onSuccess or onError. getAdResponses and getSelectedReward read that stored response, and extras
 * set afterwards through setExtras can override the selected reward. onAuctionFinished clears the
 * callback, response and extras together.
 */
package com.pubmatic.sdk.rewardedad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.AdError;
import com.pubmatic.sdk.openwrap.core.AdResponse;
import com.pubmatic.sdk.openwrap.core.OpenWrapBid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenWrapRewardedHandler extends BaseRewardedAd {

    @Nullable
    private RewardedAdCallback listener;
    @Nullable
    private OpenWrapBid response;
    @Nullable
    private Map<String, Object> customParams;

    @Override
    public @Nullable AdResponse getSelectedReward() {
        // Starts from the auction's own choice. An extra under "selected_reward" replaces it only
        // if it equals one of the stored responses, so an object matching none of them is ignored
        // and the auction's choice is returned.
        AdResponse reward = response == null ? null : response.getSelectedResponse();
        if (customParams != null) {
            Object selectedReward = customParams.get("selected_reward");
            List<AdResponse> responses = getAdResponses();
            if (responses != null && selectedReward != null) {
                for (AdResponse eachResponse : responses) {
                    if (eachResponse.equals(selectedReward)){
                        reward = (AdResponse) selectedReward;
                        break;
                    }
                }
            }
        }
        return reward;
    }

    @Override
    public void setListener(@NonNull RewardedAdCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onAuctionResult(@Nullable OpenWrapBid response) {
        // Cleared on every result, so extras set before this auction never carry over to it.
        this.customParams = null;
        // Without a callback the result is dropped and the previously stored response is left
        // unchanged.
        if (listener != null) {
            if (response == null || response.getStatus() != 1) {
                // After a failure, getAdResponses and getSelectedReward both return null, since
                // extras were also just cleared.
                this.response = null;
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
                listener.onError(new AdError(1002, errorMessage != null ? errorMessage : "No Ads available for this request"));
            } else {
                this.response = response;
                listener.onSuccess(response.getId());
            }
        }
    }

    @Nullable
    @Override
    public List<AdResponse> getAdResponses() {
        return response == null ? null : response.getAdResponses();
    }

    @Override
    public void onAuctionFinished() {
        response = null;
        listener = null;
        customParams = null;
    }

    @Override
    public void setExtras(@Nullable Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    @Nullable
    @Override
    public Map<String, String> getAdUnitConfig() {
        // A fresh single-entry map is built on every call, so changing the returned map does not
        // affect later calls.
        Map<String, String> value = new HashMap<>(1);
        value.put("AllowMultipleInstancesForAdUnit", "true");
        return value;
    }
}

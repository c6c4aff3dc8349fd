/*
 * Abstract auction listener for rewarded ads. Subclasses must supply the callback setter, custom
 * extras, the ad response list, the selected reward and the ad unit config. onPreload, getBidById
 * and getBid are default hooks that do nothing or return null unless overridden.
 */
package com.pubmatic.sdk.rewardedad;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.renderer.FullScreenAdRenderer;
import com.pubmatic.sdk.openwrap.core.AdResponse;
import com.pubmatic.sdk.openwrap.core.AuctionListener;
import com.pubmatic.sdk.openwrap.core.ResponseCallback;

import java.util.List;
import java.util.Map;

public abstract class BaseRewardedAd extends AuctionListener {

    public abstract void setListener(@NonNull RewardedAdCallback callback);

    @MainThread
    public void onPreload() {}

    @Nullable
    public FullScreenAdRenderer getBidById(@NonNull String bidId) {
        return null;
    }

    @Nullable
    public ResponseCallback getBid() {
        return  null;
    }

    public abstract void setExtras(@Nullable Map<String, Object> customParams);

    public abstract @Nullable List<AdResponse> getAdResponses();

    public abstract @Nullable AdResponse getSelectedReward();

    public abstract @Nullable Map<String, String> getAdUnitConfig();
}

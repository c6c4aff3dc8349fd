/*
 * Static factory that always builds a SkipAlertPartner from the given context, ad type and skip
 * alert config, and returns it as a FullScreenAdRenderer.
 */
package com.pubmatic.sdk.rewardedad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pubmatic.sdk.common.renderer.FullScreenAdRenderer;
import com.pubmatic.sdk.openwrap.core.SkipAlertConfig;
import com.pubmatic.sdk.openwrap.core.SkipAlertPartner;

public final class RewardedAdFactory {

    @NonNull
    public static FullScreenAdRenderer create(@NonNull Context context, int adType, @NonNull SkipAlertConfig alertConfig) {
        return new SkipAlertPartner(context, adType, alertConfig);
    }
}

/*
 * Stand-in for the ad-bidding SDK's full-screen partner renderer with a skip alert (the SDK and its
 * ad networks cannot be had here): keeps the context, ad type and skip alert it was built with.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

import com.pubmatic.sdk.common.renderer.FullScreenAdRenderer;

public class SkipAlertPartner implements FullScreenAdRenderer, com.pubmatic.sdk.common.PartnerRenderers.FullScreenRenderer {
    public final Context context;
    public final int adType;
    public final SkipAlertConfig skipAlert;

    public SkipAlertPartner(Context context, int adType, SkipAlertConfig skipAlert) {
        this.context = context;
        this.adType = adType;
        this.skipAlert = skipAlert;
    }
}

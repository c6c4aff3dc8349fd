/*
 * Stand-in for the ad-bidding SDK's partner renderer factory (the SDK and its ad networks cannot be
 * had here): builds the renderer types for the given context and ad type.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

public class PartnerFactory {
    public static com.pubmatic.sdk.common.PartnerRenderers.Renderer createRenderer(Context context, int adType) {
        return new com.pubmatic.sdk.common.PartnerRenderers.Renderer(context, adType);
    }

    public static com.pubmatic.sdk.common.PartnerRenderers.OtherRenderer createOtherRenderer(Context context, int adType) {
        return new com.pubmatic.sdk.common.PartnerRenderers.OtherRenderer(context, adType);
    }
}

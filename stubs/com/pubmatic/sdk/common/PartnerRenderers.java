/*
 * Stand-in for the ad-bidding SDK's partner renderer types (the SDK and its ad networks cannot be
 * had here): FullScreenRenderer is any full-screen partner renderer, Renderer and OtherRenderer keep
 * the context and ad type they were built for.
 */
package com.pubmatic.sdk.common;

import android.content.Context;

public class PartnerRenderers {
    public interface FullScreenRenderer {
    }

    public static class Renderer {
        public final Context context;
        public final int adType;

        public Renderer(Context context, int adType) {
            this.context = context;
            this.adType = adType;
        }
    }

    public static class OtherRenderer {
        public final Context context;
        public final int adType;

        public OtherRenderer(Context context, int adType) {
            this.context = context;
            this.adType = adType;
        }
    }
}

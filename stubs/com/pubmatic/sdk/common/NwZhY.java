/*
 * Stand-in for the ad-bidding SDK's partner renderer types (the SDK and its ad networks cannot be
 * had here): NY is any full-screen partner renderer, AJnu and lvxN keep the context and ad type they
 * were built for.
 */
package com.pubmatic.sdk.common;

import android.content.Context;

public class NwZhY {
    public interface NY {
    }

    public static class AJnu {
        public final Context context;
        public final int adType;

        public AJnu(Context context, int adType) {
            this.context = context;
            this.adType = adType;
        }
    }

    public static class lvxN {
        public final Context context;
        public final int adType;

        public lvxN(Context context, int adType) {
            this.context = context;
            this.adType = adType;
        }
    }
}

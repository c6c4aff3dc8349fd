/*
 * Static helpers that check the inputs an OpenWrap request needs and fetch the first ad slot of a
 * request.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.utility.Utils;

public class OpenWrapRequestUtils {

    public static boolean isValidParams(@Nullable Context context,
                                 @Nullable String pubId, @Nullable String profileId,
                                 @Nullable Object listener) {
        // True only when context and listener are non-null and isNullOrEmpty returns false for
        // both pubId and profileId.
        return !(context == null || listener == null || Utils.isNullOrEmpty(pubId) || Utils.isNullOrEmpty(profileId));
    }

    @Nullable
    public static AdSlot getFirstSlot(@Nullable POBRequest request) {
        if (request != null) {
            AdSlot[] slots = request.getAdSlots();
            // A null or empty slot array gives null rather than an exception.
            if (slots != null && slots.length != 0) {
                return slots[0];
            }
        }
        return null;
    }
}

/*
 * Abstract auction listener that adds a required callback setter; onReady, getBidById and getBid
 * are default hooks that do nothing or return null until a subclass overrides them.
 */
package com.pubmatic.sdk.openwrap.listener;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.renderer.AdRenderer;
import com.pubmatic.sdk.openwrap.core.AuctionListener;
import com.pubmatic.sdk.openwrap.core.ResponseHandler;

public abstract class BaseOpenWrapListener extends AuctionListener {

    public abstract void setListener(@NonNull AdLoadCallback callback);

    @MainThread
    public void onReady() {
    }

    @Nullable
    public AdRenderer getBidById(@Nullable String bidId) {
        return null;
    }

    @Nullable
    public ResponseHandler getBid() {
        return null;
    }
}

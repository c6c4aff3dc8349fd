/*
 * Builds OpenWrap partner objects for a possibly null winning bid, passing the app Context and
 * that bid's getAdType() value, or 0 when there is no bid, to SkipAlertPartner or PartnerFactory. The
 * skip-alert config is shared state: setSkipAlert may supply it at any time, and otherwise the
 * first createFullScreenRenderer call builds a default from string resources and keeps it.
 * createRequestLoader always returns null, so AuctionRequester sends nothing through this class.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pubmatic.sdk.common.log.POBLog;

import java.util.List;

public class PartnerInstantiator implements com.pubmatic.sdk.common.base.Instantiator<OpenWrapBid> {

    /**
     * Set once in the constructor and returned unchanged by getBidder.
     */
    @NonNull
    private final com.pubmatic.sdk.common.base.Bidder<OpenWrapBid> bidder;

    @NonNull
    private final Context context;

    /* Configuration for the skip alert */
    @Nullable
    private SkipAlertConfig skipAlert;

    public PartnerInstantiator(@NonNull Context context, @NonNull com.pubmatic.sdk.common.base.Bidder<OpenWrapBid> bidder) {
        this.bidder = bidder;
        this.context = context;
    }

    @Nullable
    @Override
    public com.pubmatic.sdk.common.PartnerRenderers.FullScreenRenderer createFullScreenRenderer(@Nullable OpenWrapBid wrapperWinningBid) {
        // The field is null before any setSkipAlert call and again after setSkipAlert(null). The
        // default built here is stored, so the log line and the resource lookups run only once
        // until the field is cleared again.
        if (skipAlert == null) {
            POBLog.info("POBOWPartnerInstantiator", "Invalid value for skip alert. SDK will use default skip alert.");
            skipAlert = new SkipAlertConfig(
                    context.getString(R.string.openwrap_skip_dialog_title),
                    context.getString(R.string.openwrap_skip_dialog_message),
                    context.getString(R.string.openwrap_skip_dialog_resume_btn),
                    context.getString(R.string.openwrap_skip_dialog_close_btn)
            );
        }

        return new SkipAlertPartner(context, wrapperWinningBid != null ? wrapperWinningBid.getAdType() : 0, skipAlert);
    }

    @Nullable
    @Override
    public com.pubmatic.sdk.common.PartnerRenderers.Renderer createRenderer(@Nullable OpenWrapBid wrapperWinningBid) {
        return PartnerFactory.createRenderer(context, wrapperWinningBid != null ? wrapperWinningBid.getAdType() : 0);
    }

    @Nullable
    @Override
    public com.pubmatic.sdk.common.PartnerRenderers.OtherRenderer createOtherRenderer(@Nullable OpenWrapBid wrapperWinningBid) {
        return PartnerFactory.createOtherRenderer(context, wrapperWinningBid != null ? wrapperWinningBid.getAdType() : 0);
    }

    @Nullable
    @Override
    public com.pubmatic.sdk.common.base.Bidder<OpenWrapBid> getBidder() {
        return bidder;
    }

    @Nullable
    @Override
    public com.pubmatic.sdk.common.network.PartnerRequestLoader createRequestLoader(@NonNull com.pubmatic.sdk.common.network.RequestBuilder requestBuilder, @NonNull List<OpenWrapBid> bids) {
        //No implementation for open wrap
        return null;
    }

    /**
     * Method will set the configuration information required for skip alert of Partner.
     *
     * @param skipAlert object containing skip alert information.
     */
    public void setSkipAlert(@Nullable final SkipAlertConfig skipAlert) {
        // The new value takes effect on the next createFullScreenRenderer call. Partners built
        // earlier keep the config they were given, and passing null makes the next
        // createFullScreenRenderer rebuild the default.
        this.skipAlert = skipAlert;
    }
}

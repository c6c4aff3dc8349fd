/*
 * Stand-in for the ad-bidding SDK's auction result (its auction server cannot be had here): a bid
 * built from the values given, with its errors and ad responses.
 */
package com.pubmatic.sdk.openwrap.core;

import java.util.List;

public class OpenWrapBid {
    private final String id;
    private final int status;
    private final String price;
    private final int adType;
    private final List<BidError> errors;
    private final List<AdResponse> adResponses;
    private final AdResponse selectedResponse;

    public OpenWrapBid(String id, int status, String price, int adType, List<BidError> errors,
                       List<AdResponse> adResponses, AdResponse selectedResponse) {
        this.id = id;
        this.status = status;
        this.price = price;
        this.adType = adType;
        this.errors = errors;
        this.adResponses = adResponses;
        this.selectedResponse = selectedResponse;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /** The winning price. */
    public String getPrice() {
        return price;
    }

    /** The ad type the renderers are built for. */
    public int getAdType() {
        return adType;
    }

    public List<BidError> getErrors() {
        return errors;
    }

    public List<AdResponse> getAdResponses() {
        return adResponses;
    }

    public AdResponse getSelectedResponse() {
        return selectedResponse;
    }

    public static class BidError {
        private final int code;
        private final String message;

        public BidError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getErrorCode() {
            return code;
        }

        public String getErrorMessage() {
            return message;
        }
    }
}

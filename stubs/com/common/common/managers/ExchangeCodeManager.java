/*
 * Stand-in for the exchange-code (redeem) server, whose protocol the first commit does not show.
 * Exchange codes are redeem codes: the codes issued (none until the example or a test issues one,
 * with its reward text as the item id) are kept in RedeemHelper's one code book.
 * Verify tells whether a code can be redeemed, confirm redeems it once. Failures answer a code:
 * CODE_EMPTY (no code given), CODE_UNKNOWN (never issued), CODE_USED (already redeemed).
 */
package com.common.common.managers;

import android.text.TextUtils;

import com.common.common.redeem.RedeemHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeCodeManager {
    public static final String CODE_EMPTY = "2";
    public static final String CODE_UNKNOWN = "3";
    public static final String CODE_USED = "4";

    public void issue(String code, String reward) {
        RedeemHelper.issue(code, reward);
    }

    public void exchangeCodeVerify(String code, ExchangeCodeCallback callback) {
        synchronized (RedeemHelper.class) {
            JSONObject info = check(code, callback);
            if (info != null) callback.onSuccess(info.optString("id"));
        }
    }

    public void exchangeCodeConfirm(String code, ExchangeCodeCallback callback) {
        synchronized (RedeemHelper.class) {
            JSONObject info = check(code, callback);
            if (info == null) return;
            try {
                callback.onSuccess(info.put("used", true).optString("id"));
            } catch (JSONException e) {
                callback.onFail(CODE_UNKNOWN, e.getMessage());
            }
        }
    }

    /** The code's unused entry in the book, or null after answering the failure. */
    private JSONObject check(String code, ExchangeCodeCallback callback) {
        JSONObject info = RedeemHelper.entry(code);
        if (TextUtils.isEmpty(code)) {
            callback.onFail(CODE_EMPTY, "no exchange code");
        } else if (info == null) {
            callback.onFail(CODE_UNKNOWN, "unknown exchange code");
        } else if (info.optBoolean("used")) {
            callback.onFail(CODE_USED, "exchange code already used");
        } else {
            return info;
        }
        return null;
    }
}

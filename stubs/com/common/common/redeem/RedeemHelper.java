/*
 * Stand-in for the redeem-code service (its protocol is not part of this SDK): a code book in
 * memory. getCode issues a new code for an item id, verifyCode checks a code, offCode writes a
 * code off (once), getAllInfo lists the codes. Answers go to the callback passed: JSON text, or
 * code "0" and a message. Exchange codes are redeem codes: ExchangeCodeManager uses this book.
 */
package com.common.common.redeem;

import android.text.TextUtils;

import com.common.route.redeem.RedeemCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class RedeemHelper {
    private static final String FAIL = "0";
    /** Issued codes, each with its item id and whether it was written off. */
    private static final Map<String, JSONObject> CODES = new LinkedHashMap<>();

    public static synchronized void getAllInfo(RedeemCallback cb) {
        cb.onSuccess(new JSONArray(CODES.values()).toString());
    }

    public static synchronized void getCode(String id, RedeemCallback cb) {
        if (TextUtils.isEmpty(id)) {
            cb.onFail(FAIL, "item id is required");
            return;
        }
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase(Locale.ENGLISH);
        cb.onSuccess(issue(code, id).toString());
    }

    public static synchronized void verifyCode(String code, RedeemCallback cb) {
        JSONObject info = find(code, cb);
        if (info != null) {
            cb.onSuccess(info.toString());
        }
    }

    public static synchronized void offCode(String id, String code, RedeemCallback cb) {
        JSONObject info = find(code, cb);
        if (info == null) {
            return;
        }
        if (!info.optString("id").equals(id)) {
            cb.onFail(FAIL, "code " + code + " is not for item " + id);
            return;
        }
        try {
            cb.onSuccess(info.put("used", true).toString());
        } catch (JSONException e) {
            cb.onFail(FAIL, e.getMessage());
        }
    }

    /** Enters a code for an item id in the book. */
    public static synchronized JSONObject issue(String code, String id) {
        JSONObject info = new JSONObject(Map.of("id", id, "code", code, "used", false));
        CODES.put(code.trim().toUpperCase(Locale.ENGLISH), info);
        return info;
    }

    /** The book's entry for a code, or null. */
    public static synchronized JSONObject entry(String code) {
        return code == null ? null : CODES.get(code.trim().toUpperCase(Locale.ENGLISH));
    }

    /** The unused code's entry, or null after answering the failure. */
    private static JSONObject find(String code, RedeemCallback cb) {
        JSONObject info = entry(code);
        if (info == null) {
            cb.onFail(FAIL, "unknown code " + code);
        } else if (info.optBoolean("used")) {
            cb.onFail(FAIL, "code " + code + " was already used");
            return null;
        }
        return info;
    }
}

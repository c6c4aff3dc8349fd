/*
 * Stand-in for the exchange-code (redeem) server, whose protocol the first commit does not show.
 * It keeps the codes issued (none until the example or a test issues one, with its reward text):
 * verify tells whether a code can be redeemed, confirm redeems it once. Failures answer a code:
 * CODE_EMPTY (no code given), CODE_UNKNOWN (never issued), CODE_USED (already redeemed).
 */
package com.common.common.managers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExchangeCodeManager {
    public static final String CODE_EMPTY = "2";
    public static final String CODE_UNKNOWN = "3";
    public static final String CODE_USED = "4";
    private final Map<String, String> rewards = new HashMap<>();
    private final Set<String> redeemed = new HashSet<>();

    public synchronized void issue(String code, String reward) {
        rewards.put(code, reward);
    }

    public synchronized void exchangeCodeVerify(String code, ExchangeCodeCallback callback) {
        if (check(code, callback)) callback.onSuccess(rewards.get(code));
    }

    public synchronized void exchangeCodeConfirm(String code, ExchangeCodeCallback callback) {
        if (check(code, callback)) {
            redeemed.add(code);
            callback.onSuccess(rewards.get(code));
        }
    }

    private boolean check(String code, ExchangeCodeCallback callback) {
        if (TextUtils.isEmpty(code)) {
            callback.onFail(CODE_EMPTY, "no exchange code");
        } else if (!rewards.containsKey(code)) {
            callback.onFail(CODE_UNKNOWN, "unknown exchange code");
        } else if (redeemed.contains(code)) {
            callback.onFail(CODE_USED, "exchange code already used");
        } else {
            return true;
        }
        return false;
    }
}

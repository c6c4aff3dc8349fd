/*
 * Stand-in for the account-deletion server, whose protocol the first commit does not show. It keeps
 * each user's deletion status as the game last set it (0 when never set) and answers it as the code:
 * cancelAccount stores the status, getAccountStatus reads it; a missing user id fails with "-1".
 */
package com.common.common.managers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CancelAccountManager {
    private final Map<String, Integer> statuses = new HashMap<>();

    public synchronized void cancelAccount(String userId, int status, ICancelAccountCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            callback.onFail("-1", "no user id");
            return;
        }
        statuses.put(userId, status);
        callback.onSuccess(String.valueOf(status), "account status set");
    }

    public synchronized void getAccountStatus(String userId, ICancelAccountCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            callback.onFail("-1", "no user id");
            return;
        }
        Integer status = statuses.get(userId);
        callback.onSuccess(String.valueOf(status == null ? 0 : status), "account status");
    }
}

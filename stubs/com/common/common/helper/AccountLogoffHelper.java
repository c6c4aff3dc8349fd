/*
 * Stand-in for the account SDK's log-off (account cancellation) flow, whose protocol the first
 * commit does not show: logoff() asks to cancel the signed-in account, logoffSuccess() is the word
 * that it went through (only after a request). The state is kept in status.
 */
package com.common.common.helper;

import com.common.common.utils.DebugLog;

public class AccountLogoffHelper {
    public static final int LOGGED_IN = 0;
    public static final int LOGOFF_REQUESTED = 1;
    public static final int LOGGED_OFF = 2;
    public static volatile int status = LOGGED_IN;

    public static void logoff() {
        if (status == LOGGED_IN) status = LOGOFF_REQUESTED;
        DebugLog.log("AccountLogoff", "logoff, status " + status);
    }

    public static void logoffSuccess() {
        if (status == LOGOFF_REQUESTED) status = LOGGED_OFF;
        DebugLog.log("AccountLogoff", "logoffSuccess, status " + status);
    }
}

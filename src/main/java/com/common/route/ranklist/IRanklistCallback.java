/*
 * Answer of a leaderboard request: the raw result, or the failure code and message.
 */
package com.common.route.ranklist;

public interface IRanklistCallback {
    void onFail(String code, String error);

    void onSuccess(String result);
}

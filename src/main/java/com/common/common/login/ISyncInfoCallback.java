/*
 * Answer of the account server's data calls: a code (1 done, 0 not) and two texts (for a download
 * the user id and the data, for an upload the message and the key).
 */
package com.common.common.login;

public interface ISyncInfoCallback {
    void onSuccess(int code, String s, String s1);
}

/*
 * Stand-in for the SDK's native (JNI) library. jniCall("3", data) encodes request data for the
 * sensitive-content server; here it encodes as EncodeUtil does, which the local server decodes.
 * Any other operation is refused.
 */
package com.common.common;

import com.common.common.utils.EncodeUtil;

public class UserAppEnv {
    private static final UserAppEnv INSTANCE = new UserAppEnv();

    public static UserAppEnv getAppEnv() {
        return INSTANCE;
    }

    public Object jniCall(String op, String data) {
        if (!"3".equals(op) || data == null) {
            throw new IllegalArgumentException("jniCall " + op + " is not available");
        }
        return EncodeUtil.encode(data);
    }
}

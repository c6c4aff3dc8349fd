/*
 * Answer of the test-mode check.
 */
package com.common.common.managers;

public interface LogcatManagerCallback {
    void onCheckFail();

    void onCheckSuccess();
}

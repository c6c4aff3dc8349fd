/*
 * Answers the age gate: whether the user is 13 or over, and whether the dialog was shown to ask.
 */
package com.common.common.managers;

public interface ShowAgeCallBack {
    void ageFinish(boolean isAbove13, boolean dialogShown);
}

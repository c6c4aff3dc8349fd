/*
 * Stand-in for Firebase In-App Messaging: events the game triggers are recorded in TRIGGERED while
 * in-app messages are switched on (the default); no message is shown.
 */
package com.common.common.managers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FIAMManager {
    public static final List<String> TRIGGERED = Collections.synchronizedList(new ArrayList<>());
    private boolean open = true;

    public void triggerEvent(String event) {
        if (open && event != null && !event.isEmpty()) TRIGGERED.add(event);
    }

    public void setInAppMsgOpenState(boolean open) {
        this.open = open;
    }
}

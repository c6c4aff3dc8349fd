/*
 * Stand-in for the announcement server, whose protocol the first commit does not show: when the
 * game's first scene is up it checks the game's activity and records the check in CHECKED (no
 * announcement ever comes from it).
 */
package com.common.common.managers;

import android.app.Activity;

import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnnouncementManager {
    public static final List<Activity> CHECKED = Collections.synchronizedList(new ArrayList<>());

    public void initInGameFirstSceneLoadEnd(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        DebugLog.log("AnnouncementManager", "announcements checked: none");
        CHECKED.add(activity);
    }
}

/*
 * Helpers for checking the foreground activity and inflating a layout.
 */
package com.common.appconfig.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class ActivityUtils {
    /**
     * Only the most recent task from getRunningTasks(1) is checked, by the full class name of its
     * top activity. A null context, an empty name or an empty task list gives false.
     */
    public static boolean isTopActivity(Context context, String topActivityName) {
        if (context == null || TextUtils.isEmpty(topActivityName)) {
            return false;
        }

        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        return runningTaskInfos != null && runningTaskInfos.size() > 0
                && topActivityName.equals(runningTaskInfos.get(0).topActivity.getClassName());
    }

    public static View inflateView(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }
}

/*
 * Keeps update-config state in one private SharedPreferences file: the serialized config bean, the
 * last saved version name, and a daily alert count with its last-shown timestamp. The count is
 * only trusted while that timestamp falls today. hasConfigChanged wipes everything on a version
 * change, so saveOldConfigName has to run again before a later change can be detected.
 */
package com.common.appconfig.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.data.ConfigBean;
import com.common.common.utils.VersionHelper;
import com.common.common.utils.DebugLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Config配置喜好设置
 */
public class DoConfigPrefs {
    private static final String TAG = "DoConfig";

    private static final String SP_NAME = "com_do_config.xml";
    private static final String KEY_DO_CONFIG = "do_config_bean";

    private static final String KEY_OLD_CONFIG = "old_config_name";

    //记录弹窗的次数
    private static final String KEY_ALERT_DISPLAY_COUNT = "alert_display_count";
    //记录上次弹窗的时间
    private static final String KEY_ALERT_LAST_TIME = "alert_last_display_time";

    /**
     * A negative limit skips recording entirely. Otherwise the count is read through
     * getTodayDisplayCount, so 4 stored yesterday restarts at 0, then 1 is saved with the current
     * time.
     */
    public static void recordAlertShown(Context context, int maxDisplayCount) {
        if (maxDisplayCount >= 0) {
            int displayCount = getTodayDisplayCount(context);
            saveDisplayCount(context, ++displayCount);
            saveAlertTime(context);
        }
    }

    /**
     * A last time of 0 (never shown, or reset) is not today either. In that case the stored count
     * is overwritten with 0, so this read also writes.
     */
    public static int getTodayDisplayCount(Context context) {
        if (!DateUtils.isToday(getLastAlertTime(context))) {
            saveDisplayCount(context, 0);
            return 0;
        }
        return getPrefs(context).getInt(KEY_ALERT_DISPLAY_COUNT, 0);
    }

    public static long getLastAlertTime(Context context) {
        return getPrefs(context).getLong(KEY_ALERT_LAST_TIME, 0);
    }

    public static void saveDisplayCount(Context context, int showCount) {
        DebugLog.d(TAG, "保存弹窗展示次数：" + showCount);
        getPrefs(context).edit()
                .putInt(KEY_ALERT_DISPLAY_COUNT, showCount)
                .apply();
    }

    private static void saveAlertTime(Context context) {
        DebugLog.d(TAG, "保存当前弹出时间");
        getPrefs(context).edit()
                .putLong(KEY_ALERT_LAST_TIME, System.currentTimeMillis())
                .apply();
    }

    public static void resetAlertRecord(Context context) {
        getPrefs(context).edit()
                .putInt(KEY_ALERT_DISPLAY_COUNT, 0)
                .putLong(KEY_ALERT_LAST_TIME, 0)
                .apply();
    }

    /**
     * True only when a positive limit has been reached today. For example, limit 3 with 3 shown
     * gives true, limit 3 with 2 gives false, and a limit of 0 or below always gives false.
     */
    public static boolean isAlertCountOverLimit(Context context, int maxDisplayCount) {
        int alreadyDisplayCount = getTodayDisplayCount(context);
        return maxDisplayCount > 0 && maxDisplayCount <= alreadyDisplayCount;
    }

    /**
     * Elapsed time is truncated to whole minutes before comparing. With interval 30, a showing 29
     * min 59 s ago gives 1799 / 60 = 29, which is still recent. A stored time of 0 is never
     * recent.
     */
    public static boolean isAlertRecentlyShown(Context context, int intervalMinutes) {
        if (intervalMinutes <= 0) {
            return false;
        }
        final long now = System.currentTimeMillis();
        final long lastAlertTime = getLastAlertTime(context);
        return lastAlertTime != 0 && (((now - lastAlertTime) / 1000) / 60) < intervalMinutes;
    }

    /**
     * An empty stored name counts as unchanged. On a change, an install success is reported and
     * all state is cleared, including the name itself, so later calls return false until the name
     * is saved again.
     */
    public static boolean hasConfigChanged(Context context) {
        String oldConfig = getPrefs(context.getApplicationContext()).getString(KEY_OLD_CONFIG, "");
        String newConfig = VersionHelper.getInstance().getVersion(context);
        boolean changed = !TextUtils.isEmpty(oldConfig) && !oldConfig.equals(newConfig);

        if (changed) {
            DebugLog.i(TAG, "load new Config.newVersionName>" + newConfig);
            UpdateStatistics.reportInstallPackageSuccess();
            clearDoConfig(context);
        }

        return changed;
    }

    public static void saveOldConfigName(Context context) {
        SharedPreferences.Editor editor = getPrefs(context.getApplicationContext()).edit();
        editor.putString(KEY_OLD_CONFIG, VersionHelper.getInstance().getVersion(context));
        editor.apply();
    }

    /**
     * A null bean is ignored and leaves the stored one in place.
     */
    public static void saveConfigBean(Context context, ConfigBaseBean bean) {
        if (bean != null) {
            getPrefs(context).edit().putString(KEY_DO_CONFIG, new Gson().toJson(bean)).apply();
        }
    }

    /**
     * The bean is always rebuilt as ConfigBean, whatever subtype was saved. A missing or empty
     * string yields null.
     */
    @Nullable
    public static ConfigBaseBean getConfigBean(Context context) {
        String beanString = getPrefs(context).getString(KEY_DO_CONFIG, null);
        if (TextUtils.isEmpty(beanString)) {
            return null;
        }
        return new Gson().fromJson(beanString, new TypeToken<ConfigBean>() {}.getType());
    }

    /**
     * Writing null for a string key removes it. Zeroing the count and time makes the alert checks
     * act as if nothing was ever shown.
     */
    public static void clearDoConfig(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(KEY_DO_CONFIG, null);
        editor.putInt(KEY_ALERT_DISPLAY_COUNT, 0);
        editor.putLong(KEY_ALERT_LAST_TIME, 0);
        editor.putString(KEY_OLD_CONFIG, null);
        editor.apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}

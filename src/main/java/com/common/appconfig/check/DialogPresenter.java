/*
 * Decides whether the update dialog may appear over the given Activity and, if so, builds and
 * shows it on the UI thread. tryShow reports a click-triggered request, then showDialog runs the
 * checks in checkCanShow and posts the rest to the UI thread. There, foreground state, the paused
 * flag and the shared flag are checked again before the dialog is shown. The static
 * BaseConfigDialog.isShowing flag is shared by all presenters and dialogs so that only one dialog
 * is on screen at a time. Show counts go to DoConfigPrefs only for constrained configs on
 * automatic checks.
 */
package com.common.appconfig.check;

import android.app.Activity;

import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.dialogs.BaseConfigDialog;
import com.common.appconfig.dialogs.ConfigDialog;
import com.common.appconfig.utils.ActivityUtils;
import com.common.appconfig.utils.UpdateStatistics;
import com.common.appconfig.utils.DoConfigPrefs;
import com.common.common.utils.DebugLog;

import java.lang.reflect.UndeclaredThrowableException;

public class DialogPresenter {
    private static final String TAG = "DoConfig-" + DialogPresenter.class.getSimpleName();

    private final Activity activity;

    // 0: active, 1: onPause
    private int status = 0;

    /**
     * Last dialog built by showDialog; it is replaced on every UI-thread run, even when that run
     * ends up not showing it.
     */
    private BaseConfigDialog dialog;

    public DialogPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true when the dialog must not be shown: there is no Activity or it is finishing, or
     * a dialog is already showing. When shouldCheckStatus is set it also returns true for a
     * constrained config over its count or frequency limit, or a paused Activity. With
     * shouldCheckStatus false only the first two checks apply, so a click can show the dialog
     * regardless of limits or status.
     */
    private boolean checkCanShow(boolean shouldCheckStatus, ConfigBaseBean config) {
        if (activity == null || activity.isFinishing()) {
            DebugLog.logE(TAG, "context 为空，或 当前界面正在结束");
            return true;
        }
        if (isDialogShowing()) {
            DebugLog.logE(TAG, "当前有弹窗正在展示");
            return true;
        }
        if (shouldCheckStatus) {
            // Any non-zero isConstraint value makes the config subject to the stored count and
            // frequency limits; zero skips both storage lookups.
            if (config.isConstraint() != 0) {
                if (DoConfigPrefs.isAlertCountOverLimit(activity.getApplicationContext(), config.getShowCountLimit()) || DoConfigPrefs.isAlertRecentlyShown(activity.getApplicationContext(), config.getShowFrequencyLimit())) {
                    DebugLog.logE(TAG, "次数限制 或者 频率限制，不展示弹窗");
                    return true;
                }

            }

            if (status == 1) {
                DebugLog.logE(TAG, "当前 Activity 为 onPause ....");
                return true;
            }
        }
        return false;
    }

    public boolean isDialogShowing() {
        return BaseConfigDialog.isShowing;
    }

    public void showDialog(ConfigBaseBean config, boolean isCheck) {
        if (checkCanShow(isCheck, config)) {
            return;
        }
        // The work is posted rather than run directly because ConfigChecker calls this from its
        // own worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = new ConfigDialog(activity, config);

                // State can change between posting and running, so foreground, status and the
                // shared flag are checked again here.
                boolean isForeground = ActivityUtils.isTopActivity(activity, activity.getClass().getName());

                DebugLog.logD(TAG, "showDialog mStatus: " + status + "<.dialog.isShow.>" + BaseConfigDialog.isShowing+ "<.foreground.>" +isForeground);
                if (isForeground && status == 0 && !BaseConfigDialog.isShowing) {
                    DebugLog.logD(TAG, "config dialog show ~");
                    dialog.show();
                    UpdateStatistics.reportDialogShow();
                    BaseConfigDialog.isShowing = true;
                    // Only automatic checks of constrained configs count toward the show limit;
                    // click-triggered shows are not counted.
                    if (config.isConstraint() != 0 && isCheck) {
                        DoConfigPrefs.recordAlertShown(activity.getApplicationContext(), config.getShowCountLimit());
                    }
                } else {
                    BaseConfigDialog.isShowing = false;
                }
            }
        });
    }

    public void tryShow(ConfigBaseBean config, boolean isAutoCheck) {
        try {
            if (isAutoCheck) {
                DebugLog.logD(TAG, "checkToShowDialog");
            } else {
                DebugLog.logD(TAG, "showClickDialog");
                UpdateStatistics.reportClickUpdateEntrance();
            }
            showDialog(config, isAutoCheck);
        } catch (UndeclaredThrowableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass 0 for an active Activity and 1 for a paused one. On the UI thread any value
     * other than 0 blocks showing, while checkCanShow rejects only 1.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}

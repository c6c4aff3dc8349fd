/*
 * A process-wide singleton that ties a StrategyFetcher and a DialogPresenter to one Activity and
 * triggers the dialog. init must run first: it records the app version, builds the presenter and
 * fetcher, initialises DoConfigPrefs and starts a fetch. The show methods do nothing until the
 * fetcher holds a config. Each show request runs on a single worker thread, and a request made
 * while that thread is still set is dropped.
 */
package com.common.appconfig.check;

import android.app.Activity;

import com.common.appconfig.utils.DoConfigPrefs;
import com.common.common.utils.DebugLog;
import com.common.common.utils.VersionHelper;

import java.lang.ref.WeakReference;

public class ConfigChecker {
    private static ConfigChecker mConfigChecker;

    /**
     * App version read in init; a config whose code equals it is treated as already installed and
     * is never shown.
     */
    private String dbtinfo;

    private WeakReference<Activity> activityRef;

    private StrategyFetcher fetcher;

    private DialogPresenter presenter;

    private Runnable task;

    private Thread thread;

    public static ConfigChecker getInstance() {
        if (mConfigChecker == null) {
            synchronized (ConfigChecker.class) {
                if (mConfigChecker == null) {
                    mConfigChecker = new ConfigChecker();
                }
            }
        }
        return mConfigChecker;
    }

    /**
     * isCheck true means an automatic check with limits applied, false a user click. The thread
     * field acts as a busy marker and is cleared when the worker finishes.
     */
    private void runCheck(final boolean isCheck) {
        if (fetcher == null || fetcher.getConfig() == null || presenter == null) {
            return;
        }
        if (thread == null) {
            task = new Runnable() {
                @Override
                public void run() {
                    if (isSameConfig()) {
                        /* 针对相同配置不展示弹窗的处理 */
                        task = null;
                        thread = null;
                        return;
                    }
                    presenter.tryShow(fetcher.getConfig(), isCheck);
                    // Clearing both fields lets the next runCheck start a new worker thread.
                    task = null;
                    thread = null;
                }
            };
            thread = new Thread(task);
            thread.start();
        }
    }

    private boolean isSameConfig() {
        return dbtinfo.equals(fetcher.getConfig().getConfigCode());
    }

    public void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // Read once here, so later comparisons use the version as it was at init time.
        dbtinfo = VersionHelper.getInstance().getVersion(activityRef.get());
        presenter = new DialogPresenter(activityRef.get());
        fetcher = new StrategyFetcher(activityRef.get());
        DoConfigPrefs.hasConfigChanged(activityRef.get());
        loadVersionConfig();
    }

    public boolean shouldShowResident() {
        // True only for a resident config (isResident == 1) whose code differs from the installed
        // version; false whenever the fetcher has no config.
        return activityRef != null && activityRef.get() != null && fetcher != null && fetcher.getConfig() != null && fetcher.getConfig().isResident() == 1 && !isSameConfig();
    }

    public void showConfigDialog() {
        DebugLog.logD("DoConfig", "showConfigDialog");
        runCheck(true);
    }

    /**
     * Interrupts a running worker and drops the singleton, so the next getInstance builds a fresh
     * checker that needs init again.
     */
    public void release() {
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
            task = null;
            thread = null;
        }
        mConfigChecker = null;
    }

    public void showClickDialog() {
        DebugLog.logD("DoConfig", "showClickDialog");
        runCheck(false);
    }

    public void loadVersionConfig() {
        DebugLog.logD("DoConfig", "startLoadVersionConfig..>");
        if (fetcher == null) return;
        fetcher.fetch();
    }

    public void setStatus(int status) {
        presenter.setStatus(status);
    }
}

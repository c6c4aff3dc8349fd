/*
 * Adds update-specific behaviour to BaseDialog: it keeps the config as a ConfigBean, binds data
 * right after the base constructor, and uses the static isShowing flag to track whether any such
 * dialog is on screen. Whenever a config is present, back press and outside touches cannot cancel
 * the dialog, so closing goes through the subclass buttons and dismiss.
 */
package com.common.appconfig.dialogs;

import android.app.Activity;
import android.view.View;

import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.data.ConfigBean;

public abstract class BaseConfigDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 版本更新弹窗正在展示
     */
    public static boolean isShowing = false;

    /**
     * Refers to the same object as the base config field. It is set only after super returns, so
     * it is still null inside getLayoutId and initViews.
     */
    protected ConfigBean dialogConfig;

    public BaseConfigDialog(Activity activity, ConfigBaseBean config) {
        super(activity, config);
        this.dialogConfig = (ConfigBean) config;
        bindData();
        // Needed because the base constructor queried the cancel flags while dialogConfig was still
        // null, which made the dialog cancelable; this reapplies them now that the config is set.
        refreshCancelable();
        // Dismissal by any path, including cancel, clears the shared flag.
        this.setDismissListener(new DismissListener() {
            @Override
            public void viewDismiss() {
                isShowing = false;
            }
        });
    }

    private boolean hasNoConfig() {
        return dialogConfig == null;
    }

    @Override
    protected boolean isCancelableOutside() {
        return hasNoConfig();
    }

    @Override
    protected boolean isCancelable() {
        return hasNoConfig();
    }

    protected abstract void initViews(View view);

    protected abstract void bindData();

    void setClickListeners(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        initViews(view);
    }

    @Override
    public void dismiss() {
        isShowing = false;
        super.dismiss();
    }
}

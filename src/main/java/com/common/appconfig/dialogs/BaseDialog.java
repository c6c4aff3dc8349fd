/*
 * Wraps an Android Dialog sized to 80% of the screen width with content height, and defines the
 * template that subclasses fill in. The constructor builds the window, inflates the layout from
 * getLayoutId, calls onViewCreated, applies the cancel flags and finally calls onInit. All of this
 * runs before any subclass constructor body. show, dismiss and the dismiss listener forward to the
 * wrapped Dialog, and the Activity is held through a weak reference.
 */
package com.common.appconfig.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.common.appconfig.R;
import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.data.ConfigBean;
import com.common.appconfig.utils.ActivityUtils;
import com.common.common.utils.DebugLog;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {
    private int dialogWidth = 0;

    protected ConfigBean config;

    private final Dialog dialog;
    private final Window window;
    /**
     * Held weakly, so getActivity and subclass code must allow for get() returning null.
     */
    public WeakReference<Activity> activityRef = null;
    private DismissListener dismissListener;

    public BaseDialog(Activity context, ConfigBaseBean config) {
        this.config = (ConfigBean) config;
        activityRef = new WeakReference<>(context);
        dialog = new Dialog(context, R.style.policy_dialog_style);
        Display display = context.getWindowManager().getDefaultDisplay();
        window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates: a 1080-pixel-wide display gives 864, and a 1081-pixel one gives 864
        // as well (864.8 truncated).
        dialogWidth = (int) (display.getWidth() * 0.80);
        layoutParams.width = dialogWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DebugLog.logD("DoConfig", "dialogOnCancel");
            }
        });
        // Calls overridable methods from the constructor, so subclass overrides run before the
        // subclass's own fields are initialised.
        View contentView = createContentView(context);
        dialog.setContentView(contentView);
        // These flags are computed before subclass state exists; subclasses can call
        // refreshCancelable to apply them again.
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        dialog.setCancelable(isCancelable());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onInit();
    }

    @LayoutRes
    protected abstract int getLayoutId(ConfigBaseBean config);

    private View createContentView(Context context) {
        return createView(context);
    }

    protected abstract boolean isCancelableOutside();

    protected abstract boolean isCancelable();

    protected void onInit() {
    }


    public void refreshCancelable() {
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        dialog.setCancelable(isCancelable());
    }

    /**
     * Skips the call when the Dialog is already on screen, so repeated calls do not show it twice.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    protected View createView(Context context) {
        View view = ActivityUtils.inflateView(context, getLayoutId(config));
        onViewCreated(view);
        return view;
    }

    protected void onViewCreated(View view) {
    }

    protected Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Replaces any earlier dismiss listener on the Dialog; the given listener must be non-null
     * because onDismiss calls it directly.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseDialog.this.dismissListener.viewDismiss();
            }
        });
    }

    public interface DismissListener {
        void viewDismiss();
    }

    /**
     * Uses cancel rather than dismiss, so the cancel listener logs and the dismiss listener still
     * fires.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}

/*
 * Shows a short toast on the main thread, at the bottom or (bottom false) in the centre.
 */
package com.common.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.common.common.UserAppHelper;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(final Context context, final String msg, final boolean bottom) {
        // Posting to the main looper lets any thread call showToast, because the toast is always
        // built and shown on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null context falls back to UserAppHelper.curApp().
                Toast toast = Toast.makeText(context == null ? UserAppHelper.curApp() : context, msg, Toast.LENGTH_SHORT);
                // Only bottom set to false centres the toast; true keeps the default placement.
                if (!bottom) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }
}

/*
 * Second name of the SDK's toast: hands on to ToastUtil.
 */
package com.common.common.utils;

import android.content.Context;

public class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(Context ctx, String msg, boolean bottom) {
        ToastUtil.getInstance().showToast(ctx, msg, bottom);
    }
}

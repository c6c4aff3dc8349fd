/*
 * Whether the device folds: it has a hinge angle sensor (the system feature foldables report).
 */
package com.common.common.utils;

import android.content.Context;

public class FoldScreenUtil {
    public static boolean isFoldScreen(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
    }
}

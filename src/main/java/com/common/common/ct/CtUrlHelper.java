/*
 * Reads an app string resource by its name, as the resource table of the app holds it.
 */
package com.common.common.ct;

import android.content.Context;

public class CtUrlHelper {
    /** The string resource called name, or "" when the app has none. */
    public static String getAndroidResourceString(Context ctx, String name) {
        int id = ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
        return id == 0 ? "" : ctx.getString(id);
    }
}

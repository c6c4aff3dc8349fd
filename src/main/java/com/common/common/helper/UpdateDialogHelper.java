/*
 * Opens the update dialogs through the registered ForeignUpgradeProvider.
 */
package com.common.common.helper;

import android.content.Context;

import com.common.common.utils.DebugLog;
import com.common.route.upgrade.ForeignUpgradeProvider;

import app.route.ProviderRouter;

public class UpdateDialogHelper {
    private static ForeignUpgradeProvider provider() {
        ForeignUpgradeProvider p = ProviderRouter.getInstance().getProvider(ForeignUpgradeProvider.class);
        if (p == null) {
            DebugLog.log("COM-UpdateDialogHelper", "no upgrade provider");
        }
        return p;
    }

    /** The dialog the player asked for (from an update button). */
    public static void showUpdateClickDialog() {
        ForeignUpgradeProvider p = provider();
        if (p != null) {
            p.showClickDialog();
        }
    }

    /** The dialog the stored upgrade strategy calls for. */
    public static void showUpdateDialog(Context ctx) {
        ForeignUpgradeProvider p = provider();
        if (p != null) {
            p.showConfigDialog(ctx);
        }
    }
}

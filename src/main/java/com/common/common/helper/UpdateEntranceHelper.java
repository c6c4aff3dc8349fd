/*
 * Whether the game shows its update entrance: the upgrade provider the router holds decides (from
 * the upgrade strategy); without one, no entrance.
 */
package com.common.common.helper;

import com.common.route.upgrade.ForeignUpgradeProvider;

import app.route.ProviderRouter;

public class UpdateEntranceHelper {
    public static boolean shouldShowEntrance() {
        ForeignUpgradeProvider p = ProviderRouter.getInstance().getProvider(ForeignUpgradeProvider.class);
        return p != null && p.checkShowUpdateEntrance();
    }
}

/*
 * Shows the game's licence-number (ban hao) page through the registered BanhaoProvider.
 */
package com.common.common.helper;

import android.content.Context;

import com.common.common.utils.DebugLog;
import com.common.route.banhao.BanhaoProvider;

import app.route.ProviderRouter;

public class BanHaoHelper {
    public static void showBanHao(Context ctx) {
        BanhaoProvider provider = ProviderRouter.getInstance().getProvider(BanhaoProvider.class);
        // Both checks come before the call, so a missing context or provider only logs and returns
        // instead of throwing. The provider is looked up afresh on every call.
        if (ctx == null || provider == null) {
            DebugLog.log("COM-BanHaoHelper", "no context or no banhao provider");
            return;
        }
        provider.showBanhao(ctx);
    }
}

/*
 * Opens the app's page in a market app. The market is the one paired in ChannelConstants with the
 * first channel keyword the channel contains, when it is installed; otherwise any market app the
 * system offers for the market:// link (BaseActivityHelper.gotoMaket builds the intent).
 */
package com.common.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;

import com.common.common.BaseActivityHelper;
import com.common.common.ChannelConstants;

import java.util.Locale;

public class MarketUtil {
    public static void openMarket(Activity activity, String pkg, String channel) {
        String market = getMarketPackage(channel);
        try {
            BaseActivityHelper.gotoMaket(activity, "market://details?id=" + pkg,
                    market != null && isInstalled(activity, market) ? market : null);
        } catch (ActivityNotFoundException e) {
            DebugLog.logE("MarketUtil", "no market app for " + pkg);
        }
    }

    /** The market package of the first channel keyword found in the channel, or null. */
    private static String getMarketPackage(String channel) {
        if (channel == null) return null;
        String lower = channel.toLowerCase(Locale.ROOT);
        for (int i = 0; i < ChannelConstants.CHANNEL_KEYWORDS.length; i++) {
            if (lower.contains(ChannelConstants.CHANNEL_KEYWORDS[i])) {
                return ChannelConstants.MARKET_PACKAGES[i];
            }
        }
        return null;
    }

    private static boolean isInstalled(Activity activity, String pkg) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * App-level utilities: manifest values, screen size, dates, the server's time, the local IP
 * address, the app's settings page and the game's native library.
 */
package com.common.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.common.common.UserApp;
import com.common.common.online.OnlineParams;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static volatile boolean allowShowInter = true;

    public static void setAllowShowInter(boolean allow) {
        allowShowInter = allow;
    }

    public static boolean isAllowShowInter() {
        return allowShowInter;
    }

    /** The manifest meta-data value under name, or "". */
    public static String getAndroidValue(String name) {
        return UserApp.getAndroidValueStatic(name);
    }

    /** The app key: the manifest meta-data entry named keyName. */
    public static String getAppKey(String keyName, Context ctx) {
        return getAndroidValue(keyName);
    }

    /** Build time of the app in seconds (meta-data BUILD_TIME), 0 when not given. */
    public static long getBuildTime(Context ctx) {
        try {
            return Long.parseLong(getAndroidValue("BUILD_TIME").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole days from fromMs to toMs. */
    public static long getIntervalDay(long fromMs, long toMs) {
        return (toMs - fromMs) / DAY_MS;
    }

    /** The first IPv4 address of this device that is not a loopback one, or "". */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.e("CommonUtil", "getLocalIpAddress: " + e);
        }
        return "";
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /** The server's time (ms), 0 when unknown. */
    public static long getServerTime() {
        return OnlineParams.getServerTime();
    }

    /** The server's UTC offset in whole hours with its sign ("+8", "-5"), "" when unknown. */
    public static String getServerTimeZone() {
        String zone = OnlineParams.getInstance().getServerTimeZone();
        Matcher m = Pattern.compile("([+-])(\\d{2}):\\d{2}").matcher(zone == null ? "" : zone);
        return m.find() ? m.group(1) + Integer.parseInt(m.group(2)) : "";
    }

    /** Opens this app's page in the system settings. */
    public static void jumpToAppSetting() {
        Context ctx = UserApp.curApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", ctx.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** Loads the game's native library (libName from the manifest). */
    public static void loadArmV7Library(Context ctx, String libName) {
        System.loadLibrary(libName);
    }
}

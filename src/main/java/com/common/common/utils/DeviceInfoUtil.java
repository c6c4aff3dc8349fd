/*
 * Device identifiers and the device's country. Identifiers the system withholds (IMEI, IMSI and MAC
 * on recent Android, or without the permission) come back as "".
 */
package com.common.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.common.UserApp;

import java.net.NetworkInterface;
import java.util.Locale;

public class DeviceInfoUtil {
    public interface IsoCountryCodeCallback {
        void onIsoCountryCodeResult(String result);
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) UserApp.curApp().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getImei() {
        try {
            return nonNull(telephony().getImei());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi() {
        try {
            return nonNull(telephony().getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff", or "". */
    public static String getMac(Context ctx) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) return "";
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The device's country code in lower case: the SIM's, else the locale's. */
    public static String getCountry(Context ctx) {
        String iso = "";
        try {
            iso = nonNull(telephony().getSimCountryIso());
        } catch (Exception ignored) {
        }
        return (TextUtils.isEmpty(iso) ? Locale.getDefault().getCountry() : iso).toLowerCase(Locale.ENGLISH);
    }

    /**
     * The country of the network the device is on (upper case), else the device's country; answered
     * on the app's thread pool.
     */
    public static void getOnlineIsoCountryCode(IsoCountryCodeCallback callback) {
        UserApp.curApp().getThreadPool().execute(() -> {
            String iso = "";
            try {
                iso = nonNull(telephony().getNetworkCountryIso());
            } catch (Exception ignored) {
            }
            if (iso.isEmpty()) iso = getCountry(UserApp.curApp());
            callback.onIsoCountryCodeResult(iso.toUpperCase(Locale.ENGLISH));
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}

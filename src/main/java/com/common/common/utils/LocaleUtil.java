/*
 * Country ids under another name; hands on to LocaleUtils.
 */
package com.common.common.utils;

public class LocaleUtil {
    public static int getLocalCode(String country) {
        return LocaleUtils.getCountryId(country);
    }
}

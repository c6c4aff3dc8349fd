/*
 * Lenient conversions: null or malformed input gives the default.
 */
package com.common.common.utils;

import java.math.BigDecimal;

/**
 * Converts strings to int, boolean and text without throwing. Each parser returns the caller's
 * default for null or unaccepted input, and the to... names are aliases of the parse... ones.
 */
public class NumberParser {
    public static int parseInt(String value, int def) {
        try {
            // trim lets " 42 " parse as 42; a null value throws here and is caught as the default.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int toInt(String value, int def) {
        return parseInt(value, def);
    }

    public static boolean parseBoolean(String value, boolean def) {
        if (value == null) return def;
        String v = value.trim();
        // Only true/false in any case and the digits 1/0 count; "yes" or "2" gives def.
        if ("true".equalsIgnoreCase(v) || "1".equals(v)) return true;
        if ("false".equalsIgnoreCase(v) || "0".equals(v)) return false;
        return def;
    }

    public static boolean toBoolean(String value, boolean def) {
        return parseBoolean(value, def);
    }

    public static String parseString(Object value, String def) {
        return value == null ? def : String.valueOf(value);
    }

    public static String toStringValue(Object value) {
        return parseString(value, "");
    }

    public static String toString(int value) {
        return String.valueOf(value);
    }

    public static String toString(long value) {
        return String.valueOf(value);
    }

    public static String toPlainString(float value) {
        // Going through Float.toString and toPlainString turns 100f into "100", not "1E+2", and
        // 1.50f into "1.5".
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}

/*
 * The app's locale (its resources' locale) as the game reads it: "zh_CN", the language alone, and
 * ids. A country id is the country's ISO 3166-1 numeric code (156 for CN, 0 when unknown); a
 * language id is the index in LANGUAGES, the same table as GameActHelper.SYS_LANGUAGE (0, English,
 * when the language is not in it).
 */
package com.common.common.utils;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleUtils {
    private static final LocaleUtils INSTANCE = new LocaleUtils();
    static final List<String> LANGUAGES = Arrays.asList("EN", "ZH_CN", "ZH", "FR", "IT", "DE", "ES", "ES_MX", "AF",
            "RU", "KO", "JA", "HU", "PT", "AR", "NO", "PL", "TR", "UK", "RO", "BG", "HI", "ID", "VI", "BD", "MS_MY");

    public static LocaleUtils getInstance() {
        return INSTANCE;
    }

    private static Locale locale(Context ctx) {
        return ctx.getResources().getConfiguration().locale;
    }

    /** The ISO 3166-1 numeric code of a country ("US", "us" or "en_us"), 0 when unknown. */
    public static int getCountryId(String country) {
        if (country == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return 0;
        try {
            return android.icu.util.Region.getInstance(country.substring(country.lastIndexOf('_') + 1).toUpperCase(Locale.ENGLISH)).getNumericCode();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public int getCountryCode(Context ctx) {
        return getCountryId(locale(ctx).getCountry());
    }

    public int getLanguageCode(Context ctx) {
        String lang = getOnlyLanguage(ctx).toUpperCase(Locale.ENGLISH);
        int id = LANGUAGES.indexOf(getLanguageString(ctx).toUpperCase(Locale.ENGLISH));
        if (id < 0) id = LANGUAGES.indexOf("NB".equals(lang) || "NN".equals(lang) ? "NO" : "IN".equals(lang) ? "ID" : lang);
        return Math.max(id, 0);
    }

    public String getLanguageString(Context ctx) {
        Locale l = locale(ctx);
        return l.getCountry().isEmpty() ? l.getLanguage() : l.getLanguage() + "_" + l.getCountry();
    }

    public String getOnlyLanguage(Context ctx) {
        return locale(ctx).getLanguage();
    }
}

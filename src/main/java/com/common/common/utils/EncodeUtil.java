/*
 * Encodes request data for the SDK's servers: the URL-safe Base64 (no padding, no line breaks) of
 * its UTF-8 bytes, so the value travels unchanged in a query string.
 */
package com.common.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

/*
 * AES for the SDK's server replies: decrypt(data, key, iv) takes the Base64 text of an AES cipher
 * text (CBC with the given IV, ECB when the IV is null, PKCS5 padding). The key's UTF-8 bytes are
 * cut or zero-padded to 16 (AES-128). Any failure gives null. decrypt(String) and decode(String)
 * unhide the SDK's own hidden strings; they have no decoder here and always throw.
 */
package com.common.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    public static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(iv == null ? "AES/ECB/PKCS5Padding" : "AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
            if (iv == null) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            DebugLog.logE("AesUtil", "decrypt failed: " + e);
            return null;
        }
    }

    public static String decrypt(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static String decode(String hidden) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}

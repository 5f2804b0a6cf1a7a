package com.quarevel.common;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.quarevel.CryptoUtils;

/**
 * Decrypts the server's response bodies: hex text, AES/CBC/PKCS5Padding as in CryptoUtils, with
 * the given 16-byte key serving as the IV too.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    /**
     * Returns null when the text is not ciphertext under this key.
     */
    public static String decrypt(String str, String key) {
        try {
            // AES needs a 16, 24 or 32 byte key, and an IV must be exactly 16 bytes, so only a key
            // of 16 UTF-8 bytes works here.
            byte[] keyBytes = key.getBytes("UTF-8");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
            // A wrong key, bad padding, or input that is not valid hex all land in the catch.
            return new String(instance.doFinal(CryptoUtils.hexToBytes(str)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}

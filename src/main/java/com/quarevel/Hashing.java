/*
 * Computes a SHA-1 digest of a string's UTF-8 bytes and builds a string from the digest one byte
 * at a time.
 */
package com.quarevel;

import android.text.TextUtils;

import java.security.MessageDigest;

public class Hashing {

    public static String sha1(String str) {
        try {
            // Returns null when the input is null or empty. It also returns null when getInstance,
            // getBytes or digest throws, because the catch swallows the exception.
            if (!TextUtils.isEmpty(str)) {
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(str.getBytes("UTF-8"));
                byte[] digest = instance.digest();
                StringBuilder sb = new StringBuilder();
                for (int i10 = 0; i10 < digest.length; i10++) {
                    sb.append(String.format("", Byte.valueOf(digest[i10])));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}

/*
 * Computes the MD5 digest of a byte array and renders it as lowercase or uppercase hex text.
 */
package com.quarevel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Hasher {
    private String toHexString(byte[] data, String separator, boolean toUppercase) {
        StringBuilder sb = new StringBuilder();
        try {
            for (byte datum : data) {
                // Masking with 255 turns a signed byte into 0 to 255; for example, byte -1 becomes
                // 255, written as "ff".
                String hex = Integer.toHexString(datum & 255);
                if (toUppercase) {
                    hex = hex.toUpperCase();
                }
                // Single-digit values get a leading zero, so byte 10 becomes "0a" and every byte
                // always yields two characters.
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex).append(separator);
            }
        } catch (Exception unused) {
            DebugLog2.logVerbose("Security", "toHexString is error");
        }
        return sb.toString();
    }

    public String md5Hex(byte[] body, boolean isUpper) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(body);
            // With an empty separator, the 16-byte digest becomes a 32-character string with no
            // separators.
            return toHexString(digest.digest(), "", isUpper);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is turned into an unchecked exception, so callers do not have
            // to handle it.
            throw new RuntimeException(e);
        }
    }
}

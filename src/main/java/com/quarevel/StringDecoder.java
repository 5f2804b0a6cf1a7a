package com.quarevel;

/**
 * Stands where the app's hidden string literals were: each call site passes the encoded bytes and
 * key, which the first commit gives empty. Nothing is decoded; every call yields an empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String k(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

package com.quarevel;

/**
 * Takes the encoded bytes and key of a hidden string literal, as each call site passes them, and
 * decodes none: every call yields an empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Ignores both arguments.
     */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /**
     * The same result as decode.
     */
    public static String k(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

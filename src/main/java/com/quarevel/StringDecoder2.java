package com.quarevel;

/**
 * The same hidden-literal stand-in as StringDecoder, under the name these call sites use.
 */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    /**
     * Passes both arrays on unchanged.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    /**
     * The same result as decode.
     */
    public static String k(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

package com.quarevel;

/**
 * The same hidden-literal stand-in as StringDecoder, under the name and the three spellings these
 * call sites use.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * All three names return exactly what StringDecoder.decode gives for the same two arguments.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String of(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String text(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

package com.quarevel;

/**
 * The same hidden-literal stand-in as StringDecoder, under the name these call sites use.
 */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        // Delegates unchanged, so any change to StringDecoder.decode changes this too.
        return StringDecoder.decode(data, key);
    }
}

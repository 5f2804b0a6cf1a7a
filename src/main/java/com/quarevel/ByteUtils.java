package com.quarevel;

/**
 * Takes the encoded bytes of hidden key material, as a call site passes them, and decodes none:
 * the bytes come back as given.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /**
     * Returns the same array, not a copy, so later changes show through to the caller.
     */
    public static byte[] decode(byte[] data) {
        return data;
    }
}

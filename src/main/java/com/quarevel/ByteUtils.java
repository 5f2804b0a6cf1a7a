package com.quarevel;

/**
 * Stands where the app's hidden key material was decoded; the first commit gives the encoded
 * bytes empty. Nothing is decoded: the bytes come back as given.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] decode(byte[] data) {
        return data;
    }
}

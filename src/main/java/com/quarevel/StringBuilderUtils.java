package com.quarevel;

/**
 * Appends a hidden literal (decoded as StringDecoder does) and a value to a log line.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * Appends the decoded literal first, then the value; returns the same builder.
     */
    public static StringBuilder appendDecoded(byte[] data, byte[] key, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(data, key)).append(value);
    }
}

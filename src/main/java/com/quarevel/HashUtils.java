/*
 * Exposes MD5 hex hashing as a single static call.
 */
package com.quarevel;

public class HashUtils {
    public static String md5(byte[] data, boolean isUpper) {
        // A new hasher is created for each call, so no state is shared between callers.
        return new Md5Hasher().md5Hex(data, isUpper);
    }
}

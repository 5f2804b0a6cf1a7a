/*
 * A final pair of an enabled flag and a byte array. Both are set once in the constructor and only
 * read after that.
 */
package com.quarevel;

public final class ByteResult {
    public final boolean enabled;
    public final byte[] data;

    public ByteResult(boolean z, byte[] bytes) {
        this.enabled = z;
        this.data = bytes;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

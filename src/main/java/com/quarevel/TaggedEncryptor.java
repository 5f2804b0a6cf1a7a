/*
 * Chained encryptor whose encrypt passes the input through one helper, appends "||1" and passes
 * that string to a second helper.
 */
package com.quarevel;

public final class TaggedEncryptor extends BaseEncryptor {
    public TaggedEncryptor(BaseEncryptor next) {
        super(next);
    }

    @Override
    protected final byte[] encrypt(byte[] input) {
        return com.amap.api.col._3nsl.u90aubb56.Ɖ궏櫾긆덂篩仱䰰ﱊ(com.amap.api.col._3nsl.u90aubb56.å(input) + "||1");
    }
}

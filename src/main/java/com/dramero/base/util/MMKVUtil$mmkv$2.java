/*
 * Supplies the default MMKV instance when MMKVUtil's lazy delegate is first read; it takes no
 * arguments and keeps no state.
 */
package com.dramero.base.util;

import kotlin.jvm.internal.Lambda;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

final class MMKVUtil$mmkv$2 extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MMKVUtil$mmkv$2 INSTANCE = new MMKVUtil$mmkv$2();

    MMKVUtil$mmkv$2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}

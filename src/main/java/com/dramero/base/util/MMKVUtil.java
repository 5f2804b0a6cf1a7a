/*
 * Reads, writes and removes key-value entries in the default MMKV store, which is opened lazily on
 * first use. get and save pick the MMKV call by the runtime type of the value, covering String,
 * Integer, Boolean and Long.
 */
package com.dramero.base.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.tencent.mmkv.MMKV;

public final class MMKVUtil {
    public static final MMKVUtil INSTANCE = new MMKVUtil();
    /**
     * Kotlin's lazy runs MMKVUtil$mmkv$2 once, on the first getMmkv call.
     */
    private static final Lazy mmkvDelegate = LazyKt.lazy(MMKVUtil$mmkv$2.INSTANCE);

    private MMKVUtil(){
    }
    private final MMKV getMmkv() {
        return (MMKV)mmkvDelegate.getValue();
    }

    public final <T> T get(String key,T defValue){
        Intrinsics.checkNotNullParameter(key, "key");

        // The default's type selects the read, so get("n", 0) reads an int and get("n", 0L) reads
        // a long; other types and null return the default without reading.
        if (defValue instanceof String) {
            String value = getMmkv().decodeString(key,(String)defValue);
            if (value != null) {
                defValue = (T)value;
            }
        } else if (defValue instanceof Integer) {
            defValue = (T)Integer.valueOf(getMmkv().decodeInt(key,(Integer)defValue));
        } else if (defValue instanceof Boolean) {
            defValue = (T)Boolean.valueOf(getMmkv().decodeBool(key,(Boolean)defValue));
        } else if (defValue instanceof Long) {
            defValue = (T)Long.valueOf(getMmkv().decodeLong(key,(Long)defValue));
        }
        return defValue;
    }

    public final void save(String key,Object value){
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        // Values of any other type are ignored and nothing is stored.
        if (value instanceof String) {
            getMmkv().encode(key,(String)value);
        } else if (value instanceof Integer) {
            getMmkv().encode(key,(Integer)value);
        } else if (value instanceof Boolean) {
            getMmkv().encode(key,(Boolean)value);
        } else if (value instanceof Long) {
            getMmkv().encode(key,(Long)value);
        }
    }

    public final void delete(String key){
        Intrinsics.checkNotNullParameter(key, "key");

        getMmkv().remove(key);
    }
}

/*
 * Zero-argument function object whose shared INSTANCE builds a fresh NfcHelper on each invoke;
 * NfcHelper's lazy singleton calls it.
 */
package com.quarevel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class Instance extends Lambda<NfcHelper> implements Function0<NfcHelper> {
    public static final Instance INSTANCE = new Instance();

    Instance() {
        super(0);
    }

    @Override
    public final NfcHelper invoke() {
        return new NfcHelper();
    }
}

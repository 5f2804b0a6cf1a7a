package com.quarevel.common;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Runs from attachBaseContext, before anything reads settings: MMKVUtil's store needs MMKV
 * initialized first.
 */
public final class BaseInitializer {
    public static final BaseInitializer instance = new BaseInitializer();

    private BaseInitializer() {
    }

    public void init(Context context) {
        // Must run before any MMKV store is opened; the settings stores depend on it.
        MMKV.initialize(context);
    }
}

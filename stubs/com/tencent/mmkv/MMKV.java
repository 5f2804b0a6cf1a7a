/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose store is native code that can't load on this
 * JVM. The one default store keeps its values in the app's SharedPreferences; only the members the
 * app calls are here. Like MMKV, it refuses an empty key: a write stores nothing and a read gives
 * the default.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultStore;

    private MMKV() {
    }

    /** Read per call, so the store always belongs to the context given to the latest initialize. */
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    /** Returns the root directory of the stores, as MMKV does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultStore == null) {
            defaultStore = new MMKV();
        }
        return defaultStore;
    }

    public boolean encode(String key, String value) {
        return !key.isEmpty() && prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return !key.isEmpty() && prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return !key.isEmpty() && prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return !key.isEmpty() && prefs().edit().putLong(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return key.isEmpty() ? defaultValue : prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return key.isEmpty() ? defaultValue : prefs().getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return key.isEmpty() ? defaultValue : prefs().getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return key.isEmpty() ? defaultValue : prefs().getLong(key, defaultValue);
    }

    /**
     * Here this returns a committed SharedPreferences editor; MMKV is its own editor and returns
     * the store itself.
     */
    public SharedPreferences.Editor remove(String key) {
        SharedPreferences.Editor editor = prefs().edit().remove(key);
        editor.commit();
        return editor;
    }
}

/*
 * Stores search-related strings in the private SharedPreferences file "search". The handle is
 * fetched once and cached in a static field, so the context from the first call is the one used,
 * and later contexts are only null-checked. getString returns an empty string when the key is
 * absent, and putString writes through apply, which updates memory at once and saves to disk
 * asynchronously.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class SearchPreferences {

    private static SharedPreferences preferences;
    public static final SearchPreferences INSTANCE = new SearchPreferences();

    private SearchPreferences() {
    }

    private final SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("search", 0);
        }
        return preferences;
    }

    private final String getStringWithDefault(Context context, String key, String defValue) {
        SharedPreferences preferences2 = getPreferences(context);
        Intrinsics.checkNotNull(preferences2);
        return preferences2.getString(key, defValue);
    }

    public final String getString(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getStringWithDefault(context, key, "");
    }

    public final void putString(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences2 = getPreferences(context);
        Intrinsics.checkNotNull(preferences2);
        preferences2.edit().putString(key, value).apply();
    }
}

/*
 * Wraps a single Context in a final field assigned only by the constructor.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class ContextHolderGZero {
    public final Context context;

    public ContextHolderGZero(Context context) {
        this.context = context;
    }
}

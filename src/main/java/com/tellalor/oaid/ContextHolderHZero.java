/*
 * Wraps a single Context in a final field assigned only by the constructor.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class ContextHolderHZero {
    public final Context context;

    public ContextHolderHZero(Context context) {
        this.context = context;
    }
}

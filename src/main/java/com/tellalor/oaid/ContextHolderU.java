/*
 * Wraps a single Context in a final field assigned only by the constructor.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class ContextHolderU {
    public final Context context;
    public ContextHolderU(Context context) {
        this.context = context;
    }
}

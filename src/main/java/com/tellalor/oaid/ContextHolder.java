/*
 * Holds one Context reference, set once at construction and never reassigned.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}

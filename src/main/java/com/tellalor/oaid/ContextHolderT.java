/*
 * Holds one Context reference, set once at construction and never reassigned.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class ContextHolderT {
    public final Context context;
    public ContextHolderT(Context context) {
        this.context = context;
    }
}

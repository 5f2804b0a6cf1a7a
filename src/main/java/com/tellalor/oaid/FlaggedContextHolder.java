/*
 * Holds a fixed Context together with a mutable enabled flag that starts true.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class FlaggedContextHolder {
    public boolean enabled = true;
    public final Context context;

    public FlaggedContextHolder(Context context) {
        this.context = context;
    }
}

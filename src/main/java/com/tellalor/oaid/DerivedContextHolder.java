/*
 * Keeps the raw Context passed in, while the superclass separately keeps its application-level
 * Context.
 */
package com.tellalor.oaid;

import android.content.Context;

public final class DerivedContextHolder extends AppContextHolder {


    public final Context context;

    public DerivedContextHolder(Context context) {
        super(context);
        this.context = context;
    }
}

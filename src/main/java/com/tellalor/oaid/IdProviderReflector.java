/*
 * Loads a provider class by name and creates an instance of it through reflection.
 */
package com.tellalor.oaid;

import android.content.Context;

import com.quarevel.ExceptionLogger;

public final class IdProviderReflector {
    public final Context context;
    public Class<?> idProviderClass;
    public Object idProviderInstance;

    public IdProviderReflector(Context context) {
        this.context = context;
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClass.newInstance();
        } catch (Exception e) {
            // If loading fails, both fields stay null; if only instantiation fails,
            // idProviderInstance alone stays null, so callers must check it.
            ExceptionLogger.log(e);
        }
    }

}

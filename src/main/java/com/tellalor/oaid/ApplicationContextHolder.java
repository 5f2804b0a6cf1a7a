/*
 * Stores the application-level Context of the given one; a null argument fails the instanceof test
 * and throws NullPointerException.
 */
package com.tellalor.oaid;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextHolder {
    public final Context appContext;

    public ApplicationContextHolder(Context context) {
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
    }
}

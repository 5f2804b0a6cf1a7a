/*
 * Keeps the application-wide Context derived from any given Context, using it directly when it is
 * already an Application.
 */
package com.tellalor.oaid;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    public final Context appContext;
    public AppContextHolder(Context context) {
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
    }
}

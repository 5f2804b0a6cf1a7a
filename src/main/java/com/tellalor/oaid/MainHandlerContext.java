/*
 * Pairs a Context with a Handler bound to the main looper, so work posted to it runs on the main
 * thread.
 */
package com.tellalor.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerContext {
    public final Context context;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainHandlerContext(Context context) {
        this.context = context;
    }

}

/*
 * Pairs a Context with a Handler bound to the main looper and a mutable retry counter that starts
 * at 1.
 */
package com.tellalor.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DelayedHandlerContext {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int retryCount = 1;
    public final Context context;

    public DelayedHandlerContext(Context context) {
        this.context = context;
    }

}

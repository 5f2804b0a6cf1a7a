/*
 * Supplies the factory for BaseActivity's lazy Handler. One shared function object is used, but
 * each call to invoke builds a new Handler on the main Looper, so every activity gets its own
 * Handler.
 */
package com.dramero.base.base;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BaseActivityHandlerFunction
        extends Lambda<Handler>
        implements Function0<Handler> {
    public static final BaseActivityHandlerFunction INSTANCE = new BaseActivityHandlerFunction();

    BaseActivityHandlerFunction() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        // 新建一个主线程 Handler
        return new Handler(Looper.getMainLooper());
    }
}

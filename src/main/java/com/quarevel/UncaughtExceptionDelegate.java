/*
 * Forwards exceptions to the platform's uncaught-exception pre-handler on API levels 26 and 27
 * only. The getter is looked up by reflection on Thread and cached after the first lookup. The
 * field holds this as a not-yet-looked-up marker, then the Method, or null when the getter is
 * missing or not public static.
 */
package com.quarevel;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDelegate extends ContextElementBase implements ExceptionHandler {

    private volatile Object _preHandler = this;

    public UncaughtExceptionDelegate() {
	super(ExceptionHandler.Key);
    }
    private Method findPreHandler() {
	Object local = this._preHandler;
	if (local != this) return (Method) local;
	local = null;
	try {
	    java.lang.reflect.Method method =	Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
	    if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
		local = method;
	    }
	} catch (Throwable ignored) {
	}
	this._preHandler = local;
	return (Method) local;
    }
    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException,
	    InvocationTargetException {
	// SDK 26 and 27 pass; 25 and earlier, or 28 and later, do nothing.
	boolean isOnCorrectVersion = 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28;
	if (isOnCorrectVersion) {
	    Method preHandler = findPreHandler();
	    Object obj = preHandler != null ? preHandler.invoke(null) : null;
	    // A null getter, a null result or a non-handler object all leave the exception
	    // unforwarded.
	    Thread.UncaughtExceptionHandler handler =
		obj instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) obj
		: null;
	    if (handler != null) {
		handler.uncaughtException(Thread.currentThread(), exception);
	    }
	}
    }

}

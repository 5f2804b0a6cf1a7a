/*
 * Process-wide static state for a service binding: whether it is bound, the context, a token and
 * the connection, shared by any code that reads it.
 */
package com.quarevel;

import android.content.Context;
import android.content.ServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceHolder {

    public static boolean bound = false;
    /**
     * Held weakly so the holder does not keep the Context from being garbage-collected.
     */
    public static WeakReference<Context> contextRef;
    public static ServiceToken token;
    public static ServiceConnection serviceConnection;

}

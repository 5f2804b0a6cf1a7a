/*
 * Runs work on the Android main thread through a static Handler bound to the main Looper. The
 * Handler is created when the class loads.
 */
package com.quarevel;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils {
    public static Handler mainHandler;

    static {
        int coreSize = Math.max(Runtime.getRuntime().availableProcessors(), 5);
        new ThreadPoolExecutor(coreSize, coreSize, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(128));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread, the runnable runs at once and synchronously. From any other thread,
        // it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long j) {
        // Always queues, even when called from the main thread. The delay is in milliseconds.
        mainHandler.postDelayed(runnable, j);
    }
}

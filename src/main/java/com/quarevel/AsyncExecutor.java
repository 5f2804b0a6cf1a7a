/*
 * Runs background work on a single lazily created worker thread and posts work to the main thread
 * through a shared Handler. submit and execute both create the pool on first use, so every task
 * goes into one queue. maybeLogSample writes a string into a private preferences file for a random
 * subset of calls.
 */
package com.quarevel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Random rnd = new Random();
    /**
     * Stays null until the first submit or execute call creates it through initExecutor.
     */
    private static volatile ThreadPoolExecutor pool;

    public static <T> Future<T> submit(Callable<T> callable) {
        if (pool == null) {
            initExecutor();
        }
        return pool.submit(callable);
    }

    private static void initExecutor() {
        // One core thread, one maximum thread and an unbounded queue mean tasks run one at a time
        // in submission order, and a slow task delays all later ones.
        pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    public static void execute(Runnable runnable) {
        if (pool == null) {
            initExecutor();
        }
        pool.execute(runnable);
    }

    public static void maybeLogSample(String str, Context context) {
        if (context == null) {
            return;
        }
        // stores the value for roughly 5% of calls
        if (rnd.nextInt(100) < 5) {
            try {
                // Preferences mode 0 is private; apply writes in the background, and any failure
                // is only printed.
                context.getSharedPreferences("cb_test", 0).edit().putString("", str).apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

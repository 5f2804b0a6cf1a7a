/*
 * Holds a lazily created shared executor. Its pool keeps half the processor count as core threads
 * and grows without bound. Tasks pass straight to threads through a SynchronousQueue, and idle
 * extra threads end after 30 seconds. With 8 processors the core size is 4; with 1 it is 0.
 */
package com.quarevel;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadPools {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final AtomicBoolean provided = new AtomicBoolean(false);
    public static final LazyValue2<ExecutorService> sharedExecutor = new LazyValue2<ExecutorService>() {
        @Override
        @SuppressLint("CI_NotAllowInvokeExecutorsMethods")
        public ExecutorService create(Object[] data) {
            return new ThreadPoolExecutor((int) (cpuCount * 0.5), Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
    };
}

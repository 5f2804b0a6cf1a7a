/*
 * Implements LogWriter so that logOnceWithThrowable records each distinct message in a static set
 * shared by every instance. logOnce and debug forward to their throwable variants with null.
 */
package com.quarevel;

import java.util.HashSet;
import java.util.Set;

/**
 * 去重 LogWriter，相同内容只处理一次
 */
public class DedupLogWriter implements LogWriter {
    private static final Set<String> loggedMessages = new HashSet<String>();

    @Override
    public void logOnce(String message) {
        logOnceWithThrowable(message, null);
    }

    @Override
    public void traceWithThrowable(String message, Throwable throwable) {
        boolean enabled = LogConfig.enabled;
    }

    @Override
    public void debug(String message) {
        debugWithThrowable(message, null);
    }

    /**
     * 会排除相同的内容，只处理一次。
     */
    @Override
    public void logOnceWithThrowable(String message, Throwable throwable) {
        // Equal strings count as repeats, so each message passes only once for the life of the
        // class.
        if (loggedMessages.contains(message)) return;
        loggedMessages.add(message);
    }

    public void debugWithThrowable(String message, Throwable throwable) {
        boolean enabled = LogConfig.enabled;
    }
}

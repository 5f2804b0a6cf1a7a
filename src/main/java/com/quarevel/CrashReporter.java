/*
 * Holds one process-wide reporter in the static field top and lets any code hand it a caught
 * throwable through report, which passes log level 1 and does nothing until an instance has been
 * stored in top.
 */
package com.quarevel;

/**
 * 顶级异常拦截器
 *
 */
public class CrashReporter {

    /**
     * Receiver of every static report call; while it is null, reports are dropped without any
     * error.
     */
    protected static CrashReporter top;

    /**
     * Starts as true for each new instance.
     */
    protected boolean enabled = true;

    /**
     * Holds a platform uncaught-exception handler for this reporter instance.
     */
    protected Thread.UncaughtExceptionHandler defaultHandler;

    public static void report(Throwable th, String name, String supplement) {
        if (top != null) {
            top.handleException(th, 1, name, supplement);
        }
    }

    protected void setup() {
        throw null;
    }

    protected void logEvent(com.amap.api.col._3nsl.u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc event, String supplement, String moduleName) {
        throw null;
    }

    protected void logEventFlagged(com.amap.api.col._3nsl.u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc event, boolean sendImmediately) {
        throw null;
    }

    protected void handleException(Throwable th, int logLevel, String tag, String supplement) {
        throw null;
    }
}

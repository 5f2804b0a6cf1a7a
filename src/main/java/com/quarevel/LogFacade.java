/*
 * Process-wide logging front that forwards debug, info, warning and error calls to whichever
 * LogSink is stored in the static delegate. Every method checks its arguments for null, copies
 * delegate to a local, and forwards only if it is set, so logging before a sink is installed is
 * silently dropped instead of failing.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;

public final class LogFacade implements LogSink {

    /**
     * Public and mutable: assigning it swaps the sink for all callers at once, and leaving it null
     * turns every call into a no-op.
     */
    public static LogSink delegate;
    public static final LogFacade INSTANCE = new LogFacade();

    @Override
    public void d(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, ByteStrings.text(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, ByteStrings.text(new byte[]{}, new byte[]{}));
        // Reading the field once into a local keeps the null check and the call on the same sink,
        // even if delegate is reassigned between them.
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.d(tag, message);
        }
    }

    @Override
    public void i(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, ByteStrings.text(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, ByteStrings.text(new byte[]{}, new byte[]{}));
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.i(tag, message);
        }
    }

    /**
     * Untagged shortcut that sends the message at debug level under a fixed tag instead of a
     * caller-supplied one.
     */
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, ByteStrings.text(new byte[]{}, new byte[]{}));
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.d("", message);
        }
    }

    @Override
    public void w(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, ByteStrings.text(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, ByteStrings.text(new byte[]{}, new byte[]{}));
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.w(tag, message);
        }
    }

    @Override
    public void e(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, ByteStrings.text(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, ByteStrings.text(new byte[]{}, new byte[]{}));
        LogSink logSink = delegate;
        if (logSink != null) {
            logSink.e(tag, message);
        }
    }
}

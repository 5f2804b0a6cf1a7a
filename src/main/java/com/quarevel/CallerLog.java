/*
 * Builds a log tag from the current stack trace that names the method, file and line of a caller,
 * and writes messages under that tag at info priority.
 */
package com.quarevel;

import android.util.Log;

/**
 * Logs messages tagged with the caller's method, file and line.
 */
public final class CallerLog {
    public static boolean traceEnabled = true;
    public static boolean logEnabled = true;

    public static String describeCaller(String message) {
        StringBuilder sb = new StringBuilder();
        String file = StringDecoder2.decode(new byte[] { }, new byte[] { });
        String method = StringDecoder2.decode(new byte[] { }, new byte[] { });
        int line = -1;
        // Frame 3 of a fresh Throwable's trace is used; with a shallower stack, the default file
        // and method names and line -1 are kept.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 3) {
            if (stack[3].getFileName() != null) file = stack[3].getFileName();
            if (stack[3].getMethodName() != null) method = stack[3].getMethodName();
            line = stack[3].getLineNumber();
        }
        // A filled star marks calls from the thread whose name matches the decoded string, and an
        // outlined star marks all others; then come the method, the file in parentheses, the line
        // and the message.
        return sb.append(StringDecoder2.decode(new byte[] { }, new byte[] { }).equals(Thread.currentThread().getName()) ? '★' : '☆')
                .append(method).append('(').append(file).append(StringDecoder2.decode(new byte[] { }, new byte[] { }))
                .append(line).append(StringDecoder2.decode(new byte[] { }, new byte[] { })).append(message).toString();
    }

    public static void logInfo(String message) {
        // Logs when either flag is set; the tag is the caller description built with an empty
        // message.
        if (logEnabled || traceEnabled) Log.println(Log.INFO, describeCaller(""), message);
    }
}

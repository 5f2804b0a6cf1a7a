/*
 * Logging sink for scanner code, offering coded error and warning reports, prioritized lines,
 * debug messages and a flush.
 */
package com.quarevel;

public interface ScanLogger {
    void error(int code, Throwable t);

    void warn(int code, Throwable t);

    void flush();

    void println(String level, int priority, String tag, Throwable t);

    void debug(String tag, String message);
}

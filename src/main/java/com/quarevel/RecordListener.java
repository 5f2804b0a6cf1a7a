package com.quarevel;

/**
 * Receives each LogRecord that EventDispatcher dispatches.
 */
public interface RecordListener {
    /**
     * Called once for each record dispatched.
     */
    void onRecord(LogRecord record);
}

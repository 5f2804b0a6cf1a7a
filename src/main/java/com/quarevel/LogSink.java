package com.quarevel;

/**
 * Where LogFacade sends its lines once a sink is set as its delegate.
 */
public interface LogSink {
    /**
     * Each call carries one line, under the tag it was logged with.
     */
    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}

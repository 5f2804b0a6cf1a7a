/*
 * Mutable carrier for one log entry whose setters each overwrite one field without checks, so
 * nulls are stored as given.
 */
package com.quarevel;

import java.util.List;

/**
 * One log line: LogBuilder fills it in, EventDispatcher hands it to the listeners.
 */
public class LogRecord {
    private String message;
    private int code;
    private int type;
    private String tag;
    /**
     * Kept apart from tag; the list reference itself is stored, so later changes the caller makes
     * to that list show through.
     */
    private List<String> tags;
    private String source;
    private Throwable throwable;
    private long time;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

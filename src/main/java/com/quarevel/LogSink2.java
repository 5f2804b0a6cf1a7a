package com.quarevel;

/**
 * 日志 Sink
 */
public interface LogSink2 {
    /**
     * 写入日志
     * @param content 日志内容
     */
    void write(String content);
}

package com.quarevel;

import java.util.List;

/**
 * 日志构建器
 * <p>
 * 用于构建 {@link LogRecord} 实例的构建器，支持链式调用。
 * </p>
 */
public class LogBuilder {
    private final LogRecord record = new LogRecord();

    /**
     * 构造函数，自动设置当前时间
     */
    public LogBuilder() {
        setTime(System.currentTimeMillis());
    }

    /**
     * 设置日志消息
     *
     * @param message 消息内容
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setMessage(String message) {
        record.setMessage(message);
        return this;
    }

    /**
     * 获取构建好的日志记录
     *
     * @return LogRecord 实例
     */
    public LogRecord getRecord() {
        return record;
    }

    /**
     * 设置错误码
     *
     * @param code 错误码
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setCode(int code) {
        record.setCode(code);
        return this;
    }

    /**
     * 设置日志类型
     *
     * @param type 日志类型
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setType(int type) {
        record.setType(type);
        return this;
    }

    /**
     * 设置单个标签
     *
     * @param tag 标签名称
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setTag(String tag) {
        record.setTag(tag);
        return this;
    }

    /**
     * 设置标签列表
     *
     * @param tags 标签列表
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setTags(List<String> tags) {
        record.setTags(tags);
        return this;
    }

    /**
     * 设置日志来源
     *
     * @param source 来源标识
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setSource(String source) {
        record.setSource(source);
        return this;
    }

    /**
     * 设置异常信息
     *
     * @param throwable 异常对象
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setThrowable(Throwable throwable) {
        record.setThrowable(throwable);
        return this;
    }

    /**
     * 设置时间戳
     *
     * @param time 时间戳（毫秒）
     * @return 构建器实例，支持链式调用
     */
    public LogBuilder setTime(long time) {
        record.setTime(time);
        return this;
    }
}

/*
 * Keeps two static listener registries, a copy-on-write set and a concurrent map keyed by name,
 * and hands each LogRecord to the listeners in the set. Lookup by name uses only the map.
 */
package com.quarevel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 日志事件分发器
 * <p>
 * 负责将日志记录分发给所有已注册的监听器，支持按名称获取特定监听器。
 * </p>
 */
public class EventDispatcher {
    /**
     * Iteration runs over a snapshot, so listeners added or removed during dispatch do not disturb
     * the loop and no lock is needed.
     */
    private static final CopyOnWriteArraySet<RecordListener> listeners = new CopyOnWriteArraySet<RecordListener>();
    private static final Map<String, RecordListener> listenersByName = new ConcurrentHashMap<String, RecordListener>();

    /**
     * 分发日志记录到所有监听器
     *
     * @param record 日志记录
     */
    public static void dispatch(LogRecord record) {
        if (record == null) {
            return;
        }

        if (listeners.isEmpty()) {
            return;
        }

        Iterator<RecordListener> it = listenersIterator();
        while (it.hasNext()) {
            RecordListener listener = it.next();
            // An exception from onRecord propagates out of dispatch, and the listeners after it
            // are not called.
            listener.onRecord(record);
        }
    }

    /**
     * 根据名称获取监听器
     *
     * @param name 监听器名称
     * @return 监听器实例，如果不存在则返回 null
     */
    public static RecordListener getListener(String name) {
        // Null or empty names return null before the map is touched; ConcurrentHashMap.get would
        // throw on a null key.
        if (!isValidName(name)) {
            return null;
        }
        return listenersByName.get(name);
    }

    /**
     * 获取按名称索引的监听器值迭代器
     *
     * @return 监听器值迭代器
     */
    public static Iterator<RecordListener> valuesIterator() {
        // Iterates the map's values view; it is weakly consistent and does not throw when the map
        // changes concurrently.
        return listenersByName.values().iterator();
    }

    /**
     * 获取监听器集合迭代器
     *
     * @return 监听器迭代器
     */
    public static Iterator<RecordListener> listenersIterator() {
        return listeners.iterator();
    }

    private static boolean isValidName(String name) {
        return name != null && name.length() > 0;
    }

    /**
     * 检查是否没有注册监听器
     *
     * @return 如果没有监听器返回 true，否则返回 false
     */
    public static boolean hasNoListeners() {
        // True only when both registries are empty; a listener registered only by name makes this
        // false.
        return listeners.isEmpty() && listenersByName.isEmpty();
    }
}

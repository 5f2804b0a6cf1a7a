/*
 * Sends named events, each prefixed with "applog_", through the shared EventService provider,
 * unless the volatile disabled flag is set.
 */
package com.quarevel;

/**
 * 事件工具类
 */
public class AppLog {
    public static String withPrefix(String event) {
        return Strings.concat("applog_", event);
    }

    public static boolean isEnabled() {
        return !disabled;
    }

    /**
     * 是否禁用事件
     */
    public static volatile boolean disabled = false;

    public static void sendEvent(String eventName, EventService.EventCallback callback) {
        if (isEnabled()) {
            // Empty names are dropped without calling the provider.
            if (!TextUtils3.isEmpty(eventName)) {
                EventService.provider.get().send(withPrefix(eventName), callback);
            }
        }
    }
}

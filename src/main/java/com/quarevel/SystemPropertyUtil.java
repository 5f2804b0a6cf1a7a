/*
 * Removes JVM system properties and ignores any failure.
 */
package com.quarevel;

/**
 * 系统属性工具
 */
public class SystemPropertyUtil {
    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
            // Both paths return an empty string, so callers cannot tell success from a caught
            // error, such as NullPointerException for a null key.
            return "";
        } catch (Throwable th) {
            return "";
        }
    }

    public static void clearPropertySafely(String key, String defaultValue) {
        try {
            // Any Throwable is caught and dropped, so this never throws to the caller.
            System.clearProperty(key);
        } catch (Throwable e) {
        }
    }
}

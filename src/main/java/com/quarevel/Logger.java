/*
 * A debug logging gate. log does any work only while the static debug flag is true, and that flag
 * defaults to false.
 */
package com.quarevel;

public class Logger {

    public static boolean debug;

    public static void log(String message) {
        if (debug) {
            StringBuilder sb = new StringBuilder();
            sb.append("Thread name is\uff1a");
            sb.append(Thread.currentThread().getName());
            sb.append("\nContent is\uff1a");
            sb.append(message);
        }
    }
}

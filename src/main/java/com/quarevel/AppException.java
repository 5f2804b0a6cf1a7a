/*
 * Checked application exception that can be created empty or can wrap the throwable that caused
 * it.
 */
package com.quarevel;

public class AppException extends CheckedException {
    public AppException() {
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}

/*
 * Checked exception that prefixes its message with a fixed marker and prepends the cause's message
 * when read. It carries a silent flag, and only the two constructors taking a Throwable pass the
 * new exception to ErrorReporter.report.
 */
package com.quarevel;

/**
 * 应用程序异常，继承Exception异常
 */
public class AppException2 extends Exception {
    private Boolean silent = false;

    public AppException2() {

    }

    @Override
    public String getMessage() {
        String msg = super.getMessage();
        if (getCause() != null) {
            // Example: a cause message of "timeout" and an own message of "[ErrorMessage]: x" give
            // "timeout\n[ErrorMessage]: x".
            msg = getCause().getMessage() + "\n" + msg;
        }
        return msg;
    }

    public Boolean getSilent() {
        return silent;
    }

    public AppException2(String errorMessage) {
        super("[ErrorMessage]: " + errorMessage);
    }

    public AppException2(String errorMessage, Throwable throwable) {
        this(errorMessage, throwable, false);
    }

    public AppException2(String errorMessage, Throwable throwable, Boolean silent) {
        super("[ErrorMessage]: " + errorMessage, throwable);
        this.silent = silent;
        ErrorReporter.report(this);
    }
}

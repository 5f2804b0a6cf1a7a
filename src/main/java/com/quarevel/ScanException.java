/*
 * Checked exception for scan failures that carries only a message.
 */
package com.quarevel;

public class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }

    private static final long serialVersionUID = -8500822088036526862L;
}

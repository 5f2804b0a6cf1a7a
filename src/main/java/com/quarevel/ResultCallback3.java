package com.quarevel;

/**
 * The scan result callback that ScanConfig holds.
 */
public interface ResultCallback3 {
}

package com.quarevel;

/**
 * The scanner's viewfinder that ScanConfig holds.
 */
public interface Viewfinder {
}

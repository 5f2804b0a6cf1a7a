/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.quarevel;

public interface ScanMarker {
}

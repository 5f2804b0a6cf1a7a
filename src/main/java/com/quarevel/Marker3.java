/*
 * Declares an empty interface; implementing it adds no behavior.
 */
package com.quarevel;

public interface Marker3 {
}

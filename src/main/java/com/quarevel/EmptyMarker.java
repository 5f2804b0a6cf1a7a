/*
 * Holds no fields or methods; final, so it cannot be subclassed.
 */
package com.quarevel;

public final class EmptyMarker {
}

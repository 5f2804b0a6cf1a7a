/*
 * Declares a lazily iterated sequence as a single iterator factory method.
 */
package com.quarevel;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}

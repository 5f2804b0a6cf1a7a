/*
 * An empty final class with neither state nor behaviour.
 */
package com.quarevel;

public final class EmptyPlaceholder {
}

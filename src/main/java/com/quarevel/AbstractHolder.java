/*
 * Empty abstract base type with no members, state or behaviour of its own.
 */
package com.quarevel;

public abstract class AbstractHolder {
}

/*
 * Named type that also reports a Class object through getValueClass.
 */
package com.quarevel;

public interface ValueClassProvider extends Named {
    Class<?> getValueClass();
}

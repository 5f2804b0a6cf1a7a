/*
 * Empty subclass through which LazyFactory inherits the LazyImplKt factories.
 */
package com.quarevel;

class LazyBase extends LazyImplKt {
}

/*
 * Chooses which LazyValue implementation LazyImplKt.create builds.
 */
package com.quarevel;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}

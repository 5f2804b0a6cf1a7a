/*
 * Rejects parallelism levels below 1 with IllegalArgumentException; for example, 0 fails and 1
 * passes.
 */
package com.quarevel;

public final class ParallelismKt {
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
        }
    }
}

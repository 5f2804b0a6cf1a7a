/*
 * Value collector whose emit never returns normally: it always rethrows the stored throwable,
 * checked or not, without wrapping it.
 */
package com.quarevel;

public final class ThrowingEmitter implements ValueCollector<Object> {
    public final Throwable throwable;

    public ThrowingEmitter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw sneakyThrow(throwable);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}

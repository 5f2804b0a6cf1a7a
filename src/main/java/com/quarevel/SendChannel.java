/*
 * Defines the sending side of a channel, along with static helpers for calls that use default
 * arguments and for a non-suspending send that throws on failure.
 */
package com.quarevel;

public interface SendChannel<E> {
    boolean close(Throwable th);

    boolean offer(E e);

    Object send(E e, Continuation<? super DefaultValueHolder> continuation);

    Object trySend(E e);

    final class SendChannelDefaults {
        /**
         * Throws any Throwable unchanged, checked ones included, by passing it through an
         * unchecked generic cast; the return type only lets callers write throw rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        public static boolean close$default(SendChannel sendChannel, Throwable th, int mask, Object obj) {
            if (obj == null) {
                // Bit 1 of the mask means the caller left out the cause, so the channel is closed
                // with a null cause.
                if ((mask & 1) != 0) {
                    th = (Throwable) null;
                }
                return sendChannel.close(th);
            }
            // A non-null marker object means a super call, and default arguments are not handled
            // for those.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
        }

        /**
         * Returns true on success, returns false when the send failed without an exception, and
         * throws the failure's exception after its stack trace is recovered.
         */
        public static <E> boolean trySendOrThrow(SendChannel<? super E> sendChannel, E element) {
            try {
                Object result = sendChannel.trySend(element);
                if (ChannelResult.isSuccess(result)) {
                    return true;
                }
                Throwable exception = ChannelResult.exceptionOrNull(result);
                if (exception != null) {
                    throw StackTraceRecovery.recoverStackTrace(exception);
                }
                return false;
            } catch (Throwable t) {
                // The catch also receives the exception thrown above, and it is rethrown as is.
                throw rethrow(t);
            }
        }
    }
}

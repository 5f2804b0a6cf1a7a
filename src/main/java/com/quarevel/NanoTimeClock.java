/*
 * Singleton time source that reports the current time from the JVM's monotonic nanosecond counter.
 */
package com.quarevel;

/** Clock veneer over {@code System.nanoTime()}. */
public final class NanoTimeClock extends TimeSource {
    /**
     * Shared instance; the private constructor stops other code from creating more.
     */
    public static final NanoTimeClock instance = new NanoTimeClock();

    private NanoTimeClock() {
    }

    @Override
    public long currentNanos() {
        return System.nanoTime();
    }
}

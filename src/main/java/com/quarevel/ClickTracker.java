package com.quarevel;

/**
 * The last clicked view (by hash) and the time of its click, shared by ViewClickDelayKt's
 * throttled listeners.
 */
public final class ClickTracker {
    public static final ClickTracker INSTANCE = new ClickTracker();

    private int lastHash;
    private long lastTime;

    private ClickTracker() {
    }

    public final int getLastHash() {
        return lastHash;
    }

    public final void setLastHash(int lastHash) {
        this.lastHash = lastHash;
    }

    public final long getLastTime() {
        return lastTime;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}

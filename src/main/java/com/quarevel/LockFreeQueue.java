/*
 * Lock-free queue built as a chain of LockFreeQueueCore segments, starting with one core of
 * capacity 8. Every operation works on the current core read from _cur. When that core reports it
 * is frozen, the queue moves _cur to the core's next by compare-and-set and retries, so callers
 * never take a lock. A failed compare-and-set means another thread already advanced _cur.
 */
package com.quarevel;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {

    private static final AtomicReferenceFieldUpdater UPDATER;

    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new LockFreeQueueCore<>(8, singleConsumer);
    }

    public final boolean addLast(E $this$addLast) {
        while (true) {
            LockFreeQueueCore cur;
            // The core answers 0 when the element was added, 1 when it is frozen, and 2 when it
            // rejects the element, which is returned as false.
            int type = (cur = (LockFreeQueueCore) _cur).addLast($this$addLast);
            switch (type) {
                case 0: {
                    return true;
                }
                case 1: {
                    // The current core is frozen: move on to the next one and retry
                    UPDATER.compareAndSet(this, cur, cur.next());
                    continue;
                }
                case 2: {
                    return false;
                }
            }
        }

    }

    public final void close() {
        while (true) {
            LockFreeQueueCore cur = (LockFreeQueueCore) this._cur;
            if (cur.close()) return;
            // Repeats on each following core until one accepts the close.
            UPDATER.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        // Only the current core is counted.
        return ((LockFreeQueueCore) this._cur).getSize();
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeQueueCore cur = (LockFreeQueueCore) _cur;
            Object result = cur.removeFirstOrNull();
            if (result != LockFreeQueueCore.REMOVE_FROZEN) return (E) result;
            UPDATER.compareAndSet(this, cur, cur.next());
        }
    }

    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }
}

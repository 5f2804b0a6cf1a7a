/*
 * Queues posted events and drains them on the bus's executor, with at most one runner active.
 * enqueue adds a PendingPost and submits this Runnable only when no runner is active. run takes
 * posts with a timed wait and passes each one to bus.dispatch, returning once the queue stays
 * empty. The running flag, checked and changed under synchronized(this), makes sure no post is
 * left queued without a runner.
 */
package com.quarevel;

import java.util.logging.Level;

final class AsyncDispatcher implements Runnable, EventPoster {

    private final EventQueue queue;

    private final EventHub bus;

    private volatile boolean running;

    AsyncDispatcher(EventHub bus) {
        this.bus = bus;
        queue = new EventQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            queue.add(pendingPost);
            // This check happens under the same lock as the re-poll in run, so a new post either
            // finds a live runner or starts one.
            if (!running) {
                running = true;
                bus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // This waits up to 1000 in EventQueue's time unit and yields null if nothing
                    // arrives.
                    PendingPost pendingPost = queue.take(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            // A post added after the timed take but before this lock saw running
                            // as true and did not start a runner, so this poll picks it up before
                            // exiting.
                            if (pendingPost == null) {
                                running = false;
                                return;
                            }
                        }
                    }
                    bus.dispatch(pendingPost);
                }
            } catch (InterruptedException e) {
                bus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Clearing the flag even after an interruption lets the next enqueue start a fresh
            // runner.
            running = false;
        }
    }
}

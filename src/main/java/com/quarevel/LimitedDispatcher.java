/*
 * Runs tasks on a delegate dispatcher while capping at parallelism how many of its own workers run
 * at once. Each dispatch puts the task in a shared queue. If fewer than parallelism workers are
 * counted, it takes a slot under lock and submits this object itself, as a Runnable, to the
 * delegate. Each such worker drains the queue in run, handing control back to the delegate every
 * 16 tasks. It releases its slot only when it finds the queue empty, and takes the slot again if
 * tasks arrived meanwhile. Delay calls go to the delegate or the default delay.
 */
package com.quarevel;

public final class LimitedDispatcher extends CoroutineDispatcher implements Runnable, Delay {

    private final CoroutineDispatcher delegate;

    private final int parallelism;

    // Delay operations go to the delegate when it supports them, otherwise to the default delay
    private final Delay $$delegate_0;

    private final LockFreeQueue<Runnable> queue;

    private final Object lock;

    /**
     * Count of workers holding a slot; it is changed only under lock and is volatile so enqueue
     * can read it without locking.
     */
    private volatile int runningWorkers;

    public LimitedDispatcher(CoroutineDispatcher delegate, int parallelism) {
        super();
        this.delegate = delegate;
        this.parallelism = parallelism;
        Delay delay;
        if (delegate instanceof Delay) {
            delay = (Delay) delegate;
        } else {
            delay = null;
        }
        this.$$delegate_0 = delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
        this.queue = new LockFreeQueue<>(false);
        this.lock = new Object();
    }

    @Override
    public DisposableHandle invokeOnTimeout(
        long timeMillis,
        Runnable block,
        CoroutineContext context) {
        return $$delegate_0.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public void scheduleResumeAfterDelay(
        long timeMillis,
        CancellableContinuation<? super DefaultValueHolder> continuation) {
        $$delegate_0.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    private final boolean enqueue(Runnable $this$enqueue) {
        this.queue.addLast($this$enqueue);
        // The task is added before the count is read. True means every slot looks taken, so no new
        // worker is started and a running worker will take the task from the queue.
        return this.runningWorkers >= this.parallelism;
    }

    private final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            if (this.runningWorkers >= this.parallelism) {
                return false;
            }
            this.runningWorkers++;
            return true;
        }

    }

    @Override
    public void dispatch(
        CoroutineContext context,
        Runnable block) {
        if (!enqueue(block)) {
            if (this.tryAcquireWorker()) {
                this.delegate.dispatch(this, this);
            }
        }
    }

    @Override
    public void dispatchYield(
        CoroutineContext context,
        Runnable block) {
        if (!enqueue(block)) {
            if (this.tryAcquireWorker()) {
                this.delegate.dispatchYield(this, this);
            }
        }
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismKt.checkParallelism(parallelism);
        // A request for at least the current limit adds nothing, so this dispatcher is returned; a
        // smaller limit is layered on by the superclass.
        CoroutineDispatcher dispatcher = parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
        return dispatcher;
    }

    @Override
    public void run() {
        while (true) {
            int fairnessCounter = 0;
            while (true) {
                Runnable currentTask = this.queue.removeFirstOrNull();
                if (currentTask == null) break;
                try {
                    currentTask.run();
                } catch (Throwable e) {
                    // A failing task is reported and the loop goes on, so one exception neither
                    // stops the worker nor keeps its slot taken.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                }
                // After every 16 tasks, hand the worker back to the delegate if it wants to dispatch
                if (++fairnessCounter < 16 || !this.delegate.isDispatchNeeded(this)) continue;
                this.delegate.dispatch(this, this);
                return;
            }
            Object object = this.lock;
            synchronized (object) {
                // The slot is released and the queue rechecked under the same lock. A task
                // enqueued after the drain loop saw the queue empty makes the worker take its slot
                // back and drain again.
                this.runningWorkers--;
                if (this.queue.size() == 0) {
                    return;
                }
                runningWorkers++;
            }
        }
    }
}

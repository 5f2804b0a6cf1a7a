/*
 * Job handle that can be resumed with a CancelableJob, as ChildHandleImpl does on cancellation.
 */
package com.quarevel;

public interface CancellableContinuation extends JobHandle {
    void resumeWith(CancelableJob cancelableJob);
}

/*
 * Cancellation exception that carries an optional Job and can copy itself with the same message
 * and job, chained to the original as its cause.
 */
package com.quarevel;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements CopyableThrowable<JobCancellationException> {
    public JobCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }

    public JobCancellationException(String message) {
        this(message, null);
    }

    public JobCancellationException copy() {
        String message = getMessage();
        // A null message becomes an empty string, so a copy always has a non-null message.
        if (message == null) {
            message = "";
        }
        JobCancellationException job = new JobCancellationException(message, this.job);
        job.initCause(this);
        return job;
    }

    /**
     * Transient, so the job is not kept when the exception is serialized.
     */
    public final transient Job job;
}

/*
 * Disposable link to a parent job that exposes the parent and takes a child's cancellation cause
 * through childCancelled.
 */
package com.quarevel;

public interface ChildHandle extends Disposable {
    JobHandle getParent();

    boolean childCancelled(Throwable th);
}

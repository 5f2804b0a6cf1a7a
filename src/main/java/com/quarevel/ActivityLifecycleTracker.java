/*
 * Tracks which activity is currently started or resumed, and tells registered listeners whether
 * the app is in the foreground. The activity callbacks update a shared weak reference to the
 * current activity, and every change calls notifyListeners. That call cancels the pending job and
 * launches a coroutine on the main dispatcher. The coroutine waits 100 ms, then calls onForeground
 * or onBackground on each listener based on the reference at that moment, so quick hand-offs
 * between activities collapse into one notification. All state is static.
 */
package com.quarevel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    /**
     * Raw set that is iterated as LifecycleListener in the coroutine; insertion order is the
     * delivery order, and adding the same listener twice keeps one entry.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet<>();
    /**
     * Pending notification coroutine, cancelled and replaced on each notifyListeners call; after a
     * call that finds no listeners it still holds the cancelled job.
     */
    public static Job job;
    /**
     * Null until an activity starts, and again after the tracked activity stops or is destroyed.
     */
    public static WeakReference<Activity> currentActivity;

    public static final LinkedHashSet getListeners() {
        return listeners;
    }

    /**
     * Returns null both when nothing is tracked and when the referenced activity has already been
     * collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivity;
        if (weakReference != null) {
            return (Activity) weakReference.get();
        }
        return null;
    }

    /**
     * Cancelling first debounces changes: if A stops and B starts within 100 ms, the first
     * coroutine dies in its delay and only the second runs, so listeners get one onForeground
     * instead of onBackground then onForeground.
     */
    public static void notifyListeners() {
        Job job2 = job;
        if (job2 != null) {
            job2.cancel(null);
        }
        // With no listeners the old job is still cancelled, but nothing new is launched.
        if (listeners.isEmpty()) {
            return;
        }
        // waits briefly, then tells each listener whether an activity is in the foreground
        final class ForegroundCheck extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;
            public Object scope;

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                return ((ForegroundCheck) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            public ForegroundCheck(Continuation<? super ForegroundCheck> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                ForegroundCheck foregroundCheck = new ForegroundCheck((Continuation) continuation);
                foregroundCheck.scope = value;
                return (Continuation<Unit>) (Continuation) foregroundCheck;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Suspend state machine: label 0 is the first entry and label 1 is the resume
                // after the delay.
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Rethrows a failure passed in on resume, such as the cancellation from a
                    // newer notifyListeners call, so no listener is called.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                    this.scope = coroutineScope2;
                    // The label is set before delay so that the later resume takes the label 1
                    // branch; if delay suspends, this method returns and is called again.
                    this.label = 1;
                    if (DelayKt.delay(100L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // The current activity is read at delivery time, not when the change happened, so
                // the latest state wins.
                for (LifecycleListener lifecycleListener : (LinkedHashSet<LifecycleListener>) ActivityLifecycleTracker.getListeners()) {
                    ActivityLifecycleTracker tracker = ActivityLifecycleTracker.instance;
                    // A null unit means no activity was found, so exactly one of onForeground or
                    // onBackground runs per listener.
                    Unit unit = null;
                    if (ActivityLifecycleTracker.getCurrentActivity() != null) {
                        lifecycleListener.onForeground();
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        lifecycleListener.onBackground();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // A fresh scope on the main dispatcher is made per call, so listener callbacks run on the
        // main thread, and the job can be stopped only through the job field.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForegroundCheck(null));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivity;
        // Clears only when the destroyed activity is the tracked one.
        if (Intrinsics.areEqual(weakReference != null ? (Activity) weakReference.get() : null, activity)) {
            currentActivity = null;
            notifyListeners();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivity;
        // The same activity is already tracked, as when resume follows start, so no second
        // notification is scheduled.
        if (Intrinsics.areEqual(weakReference != null ? (Activity) weakReference.get() : null, activity)) {
            return;
        }
        currentActivity = new WeakReference<>(activity);
        notifyListeners();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivity;
        // Moving from A to B, B's start replaces A here, and A's later stop is ignored because A
        // is no longer tracked.
        if (Intrinsics.areEqual(weakReference != null ? (Activity) weakReference.get() : null, activity)) {
            return;
        }
        currentActivity = new WeakReference<>(activity);
        notifyListeners();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Activity> weakReference = currentActivity;
        if (Intrinsics.areEqual(weakReference != null ? (Activity) weakReference.get() : null, activity)) {
            currentActivity = null;
            notifyListeners();
        }
    }
}

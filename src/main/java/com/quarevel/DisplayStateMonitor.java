/*
 * Merges three on/off signals (display on, audio active and window active) into one combined state
 * and tells registered listeners when it flips, debounced by 300 ms. Each input calls updateState
 * with its bit (1 display, 2 audio, 4 window), which stores the value, ORs the bit into
 * pendingFlags and relaunches a delayed coroutine, so only the last change in a burst reaches
 * notifyListeners. notifyListeners hands each listener the accumulated bits and then clears them.
 * register installs the system callbacks once, and all state lives in static fields shared by
 * these methods.
 */
package com.quarevel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.os.Build;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DisplayStateMonitor {
    /**
     * Input for bit 2, written only by updateState.
     */
    public static final AtomicBoolean audioActive;
    public static final AtomicBoolean displayOn;
    public static final AtomicBoolean windowActive;

    /**
     * Pending debounce coroutine; each updateState cancels it and stores its replacement.
     */
    public static volatile Job delayJob;
    /**
     * Bound to the main dispatcher, so notifyListeners and the reads of active and pendingFlags
     * run on the main thread.
     */
    public static final CoroutineScope scope;
    /**
     * Last combined state delivered to listeners; it starts false, so nothing is reported until
     * some input turns true.
     */
    public static boolean active;
    /**
     * Bits changed since the last delivered transition; they stay set when the combined state ends
     * unchanged. Example: audio on (2) delivers onActivated(2) and clears; window on sets 4 with
     * no change; audio and window off then give onDeactivated(6).
     */
    public static int pendingFlags;

    public static final DisplayStateMonitor INSTANCE;
    /**
     * Set at the end of register to make later calls no-ops.
     */
    public static boolean registered;

    /**
     * Used as a set: values are always TRUE, so adding the same listener twice keeps one entry.
     */
    public static final ConcurrentHashMap<StateListener, Boolean> listeners;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new DisplayStateMonitor();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        displayOn = new AtomicBoolean(false);
        audioActive = new AtomicBoolean(false);
        windowActive = new AtomicBoolean(false);
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * Collects one decoded label per set bit in order 1, 2, 4 and joins them; other bits are
     * ignored and flags 0 yields an empty string, while limit -1 means no truncation.
     */
    public static String describeFlags(int flags) {
        ArrayList arrayList = new ArrayList();
        if ((flags & 1) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((flags & 2) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((flags & 4) != 0) {
            arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return CollectionsKt.joinToString(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null);
    }

    public static final void notifyListeners(DisplayStateMonitor displayStateMonitor) {
        AtomicBoolean atomicBoolean = displayOn;
        // Active if any input is on, e.g. display off with audio on gives true.
        boolean z = atomicBoolean.get() || audioActive.get() || windowActive.get();
        // No transition: log and return, keeping pendingFlags for the next real change.
        if (z == active) {
            AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + active + StringDecoder.decode(new byte[]{}, new byte[]{}) + z + ']');
            return;
        }
        active = z;
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + (z ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingFlags);
        // Snapshot before clearing so listeners get the bits behind this transition.
        int i = pendingFlags;
        pendingFlags = 0;
        // Key enumeration is weakly consistent, so a listener added during the loop may or may not
        // be called.
        Enumeration<StateListener> enumerationKeys = listeners.keys();
        Intrinsics.checkNotNullExpressionValue(enumerationKeys, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterator<StateListener> it = CollectionsKt.iterator(enumerationKeys);
        while (it.hasNext()) {
            StateListener listener = it.next();
            if (z) {
                listener.onActivated(i);
                continue;
            }
            listener.onDeactivated(i);
        }
    }

    public static final void onWindowStateChanged(Integer num) {
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + num);
        // Only the exact value 1 counts as active; null or any other value clears bit 4.
        if (num != null && num.intValue() == 1) {
            updateState(4, true);
        } else {
            updateState(4, false);
        }
    }

    public static final void setDisplayOn(DisplayStateMonitor displayStateMonitor, boolean z) {
        updateState(1, z);
    }

    /**
     * A flag other than 1, 2 or 4 changes no input but is still ORed into pendingFlags and
     * restarts the timer.
     */
    public static void updateState(int flag, boolean state) {
        AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}) + (state ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (flag != 1) {
            if (flag == 2) {
                audioActive.set(state);
            } else if (flag == 4) {
                windowActive.set(state);
            }
        } else {
            displayOn.set(state);
        }
        // Example: display then audio within 300 ms gives pendingFlags 3 and a single
        // notification.
        pendingFlags |= flag;
        // Restart the debounce: listeners are notified 300 ms after the last change.
        Job job = delayJob;
        // Null on the first call.
        if (job != null) {
            job.cancel(null);
        }
        // State machine for the delayed step: label 0 suspends in delay and sets label 1, a resume
        // with label 1 falls through to notifyListeners, any other label throws. A job cancelled
        // while delayed never notifies.
        final class DelayedStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public DelayedStateUpdate(Continuation<? super DelayedStateUpdate> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return new DelayedStateUpdate((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DelayedStateUpdate((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // On suspension the coroutine returns now and resumes here with label 1 after
                    // 300 ms.
                    if (DelayKt.delay(300L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                DisplayStateMonitor.notifyListeners(DisplayStateMonitor.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // DEFAULT start schedules it at once on the main dispatcher.
        delayJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStateUpdate(null));
    }

    public static void register(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A second call only warns, so callbacks are never registered twice.
        if (registered) {
            AdLogger.INSTANCE.warn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Object systemService = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayManager displayManager = (DisplayManager) systemService;
        // A null handler delivers display events on the calling thread's looper.
        displayManager.registerDisplayListener(new DisplayChangeListener(displayManager), null);
        AudioDeviceListener audioDeviceListener = new AudioDeviceListener();
        Object systemService2 = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((AudioManager) systemService2).registerAudioDeviceCallback(audioDeviceListener, null);
        // Window tracking exists only on API 35 and later; on older versions bit 4 stays false.
        if (Build.VERSION.SDK_INT >= 35) {
            Object systemService3 = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(systemService3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            WindowManager windowManager = (WindowManager) systemService3;
            Consumer consumer = (Consumer<Integer>) DisplayStateMonitor::onWindowStateChanged;
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Executor mainExecutor = application.getMainExecutor();
            // Without an executor the window hook is skipped, but registration still completes.
            if (mainExecutor == null) {
                AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Registers the consumer reflectively and passes it the returned value.
                    Object objInvoke = windowManager.getClass().getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Executor.class, Consumer.class).invoke(windowManager, mainExecutor, consumer);
                    // The call must return a non-null Integer, which is fed straight to the
                    // consumer so the current window state applies without waiting for a change.
                    Intrinsics.checkNotNull(objInvoke, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    consumer.accept(((Integer) objInvoke).intValue());
                } catch (Throwable th) {
                    AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getClass().getName());
                }
            }
        }
        // Set even when the window hook failed, so a later call will not retry it.
        registered = true;
    }

    public static void addListener(StateListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener gets only later transitions, not the current state.
        listeners.put(listener, Boolean.TRUE);
    }

    /**
     * Receives the bitmask (1, 2, 4) of inputs changed since the previous transition.
     */
    public interface StateListener {
        void onDeactivated(int flags);

        void onActivated(int flags);
    }
}

package lifecycle.callback.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Runs one action on each of a page's start, stop and destroy; it stops watching the page once
 * the page is destroyed.
 */
public final class LifecycleCallbackObserver implements DefaultLifecycleObserver {
    private final Function0<?> onStart;
    private final Function0<?> onStop;
    private final Function0<?> onDestroy;

    /**
     * None of the three may be null; each is invoked without a check.
     */
    public LifecycleCallbackObserver(Function0<?> onStart, Function0<?> onStop, Function0<?> onDestroy) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.onDestroy = onDestroy;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        onStart.invoke();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        onStop.invoke();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removed before the action runs, so the observer is gone even if the action throws.
        owner.getLifecycle().removeObserver(this);
        onDestroy.invoke();
    }
}

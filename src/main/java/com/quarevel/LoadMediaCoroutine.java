/*
 * Runs as a suspendable block that takes the media item from the shared AdVideoSourceHolder.source
 * and runs BindMediaCoroutine for it on the main dispatcher, waiting for it to finish. Any
 * Exception from that step, whether thrown at once or delivered when this block resumes, is
 * caught. It is then reported by calling inValid() on whatever source the holder holds at that
 * moment, and the block still completes with Unit.
 */
package com.quarevel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import adplayer.reward.video.RewardVideoActivity;

import kotlin.jvm.functions.Function2;

public final class LoadMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the main-thread step and 1 after resuming from it; any other value throws
     * IllegalStateException.
     */
    public int label;

    public final RewardVideoActivity activity;

    public LoadMediaCoroutine(RewardVideoActivity $activity, Continuation<? super LoadMediaCoroutine>
            $completion) {
        super(2, (Continuation) $completion);
        this.activity = $activity;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadMediaCoroutine(this.activity,
                (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        return new LoadMediaCoroutine(this.activity, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Sits outside the try, so a failure passed in at start propagates instead of
                // marking the source invalid.
                ResultKt.throwOnFailure(value);

                try {
                    AdVideoSource videoSource = AdVideoSourceHolder.source;
                    // With no source the item is null, so BindMediaCoroutine throws and the catch
                    // below runs; since the source is null, nothing is marked invalid.
                    MediaItem mediaItem = videoSource != null ? videoSource.getMediaItem() : null;
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    BindMediaCoroutine block = new BindMediaCoroutine(mediaItem, this.activity, null);

                    // Set before withContext so that a resumed call lands in case 1 instead of
                    // starting the bind again.
                    this.label = 1;

                    if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    AdVideoSource listener;
                    if ((listener = AdVideoSourceHolder.source) != null) {
                        listener.inValid();
                    }
                }
                break;
            case 1:
                try {
                    // Rethrows a failure reported by the bind step so that the catch can mark the
                    // current source invalid.
                    ResultKt.throwOnFailure(value);
                } catch (Exception e) {
                    AdVideoSource listener;
                    if ((listener = AdVideoSourceHolder.source) != null) {
                        listener.inValid();
                    }
                }
                break;
            default:
                throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return Unit.INSTANCE;
    }
}

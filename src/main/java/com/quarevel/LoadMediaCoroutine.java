package com.quarevel;

import adplayer.reward.video.RewardVideoActivity;

import kotlin.jvm.functions.Function2;

public final class LoadMediaCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public final RewardVideoActivity activity;

    public LoadMediaCoroutine(RewardVideoActivity $activity, Continuation<? super LoadMediaCoroutine>
            $completion) {
        super(2, (Continuation) $completion);
        this.activity = $activity;
    }

    @Override
    public final Continuation<DefaultValueHolder> create(Object value,
            Continuation<?> completion) {
        return (Continuation<DefaultValueHolder>) (Continuation) new LoadMediaCoroutine(this.activity,
                (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        return new LoadMediaCoroutine(this.activity, completion).invokeSuspend(DefaultValueHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);

                try {
                    AdVideoSource videoSource = AdConfig.videoSource;
                    MediaItem mediaItem = videoSource != null ? videoSource.getMediaItem() : null;
                    AdDispatcher dispatcher = AdDispatchers.getDispatcher();
                    BindMediaCoroutine block = new BindMediaCoroutine(mediaItem, this.activity, null);

                    this.label = 1;

                    if (AdCoroutines.withContext(dispatcher, block, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    ErrorListener listener;
                    if ((listener = ErrorHolder.listener) != null) {
                        listener.inValid();
                    }
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Exception e) {
                    ErrorListener listener;
                    if ((listener = ErrorHolder.listener) != null) {
                        listener.inValid();
                    }
                }
                break;
            default:
                throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return DefaultValueHolder.INSTANCE;
    }
}

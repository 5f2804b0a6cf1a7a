/*
 * Runs as a suspendable block that binds one media item to a reward video screen: it points the
 * activity's video view at the item's video URL, applies looping and mute, starts playback, waits
 * one second, then loads the item's cover image into the activity's cover view and makes a tap on
 * it pass the item's jump URL and jump type to AdClickHandler. The state field drives a two-step
 * state machine. The player, holder, item and imageView fields carry the locals across the delay
 * so the second step can pick them up again.
 */
package com.quarevel;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import adplayer.reward.video.RewardVideoActivity;

import kotlin.jvm.functions.Function2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class BindMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object player;
    public Object holder;
    public Object item;
    public Object imageView;
    /**
     * 0 means not started and 1 means resumed after the delay; any other value reaches the default
     * branch and throws IllegalStateException.
     */
    public int state;
    public final MediaItem mediaItem;
    public final RewardVideoActivity activity;

    public BindMediaCoroutine(MediaItem $mediaItem, RewardVideoActivity $activity, Continuation<? super BindMediaCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.mediaItem = $mediaItem;
        this.activity = $activity;
    }

    @Override
    public final Continuation<Unit> create(Object value,
            Continuation<?> completion) {

        // Each start of the block gets a fresh instance, so its state and saved fields begin at
        // their defaults.
        return (Continuation<Unit>) (Continuation) new BindMediaCoroutine(this.mediaItem,
                this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        // Builds a fresh instance for the given completion and runs its first step at once; the
        // scope argument is not used.
        return new BindMediaCoroutine(this.mediaItem, this.activity, completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            MediaItem mediaItem;
            RewardVideoActivity rewardVideoActivity;
            ImageView imageView;
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    if ((mediaItem = this.mediaItem) == null) {
                        // A null media item ends the whole block with an exception, which the
                        // caller sees as a failure; an empty or null video URL, by contrast, ends
                        // it quietly with Unit.
                        throw new Exception(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    String url;
                    if ((url = mediaItem.getVideoUrl()) == null || url.length() == 0) {
                        return Unit.INSTANCE;
                    }

                    BaseVideoView videoView;
                    if ((videoView = (rewardVideoActivity = this.activity).videoView) == null) {
                        return Unit.INSTANCE;
                    } else {
                        // The player factory and URL are set before start() so that playback uses
                        // this item's stream.
                        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());

                        videoView.setUrl(url);

                        // Looping follows the activity's enabledFlag and mute follows its mute
                        // field.
                        videoView.setLooping(rewardVideoActivity.enabledFlag);

                        BaseVideoView currentVideoView;
                        if ((currentVideoView = rewardVideoActivity.videoView) != null) {
                            currentVideoView.setMute(rewardVideoActivity.mute);
                        }

                        videoView.start();

                        // Without a cover view the block returns right after starting playback,
                        // skipping both the delay and the click binding.
                        if ((imageView = rewardVideoActivity.ivCover) == null) {
                            return Unit.INSTANCE;
                        } else {
                            // Saved before suspending because invokeSuspend is entered again with
                            // state 1 and must rebuild its locals from these fields.
                            this.player = videoView;

                            this.holder = rewardVideoActivity;
                            this.item = mediaItem;
                            this.imageView = imageView;
                            this.state = 1;

                            // Give the player a moment to start before binding the cover
                            if (DelayKt.delay(1000L, this) == suspended) {
                                return suspended;
                            }
                            // If delay finishes without suspending, break leads straight to the
                            // cover binding with the locals still set from this branch.
                            break;
                        }
                    }
                case 1:
                    imageView = (ImageView) this.imageView;
                    mediaItem = (MediaItem) this.item;
                    rewardVideoActivity = (RewardVideoActivity) this.holder;
                    VideoView restoredPlayer = (VideoView) this.player;
                    // Rethrows if the delay ended in failure, for example by cancellation, so the
                    // cover is never bound.
                    ResultKt.throwOnFailure(value);
                    break;
                default:
                    throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            String coverUrl;
            RequestManager requestManager = Glide.with(imageView);
            // A null image URL becomes an empty string so load() is never given null.
            if ((coverUrl = mediaItem.getImgUrl()) == null) {
                coverUrl = "";
            }

            requestManager.load(coverUrl).into(imageView);
            RewardVideoActivity clickActivity = rewardVideoActivity;
            MediaItem clickItem = mediaItem;
            // The listener captures the activity and item reached here, so later taps use them
            // after this block has finished.
            imageView.setOnClickListener(view -> onCoverClick(clickActivity, clickItem, view));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable without wrapping, checked ones included, so
            // callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null jump URL or jump type reaches AdClickHandler.handleClick as an empty string; the view
     * argument is not used.
     */
    public static final void onCoverClick(RewardVideoActivity activity, MediaItem mediaItem, View view) {
        AdClickHandler handler = AdClickHandler.INSTANCE;
        String linkUrl = mediaItem.getJumpUrl();
        String link = linkUrl == null ? "" : linkUrl;
        String linkExtra = mediaItem.getJumpType();
        handler.handleClick(activity, link, linkExtra != null ? linkExtra : "");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

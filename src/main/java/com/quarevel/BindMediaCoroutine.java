package com.quarevel;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import adplayer.reward.video.RewardVideoActivity;

import kotlin.jvm.functions.Function2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class BindMediaCoroutine extends SuspendLambda implements Function2 {
    public Object player;
    public Object holder;
    public Object item;
    public Object imageView;
    public int state;
    public final MediaItem mediaItem;
    public final RewardVideoActivity activity;

    public BindMediaCoroutine(MediaItem $mediaItem, RewardVideoActivity $activity, Continuation<? super BindMediaCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.mediaItem = $mediaItem;
        this.activity = $activity;
    }

    @Override
    public final Continuation<DefaultValueHolder> create(Object value,
            Continuation<?> completion) {

        return (Continuation<DefaultValueHolder>) (Continuation) new BindMediaCoroutine(this.mediaItem,
                this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        return new BindMediaCoroutine(this.mediaItem, this.activity, completion)
                .invokeSuspend(DefaultValueHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
            MediaItem mediaItem;
            RewardVideoActivity rewardVideoActivity;
            ImageView imageView;
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    if ((mediaItem = this.mediaItem) == null) {
                        throw new Exception(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    String url;
                    if ((url = mediaItem.getPlayUrl()) == null || url.length() == 0) {
                        return DefaultValueHolder.INSTANCE;
                    }

                    BaseVideoView videoView;
                    if ((videoView = (rewardVideoActivity = this.activity).videoView) == null) {
                        return DefaultValueHolder.INSTANCE;
                    } else {
                        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());

                        videoView.setUrl(url);

                        videoView.setLooping(rewardVideoActivity.autoPlay);

                        BaseVideoView currentVideoView;
                        if ((currentVideoView = rewardVideoActivity.videoView) != null) {
                            currentVideoView.setMute(rewardVideoActivity.muted);
                        }

                        videoView.start();

                        if ((imageView = rewardVideoActivity.coverImage) == null) {
                            return DefaultValueHolder.INSTANCE;
                        } else {
                            this.player = videoView;

                            this.holder = rewardVideoActivity;
                            this.item = mediaItem;
                            this.imageView = imageView;
                            this.state = 1;

                            // Give the player a moment to start before binding the cover
                            if (DelayKt.delay(1000L, this) == suspended) {
                                return suspended;
                            }
                            break;
                        }
                    }
                case 1:
                    imageView = (ImageView) this.imageView;
                    mediaItem = (MediaItem) this.item;
                    rewardVideoActivity = (RewardVideoActivity) this.holder;
                    VideoView restoredPlayer = (VideoView) this.player;
                    ResultKt.throwOnFailure(value);
                    break;
                default:
                    throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            String coverUrl;
            RequestManager requestManager = Glide.with(imageView);
            if ((coverUrl = mediaItem.getCoverUrl()) == null) {
                coverUrl = "";
            }

            requestManager.load(coverUrl).into(imageView);
            RewardVideoActivity clickActivity = rewardVideoActivity;
            MediaItem clickItem = mediaItem;
            imageView.setOnClickListener(view -> onCoverClick(clickActivity, clickItem, view));

            return DefaultValueHolder.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void onCoverClick(RewardVideoActivity activity, MediaItem mediaItem, View view) {
        AdClickHandler handler = AdClickHandler.INSTANCE;
        String linkUrl = mediaItem.getLinkUrl();
        String link = linkUrl == null ? "" : linkUrl;
        String linkExtra = mediaItem.getLinkExtra();
        handler.handleClick(activity, link, linkExtra != null ? linkExtra : "");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.quarevel;

/**
 * The self-hosted reward video that AdDialogManager.showScreen plays: the media to play and the
 * screen's callbacks. RewardVideoActivity, LoadMediaCoroutine and BindMediaCoroutine read it from
 * AdVideoSourceHolder.
 */
public interface AdVideoSource {
    MediaItem getMediaItem();

    void onShow();

    void onReward();

    void inValid();

    void onClose();

    /** Closed by the user before the countdown was over. */
    void onDismiss();
}

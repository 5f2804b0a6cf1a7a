package com.quarevel;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * A reward video asked for where the ad SDK may not serve it (SplashAds.showRewardAd, restricted
 * or new user): the self-hosted player plays the video stored in the ad-config database and
 * reports to the screen's callbacks.
 */
public final class SplashCallback implements AdVideoSource {
    /**
     * Each screen callback is kept as given and run on the thread that reports.
     */
    public final Function0 onShow;
    public final FragmentActivity activity;
    public final boolean showToast;
    public final Function0 onReward;
    public final Function0 onClose;
    public final Function0 inValid;

    public SplashCallback(Function0 onShow, FragmentActivity activity, boolean showToast, Function0 onReward,
            Function0 onClose, Function0 inValid) {
        this.onShow = onShow;
        this.activity = activity;
        this.showToast = showToast;
        this.onReward = onReward;
        this.onClose = onClose;
        this.inValid = inValid;
    }

    /**
     * The newest page of the ad-config database holds the video as JSON (videoUrl, imgUrl,
     * jumpType, jumpUrl); null while the database is not open or holds none. Runs off the main
     * thread (LoadMediaCoroutine).
     */
    @Override
    public MediaItem getMediaItem() {
        // Null before the ad-config database is open, so the player gets no item.
        if (!PageStore.initialized.get() || PageStore.instance == null) {
            return null;
        }
        CachedPage page = PageStore.instance.dataAccessObject().getLatest();
        // Only the newest page is read; with no page stored the result is null.
        return page != null ? new Gson().fromJson(page.getContent(), MediaItem.class) : null;
    }

    @Override
    public void onShow() {
        onShow.invoke();
    }

    @Override
    public void onReward() {
        onReward.invoke();
    }

    @Override
    public void inValid() {
        inValid.invoke();
        onClose.invoke();
    }

    @Override
    public void onClose() {
        onClose.invoke();
    }

    /**
     * A dismissal counts as invalid: it runs the same pair in the same order as inValid.
     */
    @Override
    public void onDismiss() {
        inValid.invoke();
        onClose.invoke();
    }
}

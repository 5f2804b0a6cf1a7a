package com.quarevel;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * One of the N splash ads that SplashAdManager.requestAndShow loads at once: a rendered ad joins
 * the shared queue, which shows them one after the other; a failed one counts as shown, so the
 * queue still ends.
 */
public final class NextAdCallback implements SplashAdCallback {
    public final FragmentActivity activity;
    public final ViewGroup container;
    public final String adId;
    public final String from;

    public NextAdCallback(FragmentActivity activity, ViewGroup container, String adId, String from) {
        this.activity = activity;
        this.container = container;
        this.adId = adId;
        this.from = from;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        // A failed ad still counts as shown; without this the count would never reach N and the
        // queue would not end.
        SplashAdManager.showCount++;
        SplashAdManager.showNextAd(activity, container, adId, from);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // A rendered ad waits in the shared queue; showNextQueued decides whether it is shown now
        // or after the ones ahead.
        SplashAdManager.adQueue.offer(ad);
        SplashAdManager.showNextQueued(activity, container, adId, from);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // A render failure ends the same way as a load failure.
        onSplashLoadFail(error);
    }
}

package com.quarevel;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * One load attempt of a SplashRequest (SplashAdManager.showSplash). Each attempt counts against
 * the request's retries; a rendered ad joins the request's queue and is shown, a failed one lets
 * the request try again or give up. The ad's show runs the request's onSuccess, its close ends the
 * request.
 */
public final class SplashAdListener implements SplashAdCallback {
    /**
     * Shared by every attempt of the same request.
     */
    public final SplashAdManager.SplashRequest request;
    // Set once this attempt has reported its result, so a render failure after a load counts once
    public final LoadState done;

    public SplashAdListener(SplashAdManager.SplashRequest request, LoadState done) {
        this.request = request;
        this.done = done;
    }

    // Ends this attempt: it counts as one try, and the request goes on with what it has
    private void finishAttempt() {
        // Guard: whatever order the load and render callbacks come in, each attempt counts once.
        if (done.value) {
            return;
        }
        done.value = true;
        // Counted before processPending runs, so it sees this try among the retries used.
        SplashAdManager.getRetryCount().incrementAndGet();
        // Cleared before processPending runs, so that call finds no load in flight.
        SplashAdManager.getRequestingFlag().set(false);
        SplashAdManager.processPending(SplashAdManager.INSTANCE, request);
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        finishAttempt();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // A render that comes after the attempt has already ended is not queued.
        if (!done.value) {
            request.getAdQueue().offer(ad);
        }
        finishAttempt();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        finishAttempt();
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // Runs on each show this ad reports.
        request.getOnSuccess().invoke();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        SplashAdManager.markRequestDone(SplashAdManager.INSTANCE, request);
    }
}

package com.quarevel;

import android.view.View;

/**
 * What a feed ad reports to the screen that asked for it: the rendered view and its size, or that
 * no ad came; then its show, click and the user's dislike (the ad's close).
 */
public interface ViewCallback {
    /**
     * Gives the ad's rendered width and height along with its view.
     */
    default void onRenderSuccess(View view, float width, float height) {
    }

    /**
     * Also reached from onRenderFail, unless that method is overridden.
     */
    default void onAdLoadedFail() {
    }

    default void onRenderSuccess(View view) {
    }

    /** A load that failed at rendering is a failed load for the screen. */
    default void onRenderFail(View view) {
        onAdLoadedFail();
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    /**
     * Reports the ad's close; the screen decides what to remove.
     */
    default void onDislike() {
    }
}

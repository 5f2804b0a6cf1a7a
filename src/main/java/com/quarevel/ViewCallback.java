package com.quarevel;

import android.view.View;

/**
 * What a feed ad reports to the screen that asked for it: the rendered view and its size, or that
 * no ad came.
 */
public interface ViewCallback {
    default void onRenderSuccess(View view, float width, float height) {
    }

    default void onAdLoadedFail() {
    }
}

/*
 * Callback pair handed to the ad SDK state through AppConstants.setCallback.
 */
package com.quarevel;

public interface AdListener {
    void refreshFeed();

    void onStateChanged(boolean state);
}

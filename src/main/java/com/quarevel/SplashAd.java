/*
 * Callbacks through which the SDK reports splash, privacy, init and channel events.
 */
package com.quarevel;

public interface SplashAd {
    void coldSplash();

    void hotSplash();

    void splashToMain();

    void showPrivacy();

    void uMengInitComplete();

    void adInitComplete();

    void updateChannel(String channel);
}

// Stand-in for the Pangle/CSJ mediation layer's slot options
// (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot); the placeholders ignore them.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Each setter ignores its value, so none of these options changes the stub's placeholders.
 */
public final class MediationAdSlot {
    public static final class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setSplashShakeButton(boolean shakeButton) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}

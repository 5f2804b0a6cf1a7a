// Stand-in for the Pangle/CSJ mediation layer's per-ad manager
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {
    // The placeholders come from the stand-in itself, unpaid
    private final MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo("pangle", "0");
    private boolean destroyed;

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    /**
     * True here until destroy; the SDK also requires a loaded ad that has not expired.
     */
    public boolean isReady() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}

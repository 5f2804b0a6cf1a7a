// Stand-in for the Pangle/CSJ mediation layer's price info
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo).
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * The stub's manager always fills these fields with "pangle" and price "0".
 */
public final class MediationAdEcpmInfo {
    private final String sdkName;
    private final String ecpm;

    MediationAdEcpmInfo(String sdkName, String ecpm) {
        this.sdkName = sdkName;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getEcpm() {
        return ecpm;
    }
}

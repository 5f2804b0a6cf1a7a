// Stand-in for the ByteDance APM Insight SDK's device-id store (its obfuscated class
// com.apm.insight.runtime.k): plain, the id is kept in memory for the process.
package com.apm.insight.runtime;

public final class k {
    private static final k INSTANCE = new k();
    private String deviceId;

    // The store's single instance
    public static k k() {
        return INSTANCE;
    }

    // The stored device id, or the given default while none is stored
    public String v(String defaultValue) {
        return deviceId != null ? deviceId : defaultValue;
    }

    // Stores the device id
    public void Û(String deviceId) {
        this.deviceId = deviceId;
    }
}

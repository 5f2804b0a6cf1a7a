/*
 * Returns the device OAID from OaidHelper, or null when the context is null or OaidHelper reports
 * no support, and logs the support check.
 */
package com.quarevel;

import android.content.Context;

/**
 * OAID 提供者实现，在支持时通过 {@link OaidHelper} 获取设备 OAID。
 */
public class OaidProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {
        if (context == null) return null;
        boolean supported = OaidHelper.isSupported(context);
        DebugLog.log("getOAID", "isSupported", supported);
        if (!supported) return null;
        String oaid = OaidHelper.getOaid(context);
        return oaid;
    }
}

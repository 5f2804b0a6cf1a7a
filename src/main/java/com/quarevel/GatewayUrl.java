/*
 * Chooses the gateway URL. Two sandbox flags in EnvironmentFlags are checked in order, and each
 * selects its own fixed sandbox address. Otherwise GatewayDefaults.fallbackUrl is returned.
 */
package com.quarevel;

import android.content.Context;
import android.text.TextUtils;

public class GatewayUrl {
    public static String getDefaultUrl() {
        return GatewayDefaults.defaultUrl;
    }

    public static String getGatewayUrl(Context context) {
        if (EnvironmentFlags.isSandbox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (EnvironmentFlags.isSandboxAlt()) {
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return GatewayDefaults.fallbackUrl;
        }
        String string = GatewayDefaults.fallbackUrl;
        return TextUtils.isEmpty(string) ? GatewayDefaults.fallbackUrl : string;
    }
}

// Stand-in for AMap's MapsInitializer (com.amap.api.maps): the privacy consent calls. The stand-in
// sends nothing anywhere, so it has no consent to gate and keeps none.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}

// Stand-in for AMap's AMapNavi (com.amap.api.navi), the navigation engine: it holds the route that
// the last navigation ran (set by AmapNaviPage).
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;

public class AMapNavi {
    private static AMapNavi instance;
    AMapNaviPath naviPath;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Null until a navigation has computed a route. */
    public AMapNaviPath getNaviPath() {
        return naviPath;
    }
}

// Stand-in for AMap's AmapNaviParams (com.amap.api.navi): what the navigation page is opened with.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    final Poi start;
    final Poi end;
    final AmapNaviType naviType;

    /** The stand-in goes straight from start to end, so the waypoints are not kept; nor is the page type, as it opens no page. */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.end = end;
        this.naviType = naviType;
    }
}

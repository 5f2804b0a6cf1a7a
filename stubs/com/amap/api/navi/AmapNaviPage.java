// Stand-in for AMap's AmapNaviPage (com.amap.api.navi): a plain navigation engine. It opens no page;
// it takes the start (the device's location when none is given) and the end, computes the
// straight-line length and a time for the travel mode, and on the next turn of the main loop
// reports the route, the start and the arrival through the callback.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, final INaviInfoCallback callback) {
        LatLng start = params.start == null ? null : params.start.getCoordinate();
        if (start == null) {
            try {
                AMapLocation here = new AMapLocationClient(context).getLastKnownLocation();
                if (here.getErrorCode() == 0) {
                    start = new LatLng(here.getLatitude(), here.getLongitude());
                }
            } catch (Exception ignored) {
                // The stand-in client does not fail to build; no start then means no route.
            }
        }
        final LatLng end = params.end == null ? null : params.end.getCoordinate();
        final LatLng from = start;
        final AmapNaviType type = params.naviType == null ? AmapNaviType.DRIVER : params.naviType;
        final AMapNavi navi = AMapNavi.getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (from == null || end == null) {
                callback.onInitNaviFailure();
                return;
            }
            int length = Math.round(AMapUtils.calculateLineDistance(from, end));
            // Time is length over the mode's fixed speed, e.g. 1200 m by DRIVER gives 144 s;
            // AMap's engine times a road route instead.
            navi.naviPath = new AMapNaviPath(length, (int) Math.round(length / type.speed));
            callback.onCalculateRouteSuccess(new int[] {1});
            // 1 is a real (GPS) navigation, not an emulated one.
            callback.onStartNavi(1);
            callback.onArriveDestination(false);
        });
    }
}

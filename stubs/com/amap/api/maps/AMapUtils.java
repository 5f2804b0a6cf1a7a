// Stand-in for AMap's AMapUtils (com.amap.api.maps): distances and areas on the earth's sphere
// (mean radius), in metres and square metres.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class AMapUtils {
    private static final double RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /** Great-circle distance; 0 when either point is missing. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area of the polygon through the points in order (closed back to the first); 0 below three. */
    public static float calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) {
            return 0f;
        }
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i), q = points.get((i + 1) % points.size());
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return (float) Math.abs(sum * RADIUS * RADIUS / 2);
    }
}

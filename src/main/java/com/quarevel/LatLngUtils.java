package com.quarevel;

import com.amap.api.maps.model.LatLng;

/**
 * Points written as the bus server writes a station's lng_lat: "lng;lat", longitude first.
 */
public final class LatLngUtils {
    private LatLngUtils() {
    }

    /** "116.39;39.90" gives LatLng(39.90, 116.39); text that is not two numbers throws. */
    public static LatLng parseLngLat(String lngLat) {
        String[] parts = lngLat.split(";");
        // LatLng takes latitude first, so parts[1] comes before parts[0]. Text without a ';'
        // throws ArrayIndexOutOfBoundsException.
        return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }
}

package com.quarevel

import android.content.Context
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/** Markers put on a screen's map. */
object MapMarkerHelper {

    /** Adds a marker with the drawable [iconRes] at [latLng] to the map of [mapView]. */
    @JvmStatic
    fun addMarker(context: Context, mapView: MapView, latLng: LatLng, title: String, iconRes: Int): Marker =
        mapView.map.addMarker(
            MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromResource(iconRes))
        )

    /** The straight-line distance between two points as a label: "850米" or "2.4公里". */
    @JvmStatic
    fun distance(from: LatLng, to: LatLng): String =
        RouteFormatter.format(AMapUtils.calculateLineDistance(from, to).toInt())
}

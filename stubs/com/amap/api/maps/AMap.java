// Stand-in for AMap's AMap (com.amap.api.maps): the map behind a MapView. It draws nothing; it keeps
// what the app puts on it (markers, lines, areas, labels, the camera and the listeners) so that it
// can be read back, and turns a tap on the view into a map click at the tapped point.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    // AMap's default camera: Tian'anmen at zoom 10.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle myLocationStyle;
    private OnMapClickListener mapClickListener;

    AMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public Text addText(TextOptions options) {
        Text text = new Text(options);
        texts.add(text);
        return text;
    }

    /** Removes every marker, line, area and label. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        texts.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        // Gives every marker, in view or not, whereas AMap gives only those on screen.
        return new ArrayList<>(markers);
    }

    /** Read-back of the stand-in: the lines on the map. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Read-back of the stand-in: the areas on the map. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Read-back of the stand-in: the labels on the map. */
    public List<Text> getTexts() {
        return new ArrayList<>(texts);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
    }

    /** Moves at once: the stand-in has no animation to run. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return CameraUpdate.MAX_ZOOM;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The style is only kept, whereas AMap draws the user's location in it.
        this.myLocationStyle = style;
    }

    /** The stand-in shows no licensed map data, so it has no approval number to give. */
    public String getTerrainApprovalNumber() {
        return "";
    }

    /** The stand-in's map is loaded as soon as it exists, so the listener is called on the next turn of the main loop. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /** A tap at (x, y) pixels on the view: the point there is found from the camera and reported. */
    void click(float x, float y) {
        if (mapClickListener == null) {
            return;
        }
        double scale = 256 * Math.pow(2, camera.zoom);
        double px = CameraUpdate.x(camera.target.longitude) + (x - view.getWidth() / 2.0) / scale;
        double py = CameraUpdate.y(camera.target.latitude) + (y - view.getHeight() / 2.0) / scale;
        mapClickListener.onMapClick(CameraUpdate.latLng(px, py));
    }
}

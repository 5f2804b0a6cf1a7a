/*
 * Base class for drawing one route on an AMap map. Subclasses set map, startPoint and endPoint,
 * then draw through addPolyline, addMarker and addEndpointMarkers. The markers and lines the map
 * returns are recorded so clear can remove them later. zoomToBounds fits the camera to a box that
 * holds both endpoints and every point of every recorded line. Icons and colors come from
 * protected getters that subclasses can override, and clear ends by recycling any bitmaps the
 * overlay holds.
 */
package com.telravio.privacy.ui.router.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.quarevel.R;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected AMap map;
    /**
     * 起点。
     */
    protected LatLng startPoint;

    /**
     * 终点。
     */
    protected LatLng endPoint;

    protected Marker startMarker;

    protected Marker endMarker;

    /**
     * Markers added through addMarker, kept so clear can take them off the map.
     */
    protected List<Marker> extraMarkers = new ArrayList<Marker>();

    /**
     * Lines added through addPolyline; clear removes them and getBounds reads their points.
     */
    protected List<Polyline> polylines = new ArrayList<Polyline>();

    protected boolean visible = true;
    private Context context;

    public RouteOverlay(Context context) {
        this.context = context;
    }

    /**
     * 去掉线段图层。
     */
    public void clear() {
        // Each endpoint marker stays null until addEndpointMarkers runs, so both are checked
        // before removal.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : extraMarkers) {
            marker.remove();
        }
        for (Polyline line : polylines) {
            line.remove();
        }
        // Runs after every map object is removed; each bitmap field is recycled and then set to
        // null, so a second clear skips it.
        recycleBitmaps();
    }

    /**
     * Each icon getter loads its drawable resource again on every call; subclasses override these
     * to change the marker images.
     */
    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.re);
    }

    protected BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.rb);
    }

    protected BitmapDescriptor getBusIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.r_);
    }

    protected BitmapDescriptor getWalkIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ra);
    }

    protected BitmapDescriptor getTransferIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.rc);
    }

    /**
     * 增加一条线
     */
    protected void addPolyline(PolylineOptions options) {
        // Null options are ignored instead of being handed to the map.
        if (options == null) {
            return;
        }
        // The map must be set before this runs; only a non-null result is recorded, so clear and
        // getBounds see only lines the map actually added.
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * Route and line colors share one value, and walking segments get a separate color.
     */
    protected int getRouteColor() {
        return Color.parseColor("#537edc");
    }

    protected int getLineColor() {
        return Color.parseColor("#537edc");
    }

    protected int getWalkColor() {
        return Color.parseColor("#6db74d");
    }


    /**
     * 为线段添加起点图标和终点图标
     * */
    protected void addEndpointMarkers() {
        // 起点
        startMarker = map.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getStartIcon()).title("起点"));
        // 终点
        endMarker = map.addMarker(new MarkerOptions()
                .position(endPoint).icon(getEndIcon())
                .title("终点"));
    }

    /**
     * 自动放大缩小地图，使路线在视图中完全展示。
     */
    public void zoomToBounds() {
        // With no start point or no map there is nothing to frame; getBounds also reads endPoint,
        // so that must be set too.
        if (startPoint == null||map==null) {
            return;
        }
        // Any failure while building the bounds or moving the camera is printed and swallowed, so
        // the caller carries on.
        try {
            LatLngBounds bounds = getBounds();
            // 50 is the padding that newLatLngBounds keeps between the box and the view edges.
            map.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void recycleBitmaps(){
        if(endBitmap!=null){
            endBitmap.recycle();
            endBitmap=null;
        }
        if(startBitmap!=null){
            startBitmap.recycle();
            startBitmap=null;
        }
        if(busBitmap!=null){
            busBitmap.recycle();
            busBitmap=null;
        }
        if(walkBitmap!=null){
            walkBitmap.recycle();
            walkBitmap=null;
        }
        if(transferBitmap!=null){
            transferBitmap.recycle();
            transferBitmap=null;
        }
    }

    private Bitmap endBitmap,startBitmap,busBitmap,walkBitmap,transferBitmap;

    /**
     * Follows the same rules as addPolyline: null options are ignored and only markers the map
     * returns are kept in extraMarkers.
     */
    protected void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = map.addMarker(options);
        if(marker!=null) {
            extraMarkers.add(marker);
        }
    }


    protected float getZoomLevel() {
        // Fixed at 18 here; subclasses may override it.
        float levelFloat = 18;
        return levelFloat;
    }

    /**
     * Builds the smallest box that holds both endpoints and every recorded line point; with no
     * lines, the two endpoints become opposite corners.
     */
    protected LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Both endpoints must be non-null or this throws, and zoomToBounds catches that.
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        for (Polyline line : polylines) {
            for (LatLng latLng : line.getPoints()) {
                b.include(latLng);
            }
        }
        return b.build();
    }
}

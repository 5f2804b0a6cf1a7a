/*
 * Draws one realtime bus line on an AMap map: a polyline through the stations' coordinates, and a
 * marker for each bus titled with the name of the station the bus is counted at. The constructor
 * keeps the response and the map, and fills the inherited start and end points from the first and
 * last stations. drawRoute then does all the drawing through the inherited addPolyline, addMarker
 * and zoomToBounds. Nothing is drawn until drawRoute is called. An overlay built with the
 * context-only constructor has no response, so its drawRoute returns at once.
 */
package com.telravio.privacy.ui.realtime.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.quarevel.LatLngUtils;
import com.telravio.privacy.repository.bean.BusRealtimeBus;
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp;
import com.telravio.privacy.repository.bean.BusRealtimeStation;
import com.telravio.privacy.ui.router.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 绘制实时公交线路及在线车辆位置。
 */
public class RealtimeRouterOverlay extends RouteOverlay {

    /**
     * Null when the overlay is built with the context-only constructor; drawRoute then draws
     * nothing and does not zoom.
     */
    BusRealtimeInfoResp realtimeInfo;

    public RealtimeRouterOverlay(Context context) {
        super(context);
    }

    public RealtimeRouterOverlay(Context context, AMap amap, BusRealtimeInfoResp realtimeInfoResp) {
        super(context);
        this.realtimeInfo = realtimeInfoResp;
        List<BusRealtimeStation> stations = realtimeInfo.getStations();
        if (stations != null && !stations.isEmpty()) {
            // A null lng_lat makes requireNonNull throw, and an unparsable string makes the parse
            // fail; either is swallowed, so one or both end points keep their inherited value.
            try {
                String lngLat = stations.get(0).getLng_lat();
                startPoint = LatLngUtils.parseLngLat(Objects.requireNonNull(lngLat));
                String lngLat1 = stations.get(stations.size() - 1).getLng_lat();
                endPoint = LatLngUtils.parseLngLat(Objects.requireNonNull(lngLat1));
            } catch (Exception ignored) {
            }
        }
        this.map = amap;
    }


    private void addBusMarker(BusRealtimeBus bus, String stationName) {
        // A null or empty coordinate becomes 0.0. A non-numeric one makes parseDouble throw, and
        // drawRoute's catch then stops the loop, so later buses get no marker and zoomToBounds is
        // skipped.
        double lat = bus.getLating() == null || bus.getLating().isEmpty() ? 0.0D : Double.parseDouble(bus.getLating());
        double lng = bus.getLonging() == null || bus.getLonging().isEmpty() ? 0.0D : Double.parseDouble(bus.getLonging());
        LatLng marker = new LatLng(lat, lng);
        addMarker((new MarkerOptions()).position(marker)
                .title(stationName)
                .anchor(0.5F, 0.5F)
                .visible(this.visible)
                .icon(getBusIcon()));
    }

    public void drawRoute() {
        if (realtimeInfo == null) {
            return;
        }
        try {
            List<BusRealtimeStation> stations = realtimeInfo.getStations();
            if (stations != null && !stations.isEmpty()) {
                // 绘制路线
                List<LatLng> lines = new ArrayList();
                for (int i = 0; i < stations.size(); i++) {
                    // Stations without coordinates are left out, so the line joins the neighbours
                    // on either side of them.
                    String lngLat = stations.get(i).getLng_lat();
                    if (lngLat != null) {
                        lines.add(LatLngUtils.parseLngLat(lngLat));
                    }
                }
                addPolyline((new PolylineOptions()).width(getLineWidth()).color(getLineColor()).addAll(lines));

                // 绘制在线公交位置
                List<BusRealtimeBus> buses = realtimeInfo.getBuses();
                if (buses != null && !buses.isEmpty()) {
                    String stationName;
                    for (int i = 0; i < buses.size(); i++) {
                        BusRealtimeBus bus = buses.get(i);
                        // dis_stat counts stops from 1, so one less is the index into stations,
                        // and null becomes 0. A value below 1 passes the size check and makes get
                        // throw.
                        int stationIndex = bus.getDis_stat() != null ? bus.getDis_stat() - 1 : 0;
                        // 标记标题取车辆所在站点的名称
                        if (stations.size() > stationIndex) {
                            stationName = stations.get(stationIndex).getBus_staname();
                        } else {
                            stationName = "";
                        }
                        addBusMarker(bus, stationName);
                    }
                }
            }
            // Runs even when the station list is null or empty.
            zoomToBounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The realtime answer this overlay draws. */
    public BusRealtimeInfoResp realtimeInfo() {
        return realtimeInfo;
    }

    /** Width of the line through the stations, in pixels. */
    protected float getLineWidth() {
        // Read once per drawRoute for the polyline's width; a subclass can override it to change
        // the stroke.
        return 18f;
    }
}

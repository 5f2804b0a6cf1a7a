package com.quarevel;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.telravio.privacy.ui.router.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * One bus plan on the map: start and end markers, a green dotted walk from each place to the next
 * boarding station (or to the end), and a blue line through each ride's stations with a bus
 * marker where it is boarded.
 */
public final class BusRouteOverlay extends RouteOverlay {
    /**
     * The plan to draw. When it is null, addToMap draws nothing.
     */
    private final BusPath busPath;

    /**
     * A null start or target becomes a null end point, so addToMap returns early instead of
     * drawing half a route.
     */
    public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint target) {
        super(context);
        this.map = aMap;
        this.busPath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(target);
    }

    public void addToMap() {
        // Nothing is drawn without a map, a plan or its two ends.
        if (map == null || busPath == null || startPoint == null || endPoint == null) {
            return;
        }
        // Where the next walk begins: first the start, then each ride's arrival station.
        LatLng from = startPoint;
        for (BusStep step : busPath.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                // Departure, then the stations passed, then arrival, so the blue line follows the
                // ride in order and index 0 is the boarding point.
                List<LatLng> stations = new ArrayList<>();
                stations.add(toLatLng(line.getDepartureBusStation().getLatLonPoint()));
                for (BusStationItem pass : line.getPassStations()) {
                    stations.add(toLatLng(pass.getLatLonPoint()));
                }
                stations.add(toLatLng(line.getArrivalBusStation().getLatLonPoint()));
                // The walk from the previous place to this ride's boarding station is drawn before
                // the ride's own line.
                addWalk(from, stations.get(0));
                addPolyline(new PolylineOptions().addAll(stations).color(getLineColor()).width(18f));
                addMarker(new MarkerOptions().position(stations.get(0))
                        .title(line.getBusLineName()).icon(getBusIcon()));
                // The next walk starts at this ride's arrival, the last entry of the list.
                from = stations.get(stations.size() - 1);
            }
        }
        // The final walk ends at the target. With no rides, it runs straight from start to end.
        addWalk(from, endPoint);
        addEndpointMarkers();
    }

    /**
     * Clears what was drawn, then empties the marker and line lists, so a later addToMap starts
     * from nothing.
     */
    public void removeFromMap() {
        clear();
        extraMarkers.clear();
        polylines.clear();
    }

    public void zoomToSpan() {
        zoomToBounds();
    }

    private void addWalk(LatLng from, LatLng to) {
        List<LatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        addPolyline(new PolylineOptions().addAll(points).color(getWalkColor()).width(18f).setDottedLine(true));
    }

    /**
     * A null point gives null rather than an exception.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}

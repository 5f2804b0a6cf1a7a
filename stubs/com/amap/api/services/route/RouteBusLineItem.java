// Stand-in for AMap's RouteBusLineItem (com.amap.api.services.route): a ride on one line within a
// bus route, from the departure station to the arrival station past the stations between.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float duration;

    public RouteBusLineItem(String name, String originatingStation, String terminalStation,
            BusStationItem departure, BusStationItem arrival, List<BusStationItem> passStations, float duration) {
        super(name, originatingStation, terminalStation);
        this.departureBusStation = departure;
        this.arrivalBusStation = arrival;
        this.passStations = passStations;
        this.duration = duration;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    /** The stations passed between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}

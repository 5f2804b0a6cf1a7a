// Stand-in for AMap's BusStationResult (com.amap.api.services.busline): one page of stations.
package com.amap.api.services.busline;

import java.util.ArrayList;

public class BusStationResult {
    private final BusStationQuery query;
    private final ArrayList<BusStationItem> busStations;
    private final int pageCount;

    BusStationResult(BusStationQuery query, ArrayList<BusStationItem> busStations, int pageCount) {
        this.query = query;
        this.busStations = busStations;
        this.pageCount = pageCount;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    public ArrayList<BusStationItem> getBusStations() {
        return busStations;
    }

    public int getPageCount() {
        return pageCount;
    }
}

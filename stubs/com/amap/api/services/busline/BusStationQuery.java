// Stand-in for AMap's BusStationQuery (com.amap.api.services.busline): a station name in a city,
// one page at a time (pages counted from 0).
package com.amap.api.services.busline;

public class BusStationQuery {
    private final String queryString;
    private final String city;
    private int pageSize = 20;
    private int pageNumber;

    public BusStationQuery(String queryString, String city) {
        this.queryString = queryString == null ? "" : queryString.trim();
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getCity() {
        return city;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}

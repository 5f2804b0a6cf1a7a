// Stand-in for AMap's BusStationSearch (com.amap.api.services.busline): station search by name over
// the stand-in's data set (com.amap.api.services.core.SearchData) in place of AMap's servers. Each
// station found carries the lines that stop there, once for each direction. The answer comes
// through the listener on the main thread.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.List;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int resultCode);
    }

    private BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) throws AMapException {
        this.query = query;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    public void setQuery(BusStationQuery query) {
        this.query = query;
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The whole search, including reading the data file, runs here on the calling thread, and only
     * the listener call is posted to the main thread; AMap's searchBusStationAsyn does its search
     * on a worker thread, so the caller does not wait for it.
     */
    public void searchBusStationAsyn() {
        final BusStationQuery q = query;
        BusStationResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            if (q == null || q.getQueryString().isEmpty()) {
                throw new AMapException("empty query", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
            List<SearchData.Station> found = new ArrayList<>();
            for (SearchData.City city : SearchData.get().citiesFor(q.getCity())) {
                for (SearchData.Station station : city.stations) {
                    if (station.name.contains(q.getQueryString())) {
                        // Stations named exactly as asked come first.
                        found.add(station.name.equals(q.getQueryString()) ? 0 : found.size(), station);
                    }
                }
            }
            int size = Math.max(1, q.getPageSize());
            int from = Math.max(0, q.getPageNumber()) * size;
            ArrayList<BusStationItem> page = new ArrayList<>();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                SearchData.Station s = found.get(i);
                BusStationItem item = new BusStationItem(s.name, s.point);
                for (SearchData.Line line : s.lines) {
                    String first = line.stations.get(0).name, last = line.stations.get(line.stations.size() - 1).name;
                    item.getBusLineItems().add(new BusLineItem(line.name, first, last));
                    item.getBusLineItems().add(new BusLineItem(line.name, last, first));
                }
                page.add(item);
            }
            result = new BusStationResult(q, page, (found.size() + size - 1) / size);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final BusStationResult answer = result;
        final int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBusStationSearched(answer, answerCode);
            }
        });
    }
}

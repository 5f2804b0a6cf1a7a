// Stand-in for AMap's PoiSearchV2 (com.amap.api.services.poisearch): place search over the
// stand-in's data set (com.amap.api.services.core.SearchData) in place of AMap's servers. A place
// matches when the keyword is in its name, type or address, and the type is a prefix of its type
// code or is in its type; a bound keeps the places within its radius, nearest first. Pages are
// counted from 1 (0 is taken as 1). The answer comes through the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int resultCode);

        void onPoiItemSearched(PoiItemV2 item, int resultCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString.trim();
            this.category = category == null ? "" : category.trim();
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The match, the sort and the paging all run here on the calling thread, and only the listener
     * call is posted to the main thread; AMap's searchPOIAsyn does its search on a worker thread
     * and returns to the caller at once.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        PoiResultV2 result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            if (q == null || (q.queryString.isEmpty() && q.category.isEmpty() && b == null)) {
                throw new AMapException("empty query", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
            List<SearchData.Place> found = new ArrayList<>();
            List<Double> distances = new ArrayList<>();
            for (SearchData.City city : SearchData.get().citiesFor(q.city)) {
                for (SearchData.Place place : city.places) {
                    double d = b == null ? -1 : SearchData.distance(b.center, place.point);
                    if ((q.queryString.isEmpty() || place.mentions(q.queryString))
                            && (q.category.isEmpty() || place.typeCode.startsWith(q.category) || place.type.contains(q.category))
                            && (b == null || d <= b.radius)) {
                        // Nearest first in a bound, else places named after the keyword first.
                        int at = found.size();
                        while (at > 0 && (b != null ? distances.get(at - 1) > d
                                : !found.get(at - 1).titleHas(q.queryString) && place.titleHas(q.queryString))) {
                            at--;
                        }
                        found.add(at, place);
                        distances.add(at, d);
                    }
                }
            }
            int size = Math.max(1, q.pageSize);
            int from = (Math.max(1, q.pageNum) - 1) * size;
            ArrayList<PoiItemV2> page = new ArrayList<>();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                page.add(found.get(i).toItem());
            }
            result = new PoiResultV2(q, page);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResultV2 answer = result;
        final int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, answerCode);
            }
        });
    }
}

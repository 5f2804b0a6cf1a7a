/*
 * Pairs a PoiSearchV2 query with its search bound so both travel together as one mutable object.
 */
package com.quarevel;

import com.amap.api.services.poisearch.PoiSearchV2;

public final class PoiSearchParams {

    public PoiSearchV2.SearchBound bound;

    public PoiSearchV2.Query query;

    public PoiSearchParams(PoiSearchV2.Query query, PoiSearchV2.SearchBound searchBound) {
        this.query = query;
        this.bound = searchBound;
    }
}

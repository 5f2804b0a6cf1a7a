/*
 * Looks up POIs for a holder of location strings, returning them in a map keyed by string or
 * throwing PoiException.
 */
package com.quarevel;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public interface PoiResultFetcher {
    Map<String, PoiItem> fetchPois(StringListHolder locations) throws PoiException;
}

// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line the map holds until removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<?> owner;

    /** owner is the map's list this line sits in; remove() takes it out of there. */
    public Polyline(PolylineOptions options, List<?> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public void remove() {
        owner.remove(this);
    }
}

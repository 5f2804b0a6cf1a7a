// Stand-in for AMap's Marker (com.amap.api.maps.model): a marker the map holds until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<?> owner;

    /** owner is the map's list this marker sits in; remove() takes it out of there. */
    public Marker(MarkerOptions options, List<?> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public void remove() {
        owner.remove(this);
    }
}

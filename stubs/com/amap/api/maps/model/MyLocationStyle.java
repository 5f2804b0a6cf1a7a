// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the user's own position is
// shown; the stand-in draws nothing, so it only keeps the type.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    int myLocationType = 4;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}

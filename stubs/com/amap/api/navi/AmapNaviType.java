// Stand-in for AMap's AmapNaviType (com.amap.api.navi): the travel mode, with the speed (m/s) the
// stand-in engine takes for it in town.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER(30 / 3.6),
    RIDE(15 / 3.6),
    WALK(4.3 / 3.6);

    final double speed;

    AmapNaviType(double speed) {
        this.speed = speed;
    }
}

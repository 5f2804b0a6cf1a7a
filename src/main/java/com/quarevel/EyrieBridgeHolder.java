/*
 * Keeps one lazily created, process-wide holder whose EyrieGlobalObserver is created with it and
 * shared by every caller. bindObserver registers that observer with an Eyrie manager, and
 * attachMapView hands map views to the same observer.
 */
package com.quarevel;

import com.amap.api.maps.TextureMapView;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieManager;

public final class EyrieBridgeHolder {
    private static EyrieBridgeHolder instance = null;
    private boolean bound;
    private EyrieGlobalObserver observer;

    private EyrieBridgeHolder() {
        this.bound = false;
        this.observer = new EyrieGlobalObserver();
    }

    public static synchronized EyrieBridgeHolder getInstance() {
        if (instance == null) {
            instance = new EyrieBridgeHolder();
        }
        return instance;
    }

    public final void bindObserver(AMapNaviCoreEyrieManager eyrieManager) {
        // Only the first call binds. Later calls are ignored, even when they pass a different
        // manager.
        if (!this.bound) {
            eyrieManager.bindEyrieGlobalObserver(this.observer);
            this.bound = true;
        }
    }

    public final void attachMapView(TextureMapView map) {
        if (this.observer != null) {
            this.observer.setMapView(map);
        }
    }
}

/*
 * Wraps an AMap location client in a lazily created shared instance that keeps the last successful
 * fix and reports each result to a caller-supplied listener. startSingleLocation creates the
 * client once, installs a fresh option set and registers the listener. startLocation then begins
 * locating and initAd stops it, so startSingleLocation must run first or the other two do nothing.
 * Each successful result updates the address, POI name, city, city code and coordinate fields read
 * by the getters. It also runs a background task that stores a LightBean for the city code when
 * none is stored yet.
 */
package com.quarevel;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.telravio.privacy.db.daobase.AppDatabaseAccess;
import com.telravio.privacy.db.table.LightBean;

public final class AdManager {
    public static final Companion Companion = new Companion();
    /**
     * Null until Companion.getInstance first runs; this class's own getInstance returns it as-is
     * and never creates one.
     */
    private static AdManager instance;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption clientOption;
    private String address;
    private String poiName;
    /**
     * Start as empty strings rather than null, so getCityCode and getCity have a value before the
     * first fix arrives.
     */
    private String cityCode = "";
    private LatLng latLng;
    private LatLonPoint latLonPoint;
    private String city = "";

    private AdManager() {
    }

    public static final AdManager getInstance() {
        return instance;
    }

    public static final void setInstance(AdManager adManager) {
        instance = adManager;
    }

    /**
     * Runs for each location callback. A result counts as success only when it is non-null with
     * error code 0. The fields are written before the listener is called, so getters read inside
     * onLocationSuccess already see the new fix. The AMapException in the signature comes from
     * onLocationSuccess.
     */
    private static final void handleLocation(AdManager this$0, LocationListener callback, AMapLocation amapLocation) throws AMapException {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            this$0.address = amapLocation.getAddress();
            this$0.poiName = amapLocation.getPoiName();
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            String address = amapLocation.getAddress();
            String poiName = amapLocation.getPoiName();
            String adCode = amapLocation.getAdCode();
            this$0.city = amapLocation.getCity();
            this$0.cityCode = amapLocation.getCityCode();
            this$0.latLng = new LatLng(latitude, longitude);
            this$0.latLonPoint = new LatLonPoint(latitude, longitude);
            // Copied into locals because the lambda needs effectively final values; the background
            // task and the listener both use this fix even if a later callback overwrites the
            // fields.
            String cityCode = this$0.cityCode;
            String city = amapLocation.getCity();
            // Lights the located city once; Room keeps its queries off the main thread.
            AsyncExecutor.execute(() -> {
                LightDao lights = AppDatabaseAccess.getDatabase().getLightDao();
                if (lights.countByCityCode(cityCode) == 0) {
                    LightBean light = new LightBean(city, cityCode);
                    light.setCreatedAt(System.currentTimeMillis());
                    lights.insert(light);
                }
            });
            callback.onLocationSuccess(latitude, longitude, address, poiName, cityCode, city, adCode);
        } else {
            // A null result carries no error code of its own, so the SDK's unknown-error code and
            // a fixed message are reported instead.
            int errorCode = amapLocation != null ? amapLocation.getErrorCode() : AMapLocation.ERROR_CODE_UNKNOWN;
            String errorInfo = amapLocation != null ? amapLocation.getErrorInfo() : "no location result";
            callback.onLocationFailure(errorCode, errorInfo);
        }
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final LatLonPoint getLatLonPoint() {
        return this.latLonPoint;
    }

    public final String getPoiName() {
        return this.poiName;
    }

    /**
     * Prepares the client but does not start locating. A null onceLocation means a single fix. If
     * creating the client throws, the error is only printed and locationClient stays null, so the
     * option and listener are skipped and startLocation later does nothing. Each call builds a new
     * option object in place of the previous one.
     */
    public final void startSingleLocation(Context context, LocationListener callback, Boolean onceLocation) {
        try {
            if (this.locationClient == null) {
                this.locationClient = new AMapLocationClient(context);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this.clientOption = new AMapLocationClientOption();
        AMapLocationClientOption aMapLocationClientOption = this.clientOption;
        aMapLocationClientOption.setOnceLocation(onceLocation != null ? onceLocation : true);
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setOnceLocationLatest(true);
        aMapLocationClientOption.setNeedAddress(true);
        // The network timeout is 30000 ms, and the location cache is turned off so each request
        // does not reuse a cached fix.
        aMapLocationClientOption.setHttpTimeOut(30000L);
        aMapLocationClientOption.setLocationCacheEnable(false);
        AMapLocationClient aMapLocationClient = this.locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationOption(this.clientOption);
        }
        if ((aMapLocationClient = this.locationClient) != null) {
            // The SDK listener cannot declare the checked AMapException, so it is rethrown wrapped
            // in a RuntimeException.
            aMapLocationClient.setLocationListener(it -> {
                try {
                    AdManager.handleLocation(this, callback, it);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    /**
     * Does nothing until startSingleLocation has created a client.
     */
    public final void startLocation() {
        AMapLocationClient client = this.locationClient;
        if (client != null) {
            client.startLocation();
        }

    }

    /**
     * Stops location requests on the client; the client, options and listener stay in place for a
     * later startLocation.
     */
    public final void initAd() {
        AMapLocationClient client = this.locationClient;
        if (client != null) {
            client.stopLocation();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The shared instance is created on the first call and reused after that.
         */
        // Static, because Kotlin reads AdManager.Companion as this class, not the field.
        public static final AdManager getInstance() {
            if (AdManager.getInstance() == null) {
                AdManager.setInstance(new AdManager());
            }
            AdManager adManager = AdManager.getInstance();
            return adManager;
        }
    }

    /**
     * handleLocation calls exactly one of these two methods per SDK callback.
     */
    public static interface LocationListener {
        void onLocationSuccess(double latitude, double longitude, String address, String poiName, String cityCode, String city, String adCode) throws AMapException;

        void onLocationFailure(int errorCode, String errorInfo);
    }
}

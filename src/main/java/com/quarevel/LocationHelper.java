/*
 * Wraps the AMap location client in one shared helper that the companion creates lazily. Callers
 * get it through the companion's getInstance, call requestLocation to create the client, set
 * options and attach a listener, and then call start to begin locating. On a successful fix the
 * listener stores the address, POI name, city, city code and coordinates on the helper and passes
 * them to the caller's callback. A failed fix passes an error code and message instead.
 */
package com.quarevel;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public final  class LocationHelper {

    /**
     * Each listener delivery calls exactly one of these two methods.
     */
    public static interface LocationCallback {
        void onLocationSuccess(double latitude, double longitude, String address, String name,String cityCode,String cityName,String adCode);

        void onLocationFailure(int errorCode, String errorInfo);
    }

    /**
     * Created by the first requestLocation call and reused by later calls and by start.
     */
    private AMapLocationClient client;
    private String address;
    private String poiName;
    /**
     * These start as empty strings rather than null and are replaced on each successful fix.
     */
    private String city = "";
    private String cityCode = "";
    private LatLng latLng;
    private LatLonPoint latLonPoint;
    private AMapLocationClientOption clientOption;

    private LocationHelper() {

    }


    /**
     * Companion entry point whose getInstance creates the shared helper on first use.
     */
    public static final RouteSessionState companion = new RouteSessionState(null);

    /**
     * Stays null until the companion's getInstance or setInstance assigns it.
     */
    private static LocationHelper instance;

    public static final LocationHelper getInstance() {
        return instance;
    }

    public static final void setInstance(LocationHelper helper) {
        instance = helper;
    }

    public final static class RouteSessionState {
        private RouteSessionState() {

        }

        /**
         * Creates a helper only when none is stored, so later calls return the same object.
         */
        public final LocationHelper getInstance() {
            if (LocationHelper.getInstance() == null) {
                LocationHelper.setInstance(new LocationHelper((ConstructorMarker) null));
            }

            LocationHelper helper = LocationHelper.getInstance();
            Intrinsics.checkNotNull(helper);
            return helper;
        }

        /**
         * Delegates to the private constructor; the static companion field is built through it
         * with a null marker.
         */
        public RouteSessionState(ConstructorMarker $constructor_marker) {
            this();
        }

    }


    public final String getCity() {
        return this.cityCode;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    /**
     * A null onceLocation means a single fix, and false asks for repeated fixes. The client is
     * created once and reused, but every call builds a new option object and sets a new listener.
     */
    public final void requestLocation(Context context, LocationCallback callback, Boolean onceLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // If creating the client throws, the error is only printed and the client stays null, so
        // the option and listener setup below is skipped and start does nothing.
        try {
            if (this.client == null) {
                this.client = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationClientOption option = new AMapLocationClientOption();
        this.clientOption = option;
        // Null defaults to true, which stops after one fix.
        option.setOnceLocation(onceLocation == null ? true : onceLocation.booleanValue());
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        // Asks for address details with each fix, gives network requests up to 30000 ms (30
        // seconds) and turns off the location cache.
        option.setNeedAddress(true);
        option.setHttpTimeOut(30000);
        option.setLocationCacheEnable(false);
        if (this.client != null) {
            this.client.setLocationOption(this.clientOption);
        }

        if (this.client != null) {
            this.client.setLocationListener(location -> {
                // A null location or any non-zero error code counts as failure. A null location is
                // reported with the library's unknown error code and a fixed message.
                if (location == null || location.getErrorCode() != 0) {
                    int errorCode = location == null ? AMapLocation.ERROR_CODE_UNKNOWN : location.getErrorCode();
                    String errorInfo = location == null ? "location is null" : location.getErrorInfo();
                    Intrinsics.checkNotNullExpressionValue(errorInfo, "amapLocation.errorInfo");
                    callback.onLocationFailure(errorCode, errorInfo);
                } else {
                    // The fix is stored on the helper before the callback runs, so getLatLng
                    // already returns it inside onLocationSuccess.
                    this.address = location.getAddress();
                    this.poiName = location.getPoiName();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String address = location.getAddress();
                    String name = location.getPoiName();
                    String adCode = location.getAdCode();
                    String cityName = location.getCity();
                    Intrinsics.checkNotNullExpressionValue(cityName, "amapLocation.city");
                    city = cityName;
                    String code = location.getCityCode();
                    Intrinsics.checkNotNullExpressionValue(code, "amapLocation.cityCode");
                    cityCode = code;
                    this.latLng = new LatLng(latitude, longitude);
                    this.latLonPoint = new LatLonPoint(latitude, longitude);
                    Intrinsics.checkNotNullExpressionValue(address, "address");
                    Intrinsics.checkNotNullExpressionValue(name, "poiName");
                    // The success callback gets the city code just stored and the city name read
                    // again from the location.
                    String cityCode = this.cityCode;
                    String city = location.getCity();
                    Intrinsics.checkNotNullExpressionValue(city, "amapLocation.city");
                    Intrinsics.checkNotNullExpressionValue(adCode, "adCode");
                    callback.onLocationSuccess(latitude, longitude, address, name,
                            cityCode, city, adCode);

                }
            });
        }

    }

    /**
     * Uses the option and listener set by requestLocation, so call that first; with a null client
     * this does nothing.
     */
    public final void start() {
        if (this.client != null) {
            this.client.startLocation();
        }

    }


    /**
     * Delegates to the private no-argument constructor; the companion's getInstance calls it with
     * a null marker.
     */
    public LocationHelper(ConstructorMarker $constructor_marker) {
        this();
    }

}

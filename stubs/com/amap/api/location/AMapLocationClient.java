// Stand-in for AMap's AMapLocationClient (com.amap.api.location), a device: it reports the location
// that a run or a test sets, through its listener on the main thread, once or every interval as
// its option asks; with none set it reports AMap's error for a failed fix.
// A test sets it with setDeviceLocation; a run with the system property amap.location,
// "latitude,longitude,city,cityCode,adCode,speed,address" (speed in m/s; the address may hold commas).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation deviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(getLastKnownLocation());
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * Never throws and ignores the context, whereas AMap's constructor throws until privacy
     * consent is given.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    /** Sets where the device is for every client from now on. */
    public static void setDeviceLocation(double latitude, double longitude, String city, String cityCode,
            String adCode, String address, float speed) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity(city);
        location.setCityCode(cityCode);
        location.setAdCode(adCode);
        location.setAddress(address);
        location.setSpeed(speed);
        deviceLocation = location;
    }

    /** Takes the device's location away again, so that fixes fail. */
    public static void clearDeviceLocation() {
        deviceLocation = null;
    }

    /** The device's location now: the one set, else the one the amap.location property names, else a failed fix. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation set = deviceLocation;
        String property = System.getProperty("amap.location", "");
        if (set == null && !property.isEmpty()) {
            String[] f = property.split(",", 7);
            AMapLocation location = new AMapLocation("gps");
            location.setLatitude(Double.parseDouble(f[0].trim()));
            location.setLongitude(Double.parseDouble(f[1].trim()));
            location.setCity(f[2]);
            location.setCityCode(f[3]);
            location.setAdCode(f[4]);
            location.setSpeed(Float.parseFloat(f[5].trim()));
            location.setAddress(f[6]);
            return location;
        }
        if (set == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            failed.setErrorInfo("定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用");
            return failed;
        }
        return set;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

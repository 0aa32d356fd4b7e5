/*
 * Stand-in for AMap location's com.amap.api.location.AMapLocationClient (com.amap.api:location, a
 * device-location service that needs the device's GPS, cells and AMap's servers, which can't be
 * had here). Each startLocation() hands the listener one fix on the main thread, unless
 * stopLocation() comes first. The fix is the one a test or the start command sets as system
 * properties (the same as the Baidu stand-in, com.baidu.location.LocationClient):
 *   jalvetra.location.lat, jalvetra.location.lng (decimal degrees; both needed for a fix),
 *   jalvetra.location.province, jalvetra.location.city, jalvetra.location.district,
 *   jalvetra.location.address.
 * Without lat and lng the listener gets a failure (error code 6, "定位失败"), as when no location
 * can be found.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** AMap's code for a location that could not be found. */
    private static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("jalvetra.location.lat");
        String lng = System.getProperty("jalvetra.location.lng");
        if (lat == null || lng == null) {
            location.setErrorCode(ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败");
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setProvince(System.getProperty("jalvetra.location.province", ""));
        location.setCity(System.getProperty("jalvetra.location.city", ""));
        location.setDistrict(System.getProperty("jalvetra.location.district", ""));
        location.setAddress(System.getProperty("jalvetra.location.address",
                location.getProvince() + location.getCity() + location.getDistrict()));
        return location;
    }
}

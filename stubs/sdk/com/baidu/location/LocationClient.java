/*
 * Stand-in for Baidu location's com.baidu.location.LocationClient (a device-location service that
 * Maven Central does not serve and that can't be had here). Each start() hands the registered
 * listeners one fix on the main thread, unless stop() comes first. The fix is the one a test or
 * the start command sets as system properties:
 *   jalvetra.location.lat, jalvetra.location.lng (decimal degrees; both needed for a fix),
 *   jalvetra.location.province, jalvetra.location.city, jalvetra.location.district,
 *   jalvetra.location.address.
 * Without lat and lng the fix is empty (province null), as when no location can be found.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        handler.removeCallbacks(deliver);
    }

    static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("jalvetra.location.lat");
        String lng = System.getProperty("jalvetra.location.lng");
        if (lat == null || lng == null) {
            return location;
        }
        location.latitude = Double.parseDouble(lat);
        location.longitude = Double.parseDouble(lng);
        location.province = System.getProperty("jalvetra.location.province", "");
        location.city = System.getProperty("jalvetra.location.city", "");
        location.district = System.getProperty("jalvetra.location.district", "");
        location.addrStr = System.getProperty("jalvetra.location.address",
                location.province + location.city + location.district);
        return location;
    }
}

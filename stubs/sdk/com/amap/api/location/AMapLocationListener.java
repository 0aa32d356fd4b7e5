/*
 * Stand-in for AMap location's com.amap.api.location.AMapLocationListener (com.amap.api:location,
 * which can't locate a device here): told each fix or failure.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}

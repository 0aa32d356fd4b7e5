/*
 * Stand-in for Baidu map's com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener (not
 * served on Maven Central): told the answers of a GeoCoder.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}

/*
 * Stand-in for Baidu map's com.baidu.mapapi.search.geocode.GeoCodeResult (not served on Maven
 * Central): the point an address was found at.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    LatLng location;

    public LatLng getLocation() {
        return location;
    }
}

/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.MapStatusUpdateFactory (not served on Maven
 * Central): makes map moves.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}

/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.MapStatusUpdate (not served on Maven Central): a
 * move of the map's centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}

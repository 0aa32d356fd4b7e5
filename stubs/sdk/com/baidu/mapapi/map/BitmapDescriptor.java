/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.BitmapDescriptor (not served on Maven Central): a
 * marker image, kept as its resource id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

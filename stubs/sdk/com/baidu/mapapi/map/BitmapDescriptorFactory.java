/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.BitmapDescriptorFactory (not served on Maven
 * Central): makes marker images.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

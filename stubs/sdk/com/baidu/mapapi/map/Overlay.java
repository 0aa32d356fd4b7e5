/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.Overlay (not served on Maven Central): something
 * drawn on the map, removable.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}

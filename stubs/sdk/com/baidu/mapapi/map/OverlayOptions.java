/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.OverlayOptions (not served on Maven Central): the
 * description of an overlay to add.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}

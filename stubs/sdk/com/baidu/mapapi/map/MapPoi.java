/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.MapPoi (not served on Maven Central): a point of
 * interest on the map. The stand-in map shows none.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}

/*
 * Stand-in for Baidu location's com.baidu.location.BDLocationListener (not served on Maven
 * Central): told each location fix.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}

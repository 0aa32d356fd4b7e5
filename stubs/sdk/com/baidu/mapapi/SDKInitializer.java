/*
 * Stand-in for Baidu map's com.baidu.mapapi.SDKInitializer (a map service that Maven Central
 * does not serve and that can't be had here): takes the call.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}

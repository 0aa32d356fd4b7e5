/*
 * Stand-in for Baidu map's com.baidu.mapapi.search.geocode.GeoCoder (a geocoding service that
 * Maven Central does not serve and that can't be had here). It answers on the main thread, from
 * the location a test or the start command sets as system properties:
 * - geocode finds any address at jalvetra.location.lat, jalvetra.location.lng; without them it
 *   answers RESULT_NOT_FOUND;
 * - reverseGeoCode finds any point at the address jalvetra.location.address; without it it
 *   answers RESULT_NOT_FOUND.
 * After destroy() it answers nothing.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        String lat = System.getProperty("jalvetra.location.lat");
        String lng = System.getProperty("jalvetra.location.lng");
        if (lat == null || lng == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.location = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String address = System.getProperty("jalvetra.location.address");
        if (address == null || option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.location = option.location;
            result.address = address;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

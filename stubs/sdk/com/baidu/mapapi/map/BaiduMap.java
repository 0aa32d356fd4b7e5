/*
 * Stand-in for Baidu map's com.baidu.mapapi.map.BaiduMap (a map service that Maven Central does
 * not serve and that can't be had here): keeps the overlays, the centre and the click listener.
 * The centre starts at the location a test or the start command sets (system properties
 * jalvetra.location.lat and jalvetra.location.lng), else at 0,0.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapClickListener clickListener;
    private boolean myLocationEnabled;
    private LatLng center;

    BaiduMap() {
        String lat = System.getProperty("jalvetra.location.lat");
        String lng = System.getProperty("jalvetra.location.lng");
        center = lat == null || lng == null
                ? new LatLng(0, 0) : new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
    }

    /** A tap on the map: the listener gets the map's centre. */
    void onTap() {
        if (clickListener != null) {
            clickListener.onMapClick(center);
        }
    }
}

/*
 * Shows a 2D map where the user places a company location, then returns it to the caller. The
 * starting point comes from a POI keyword search on the address and city passed in the intent. If
 * the address is empty or the search fails, it comes instead from a device location delivered as a
 * LocationEvent to onEvent(). Both paths go through showPosition(), which replaces all overlays
 * with one draggable marker, and dragging the marker updates lat and lng. save() returns the
 * coordinates and the address text with result code 3, and the MapView lifecycle calls are
 * forwarded from the activity's own callbacks.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能简述:公司位置
 */

public class MyCompanyMapActivity extends ToolbarActivity {

    private AMap aMap;

    /**
     * Both stay 0.0 if neither the search nor a location fix succeeds before save().
     */
    private double lat = 0.0, lng = 0.0;                    //经纬度坐标
    private String address = "", city = "";                      //详细地址,城市
    /**
     * Used for the initial camera and again whenever a marker is shown.
     */
    private int zoomLevel = 13;

    @BindView(R.id.mMapView)
    MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK needs its MapView to receive onCreate with the saved state for it to restore
        // and render.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Registered so that onEvent() receives location results; it is unregistered in
        // onDestroy().
        MyEventBus.register(this);
        // The caller must supply the address and city extras. In initMap(), address decides
        // between a POI search and a device location.
        address = getIntent().getExtras().getString("address");
        city = getIntent().getExtras().getString("city");

        initMap();
    }

    @Override
    protected void initViews() {
        setTitle("地图");
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.impressum_mapview;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        aMap = mMapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);                        //显示我的位置

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));    //设置地图放大级别
        // activate() does not use the SDK listener it is given. The marker is placed only by
        // onEvent() or by the POI search.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                LocationService.startLocation(mContext);
            }

            @Override
            public void deactivate() {
                LocationService.stopLocation(mContext);
            }
        });

        // Tapping the info window toasts the marker title, which showPosition() sets to the
        // current address.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                ToastUtils.show(mContext, marker.getTitle());
            }
        });
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            // Only the final drop position is kept, and the address string is left as it was.
            // save() then returns the new coordinates with the previous description.
            @Override
            public void onMarkerDragEnd(Marker marker) {
                lat = marker.getPosition().latitude;
                lng = marker.getPosition().longitude;
                LogUtils.i("lat + lng : " + lat + "," + lng);
            }
        });
        // An empty address skips the search and goes straight to device location.
        if (address.equals("")) {
            LocationService.startLocation(mContext);                    //开始定位
        } else {
            searchPosition();
        }
    }

    /**
     * 定位
     */
    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        LogUtils.i("LocationEvent : " + locationEvent);
        // On success the address from the location fix replaces the one passed in, so save()
        // returns it.
        if (locationEvent.isSuccess()) {
            lat = locationEvent.getaMapLocation().getLatitude();
            lng = locationEvent.getaMapLocation().getLongitude();
            address = locationEvent.getaMapLocation().getAddress();

            showPosition(new LatLng(lat, lng));
        } else {
            ToastUtils.show(this, "抱歉，定位失败！");
        }

    }

    /**
     * poi搜索
     */
    private void searchPosition() {
        // The keyword is the address, with an empty type, limited to the given city. Only the
        // first page of up to 10 results is requested, and only the first hit is used.
        PoiSearch.Query query = new PoiSearch.Query(address, "", city);
        query.setPageSize(10);                                          //设置每页最多返回多少条poiitem
        query.setPageNum(1);                                          //设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                LogUtils.i("poi result : " + poiResult);
                LogUtils.i("code  : " + i);
                // Codes 1000 and 0 count as success. Any other code, or a successful search with
                // no results, falls back to device location.
                if (i == 1000 || i == 0) {
                    if (poiResult.getPois().size() > 0) {
                        ArrayList<PoiItem> pois = poiResult.getPois();
                        lat = pois.get(0).getLatLonPoint().getLatitude();
                        lng = pois.get(0).getLatLonPoint().getLongitude();
                        showPosition(new LatLng(lat, lng));            //回调找到的poi对象
                        LogUtils.i("pois : " + pois.get(0));
                    } else {
                        LocationService.startLocation(mContext);                    //开始定位
                    }
                } else {
                    LocationService.startLocation(mContext);                    //开始定位
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                LogUtils.i("poiItem : " + poiItem);
                LogUtils.i("i : " + i);
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 显示标记
     *
     * @param latLng 标记的位置
     */
    private void showPosition(LatLng latLng) {
        // Clearing first keeps exactly one marker on the map, so repeated location events or
        // searches replace the marker instead of stacking new ones.
        aMap.clear();   //清除地图上所有覆盖物
        // An anchor of 0.5,0.5 centres the icon on the point; draggable lets the user refine the
        // position.
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(latLng)
                .title(address)
                .draggable(true));    //设置地图标记位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed and its reference dropped before super.onDestroy(); location
        // updates are stopped last.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocationService.stopLocation(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 点击保存，获取坐标及地址，通过 intent 传值
     */
    public void save() {
        // For example, lat 31.2 and lng 121.5 give "31.2,121.5"; if nothing was located, both read
        // 0.0.
        Intent data = new Intent();
        data.putExtra("location", lat + "," + lng);
        data.putExtra("location_des", address);
        // The caller receives result code 3 here, not RESULT_OK.
        setResult(3, data);
        finish();
    }

}

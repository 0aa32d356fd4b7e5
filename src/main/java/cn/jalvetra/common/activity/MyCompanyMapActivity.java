/*
 * Shows a company location on a Baidu map and lets the user pick a new one. onCreate geocodes the
 * city and address extras, and the result callback centres the map on a marker. A tap records the
 * point in current, swaps the tap marker and starts a reverse geocode whose callback stores the
 * readable address in currentAdd. Saving needs a tap first and returns both values with result
 * code 3; the GeoCoder and map view are released in onDestroy.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 公司地址显示
 *
 */
public class MyCompanyMapActivity extends Activity  implements OnGetGeoCoderResultListener, CommonTitleLayou.OnClickTitleLayou{
	private MapView mapView;
	/**
	 * Shared by the initial forward lookup and every tap's reverse lookup; this activity receives
	 * both callbacks.
	 */
	private GeoCoder mSearch = null;
	private BaiduMap mBaiduMap=null;
	/**
	 * Set only by a map tap, never by the geocode result, so saving is blocked until the user taps
	 * the map.
	 */
	private LatLng current = null;
	private CommonTitleLayou impressum_ctl;
	/**
	 * Stays null until a reverse lookup succeeds, and in that case the saved location_des is null.
	 */
	private String currentAdd = null;
	private Marker mMarkerA; 
	/**
	 * Icon reused for every tap marker.
	 */
	BitmapDescriptor bdA = BitmapDescriptorFactory  
		      .fromResource(R.drawable.location);  	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.impressum_mapview);
		String city=getIntent().getStringExtra("city");
		String address=getIntent().getStringExtra("address");
		impressum_ctl=(CommonTitleLayou)findViewById(R.id.impressum_ctl);
		impressum_ctl.setTextViewText("地图");
		impressum_ctl.setInquireText("保存");
		impressum_ctl.setOnClickTitleLayou(this);
		mapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap=mapView.getMap();
		mSearch= GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		// Asynchronous; the outcome arrives in onGetGeoCodeResult.
		mSearch.geocode(new GeoCodeOption().city(city).address(address));
		mBaiduMap.setOnMapClickListener(new MapClickListener());
	}
	@Override
	protected void onDestroy() {
		mBaiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		// The map view and geocoder are released together with the activity, and mapView is
		// cleared only after its own onDestroy.
		mSearch.destroy(); 
		mapView=null;
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private class MapClickListener implements BaiduMap.OnMapClickListener{
		//设置标记物
		@Override
		public void onMapClick(LatLng arg0) {
			current=arg0;
			OverlayOptions ooA = new MarkerOptions().position(current).icon(bdA) 
					.zIndex(1); 
			// Drops the marker from the previous tap before adding the new one.
			if (mMarkerA != null) { 
						mMarkerA.remove(); 
				} 
					// The marker appears at once; the reverse lookup that follows runs
					// asynchronously and reports to onGetReverseGeoCodeResult.
					mMarkerA = (Marker) mBaiduMap.addOverlay(ooA); 
				//反向Geo搜索
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(current));
		}
		@Override
		public boolean onMapPoiClick(MapPoi arg0) {
			return false;
		}
		
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		 // A null result or any error code leaves the map as it was and only shows a toast.
		 if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			    Toast.makeText(MyCompanyMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
			        .show();
			  return;
			  }
			  // Clears all overlays before placing the marker for the found point, then centres
			  // the map on it and shows its latitude and longitude.
			  mBaiduMap.clear();
				mBaiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
						.icon(BitmapDescriptorFactory
						    .fromResource(R.drawable.location)));
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
			  String strInfo = String.format("纬度：%f 经度：%f",
			      result.getLocation().latitude, result.getLocation().longitude);
			  Toast.makeText(MyCompanyMapActivity.this, strInfo, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		 if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			    Toast.makeText(MyCompanyMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
			        .show();
			  return;
			  }
			  // Redraws the map around the reverse-lookup location rather than the raw tap point,
			  // and keeps the address for the save button.
			  mBaiduMap.clear();
				mBaiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
						.icon(BitmapDescriptorFactory
						    .fromResource(R.drawable.location)));
				mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
				System.out.println(result.getBusinessCircle()+"-------------------");
				currentAdd=result.getAddress();
				Toast.makeText(this, result.getAddress(),
			      Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClickReturn() {
		this.finish();
	}

	@Override
	public void onClickInquire() {
		if (current == null) {
			Toast.makeText(this, "请先在地图上选择位置", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent=new Intent();
		// Sent as "latitude,longitude" built from the tap point itself, e.g. "39.915,116.404".
		intent.putExtra("location", current.latitude+","+current.longitude);
		intent.putExtra("location_des", currentAdd);
		setResult(3, intent);
		this.finish();
	}
}

/*
 * Lets the user choose a province, city and district either from the device's current location or
 * through a manual picker. onCreate starts a Baidu LocationClient whose listener writes the
 * located place into the location text and the add array; tapping that text retries after a
 * failure or sets result code 3 from add. Tapping the preset place opens
 * MyCompanyUpdateAreaSecondActivity, and its OK result is forwarded unchanged with code 3 before
 * finishing. The client is stopped in onDestroy.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 更改地址
 * 
 *
 */
public class MyCompanyUpdateAreaActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{
	public static String LOCATION_BCR="location_bcr";
	private CommonTitleLayou my_account_ctl;
	private TextView location;
	private TextView local_location;
	/**
	 * Province, city and district of the last successful fix; stays null until one arrives, so
	 * tapping the location text before that does nothing.
	 */
	private String[] add;
	private LocationClient locationClient;
	private String title;
	private String location_provice;
	private String location_city;
	private String location_distruct;
	private BroadcastReceiver broadcastReceiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycompany_update);
		title=getIntent().getExtras().getString("title");
		String vlue=getIntent().getExtras().getString("value");
		location_provice=getIntent().getStringExtra("location_provice");
		location_city=getIntent().getStringExtra("location_city");
		location_distruct=getIntent().getStringExtra("location_distruct");
		//定位
		locationClient=new LocationClient(this);
		locationClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option=new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// Address fields are requested because the listener reads province, city and district from
		// each fix.
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		locationClient.start();
		
		my_account_ctl=(CommonTitleLayou)findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setTextViewText(title);
		my_account_ctl.setVisibilityLayou(true);
		location=(TextView)findViewById(R.id.location);
		location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The failure text doubles as a state flag: only while it is showing does a tap
				// restart location, so it must match the string set by the listener exactly.
				if(location.getText().toString().equals("定位失败!!!")){
					location.setText("定位中...");
					locationClient.start();
				}else if(add!=null){
					Intent intent=new Intent();
					intent.putExtra("provice", add[0]);
					intent.putExtra("city", add[1]);
					if(add.length==3){
						intent.putExtra("district", add[2]);
					}
					// Sets the result without finishing, so it is delivered whenever the activity
					// later finishes, for example through the return button; district is added
					// only when add has three entries.
					setResult(3, intent);
				}
				
			}
		});
		local_location=(TextView)findViewById(R.id.local_location);
		// Shows the preset place from the extras; a missing extra appears as "null" in the text.
		local_location.setText(location_provice+" "+location_city+" "+location_distruct);
		local_location.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(MyCompanyUpdateAreaActivity.this, MyCompanyUpdateAreaSecondActivity.class);
				intent.putExtra("location_provice", location_provice);
				intent.putExtra("location_city", location_city);
				intent.putExtra("location_distruct", location_distruct);
				// Request code 1 pairs with the check in onActivityResult.
				startActivityForResult(intent, 1);
			}
		});
		
	}
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the picker is forwarded; cancelling the picker leaves this screen
		// open.
		if((requestCode==1)&&(resultCode==RESULT_OK)){
			setResult(3, data);
			this.finish();
		}
	}
	@Override
	protected void onDestroy() {
		locationClient.stop();
		super.onDestroy();
	}
	@Override
	public void onClickReturn() {
		this.finish();
	}

	@Override
	public void onClickInquire() {
		
	}
	public class MyLocationListenner implements BDLocationListener {      
		@Override      
		public void onReceiveLocation(BDLocation locationbd) {   
			// A null fix or one without a province counts as failure and leaves add unchanged, so
			// an earlier successful fix can still be returned.
			if((locationbd==null)||(locationbd.getProvince()==null)){
				location.setText("定位失败!!!");
			}else{
				 location.setText(locationbd.getProvince()+" "+locationbd.getCity()+" "+locationbd.getDistrict());
				 add=new String[]{locationbd.getProvince(), locationbd.getCity(), locationbd.getDistrict()};
			}
		}      
		
		/**
		 * Any POI callback is treated as a failed fix.
		 */
		public void onReceivePoi(BDLocation poiLocation) {   
			location.setText("定位失败!!!");
		}  
	}  
}

/*
 * Shows a promotions list built locally: an AsyncTask fills data with five fixed Banks_Entity rows
 * in the background and then hands them to MerchandisePromotionAdapter. No network request is made
 * and no Intent extras are read. Tapping any row opens MerchandiseParticularsActivity with only
 * the "identifying" marker, and the refresh callback does nothing.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.adapter.MerchandisePromotionAdapter;
import cn.jalvetra.supplier.entity.Banks_Entity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销商品
 */
public class MerchandisePromotionActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou ,TelListView.OnRefreshListener{
	//根布局
	private CommonTitleLayou promotion_ctl; 
	//适配器数据集合
	private List<Banks_Entity> data;
	//适配器
	private MerchandisePromotionAdapter promotionAdapter;
	private TelListView promotion_tlv;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merchandise_promotion_activity);
		iniLayou();
	}
	private void iniLayou(){
		//整体
		promotion_ctl = (CommonTitleLayou) findViewById(R.id.promotion_ctl); 
		promotion_ctl.setTextViewText("促销商品"); 
		promotion_ctl.setVisibilityLayou(true);
		promotion_ctl.setOnClickTitleLayou(this); 
		promotion_tlv = (TelListView) findViewById(R.id.promotion_tlv);
		promotion_tlv.setonRefreshListener(this);
		//数据执行----------------
		executeAsynData(); 
		// The task runs asynchronously, so the adapter is attached in onPostExecute, after this
		// listener is in place.
		promotion_tlv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// No row data is passed; every row opens the same screen with the "优惠" marker.
				Intent intent = new Intent(MerchandisePromotionActivity.this ,MerchandiseParticularsActivity.class);
				intent.putExtra("identifying", "优惠");	
				startActivity(intent);
			}
		});
	}
	
	public void executeAsynData(){ 
		new AsynData().execute();
	}
	class AsynData extends AsyncTask<Void, Void, Void>{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The list is created on the main thread before doInBackground appends; a second run
			// would add five more rows to the same list.
			if (data==null) {
				data = new ArrayList<Banks_Entity>();
			}
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			// Each i from 0 to 4 picks one case, and i is also spliced into the end-time and money
			// strings, e.g. i = 1 gives money "优惠21%"; rows carry a type tag of "bogof",
			// "discount" or "descend" and a drawable id, with 0 set for rows 1 and 3.
			for (int i = 0; i < 5; i++) {
				Banks_Entity be = new Banks_Entity();
				switch (i) {
				case 0:
					be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
					be.setPromotionDate("结束时间2015-02-2"+i);
					be.setPromotionMoney("订满25瓶获赠"+i+"瓶");
					be.setPromotionXP("bogof");
					be.setPromotionXXP(R.drawable.newlogo);
					break;
				case 1:
					be.setPromotionTitle("XXX神水【容量:160ml】在原价优惠");
					be.setPromotionDate("结束时间2015-02-2"+i);
					be.setPromotionMoney("优惠2"+i+"%");
					be.setPromotionXP("discount");
					be.setPromotionXXP(0);
					break;
				case 2:
					be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
					be.setPromotionDate("结束时间2015-02-2"+i);
					be.setPromotionMoney("订满25瓶获赠"+i+"瓶");
					be.setPromotionXP("bogof");
					be.setPromotionXXP(R.drawable.newlogo);
					break;
				case 3:
					be.setPromotionTitle("XXX神水【容量:160ml】购买25送1瓶");
					be.setPromotionDate("结束时间2015-02-2"+i);
					be.setPromotionMoney("订满25瓶获赠"+i+"瓶");
					be.setPromotionXP("bogof");
					be.setPromotionXXP(0);
					break;
				case 4:
					be.setPromotionTitle("XXX神水【容量:160ml】订货价降至500");
					be.setPromotionDate("结束时间2015-02-2"+i);
					be.setPromotionMoney("直降500");
					be.setPromotionXP("descend");
					be.setPromotionXXP(R.drawable.ic_no_data_fb);
					break;
				default:
					break; 
				}
				data.add(be);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The first run creates and attaches the adapter; onRefreshComplete is only called
			// when an adapter already exists.
			if (promotionAdapter == null) {
				promotionAdapter = new MerchandisePromotionAdapter(data, MerchandisePromotionActivity.this,
						R.layout.merchandise_promotion_item); 
				promotion_tlv.setAdapter(promotionAdapter);
			} else {
				promotionAdapter.setData(data);
				promotionAdapter.notifyDataSetChanged();
				promotion_tlv.onRefreshComplete(); 
			}
		}
	}
	@Override
	public void onRefresh() { 
		
	}
	
	@Override
	public void onClickReturn() { 
		finish();
	}
	@Override
	public void onClickInquire() {
	}
	
}

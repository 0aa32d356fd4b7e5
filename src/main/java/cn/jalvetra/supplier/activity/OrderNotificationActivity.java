/*
 * Shows a pull-to-refresh list of notifications held in data and opens a detail screen for a
 * tapped row. Each load runs AsynData: onPreExecute makes sure data exists, doInBackground only
 * increments test, and onPostExecute shows either the list or the empty-state text depending on
 * whether data has entries. A refresh clears data before loading, and the title bar's return
 * button closes the screen.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.common.activity.InformDetailsActivity;
import cn.jalvetra.supplier.adapter.NotificationAdapter;
import cn.jalvetra.supplier.entity.Banks_Entity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;

import java.util.ArrayList;
import java.util.List;

public class OrderNotificationActivity extends Activity implements TelListView.OnRefreshListener,CommonTitleLayou.OnClickTitleLayou{
	private CommonTitleLayou notification_ctl;
	private TelListView notification_tlv;//下拉的listview
	private TextView notification_no_fb;//没有反馈
	private NotificationAdapter na;
	
	/**
	 * Null until the first AsynData.onPreExecute creates it on the main thread. The same list is
	 * handed to the adapter.
	 */
	private List<Banks_Entity> data;
	private int test = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_fragment_activity);//设置主布局
		iniLayout();
	}
	/***
	 * 初始化布局
	 */
	private void iniLayout() {
		notification_ctl = (CommonTitleLayou)findViewById(R.id.notification_ctl);
		notification_ctl.setTextViewText("订单信息");
		notification_ctl.setVisibilityLayou(true);
		notification_ctl.setOnClickTitleLayou(this);
		
		notification_no_fb = (TextView)findViewById(R.id.notification_no_fb);//没有反馈
		notification_tlv = (TelListView)findViewById(R.id.notification_tlv);//下拉的listview
		notification_tlv.setonRefreshListener(this);//添加监听 --  刷新
		notification_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Subtracts one from the row position before indexing data, so position 1 maps to
				// data[0]. Title, notifi and yue are sent as "name", "opening" and "account".
				Banks_Entity be = data.get(position-1);
				Intent intent = new Intent(OrderNotificationActivity.this,InformDetailsActivity.class);//通知详情
				intent.putExtra("name", be.getNotificationTitle());
				intent.putExtra("opening", be.getNotificationNotifi());
				intent.putExtra("account", be.getNotificationYue());
				startActivity(intent);
			}
		});
		
		
		executeAsynData();
	}


	@Override
	public void onRefresh() {
		// Guarded because data is still null until the first AsynData runs its onPreExecute.
		if(data!=null){
			data.clear();
		}
		executeAsynData();
	}
	/**
	 * 加载数据
	 */
	public void executeAsynData() {

		new AsynData().execute();
	}
	
	/**
	 * 异步加载
	 *
	 */
	class AsynData extends AsyncTask<Void, Void, Void>{

		@Override
		protected void onPreExecute() {
			if(data==null){
				data = new ArrayList<Banks_Entity>();
			}
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			test++;
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			if(!data.isEmpty()){
				notification_no_fb.setVisibility(View.GONE);
				notification_tlv.setVisibility(View.VISIBLE);
				
				// The first non-empty load creates the adapter. Later loads pass data again,
				// notify, and end the refresh indicator; the first path does not call
				// onRefreshComplete.
				if(na==null){
					na = new NotificationAdapter(data, OrderNotificationActivity.this,R.layout.notification_fragment_item);
					notification_tlv.setAdapter(na);
				}else{
					na.setData(data);
					na.notifyDataSetChanged();
					notification_tlv.onRefreshComplete();
				}
			}else{
				// With no entries the list is hidden and the empty text shown; this branch does
				// not call onRefreshComplete.
				notification_no_fb.setVisibility(View.VISIBLE);
				notification_tlv.setVisibility(View.GONE);
			}

		}

		
		
	}
	@Override
	public void onClickReturn() {
		finish();
		
	}
	@Override
	public void onClickInquire() {
		
	}
	
}

/*
 * Loads the outbound and shipping records for order dh from ServiceSaleOut/Item and shows them in
 * a ListView. The response's out list becomes the adapter data. When the response also contains an
 * order, that order is turned into an extra record with a recomputed state and inserted at
 * position 0. When a child activity returns result code 3, signWhy is set and the list reloads;
 * leaving afterwards, by the title's back button or the hardware back key, returns result code 4
 * to the caller.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.IssuanceRecordsAdapter;
import cn.jalvetra.supplier.entity.IssuanceRecordsEntity;
import cn.jalvetra.supplier.entity.IssuanceRecordsOne;
import cn.jalvetra.supplier.entity.IssuanceRecordsTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayou.OnClickTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 出库/发货记录页面
 * 
 */
public class IssuanceRecordsActivity extends Activity implements OnClickTitleLayou{
	public AppApplication aat;
	public Gson gson;
	public SharedPreferences spf;
	public String sign;
	public int signWhat;
	public String dh;
	public long id_user;
	public long id_gys;//供应商
	public long id_cgs;//采购商
	private CommonTitleLayou issuance_ctl;
	private ListView issuance_list_listview;
	private IssuanceRecordsAdapter ira; 
	private List<IssuanceRecordsOne> outDate;
	/**
	 * Stays 0 until a child activity returns code 3; it then decides whether result code 4 is sent
	 * on exit.
	 */
	private int signWhy;//用于返回时的特殊判断的标识
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.issuance_records_activity);
		dh = getIntent().getStringExtra("dh");
		sign = getIntent().getStringExtra("sign");
		// Missing id extras default to 0.
		id_user = getIntent().getLongExtra("id_user", 0);
		id_gys = getIntent().getLongExtra("id_gys",0);
		id_cgs = getIntent().getLongExtra("id_cgs", 0);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		spf = BaseSharePreference.getSharedPre(this);
		iniLayout();
	}
	private void iniLayout(){
		issuance_ctl = (CommonTitleLayou) findViewById(R.id.issuance_ctl);
		issuance_ctl.setTextViewText("出库/发货记录");
		issuance_ctl.setVisibilityLayou(true);//设置标题栏对应可以有返回按钮
		issuance_ctl.setOnClickTitleLayou(this);
		
		issuance_list_listview = (ListView) findViewById(R.id.issuance_list_listview);
		
		executeAsynData();
	}
	
	public void executeAsynData() {
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
		RequestSignEntity request=NetWorkUtil.getRequest(spf.getString(
				aat.getEncryptAccount(), ""), spf.getString(
						aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), this);
		data.add(request);
		
		Hashtable<String, Object> cre = new Hashtable<String,Object>();
		// A null order number is sent as an empty string.
		if(dh==null){
			dh="";
		}
		cre.put("dh", dh);
		
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL=new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceSaleOut/Item",data) {
			@Override
			public void result(String result) {
				Log.e("出库/发货详细", result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				if(!"".equals(result)){
					IssuanceRecordsEntity alc = gson.fromJson(result, IssuanceRecordsEntity.class);
					// A null parse result is reported as a data failure, separately from an empty
					// response.
					if(alc!=null){
						// outDate is replaced on every load, so repeated loads do not accumulate
						// the order entry.
						outDate = alc.getOut();
						IssuanceRecordsTwo order = alc.getOrder();
						if(order != null){
							IssuanceRecordsOne iro = new IssuanceRecordsOne();
							
							iro.setDh(order.getDh());
							iro.setOut_body(order.getOrder_body());
							
							int signState = order.getFlag_state();
							byte out = order.getFlag_out();
							iro.setFlag_out(out);
							byte fh = order.getFlag_fh();
							iro.setFlag_fh(fh);
							// State mapping: below 41 gives 30; 41 to 60 gives 30 if flag_out is 1
							// or 2, otherwise -1; above 60 gives -2. For example, state 50 with
							// flag_out 0 becomes -1, and 70 becomes -2.
							if(signState<41){
								signState = 30;
							}else if(signState>40&&signState<61){
								if(out==2){
									signState = 30;
								}else if(out == 1){
									signState = 30;
								}else{
									signState = -1;
								}
							}else{
								signState = -2;
							}
							iro.setFlag_state(signState);
							outDate.add(0, iro);
						}
						System.out.println("集合>>>"+outDate.toString());
						// The first load creates the adapter, and later reloads (after result code
						// 3) swap its data and refresh it.
						if(ira==null){
							ira = new IssuanceRecordsAdapter(outDate,IssuanceRecordsActivity.this,R.layout.issuance_records_activity_item);
							issuance_list_listview.setAdapter(ira);
						}else{
							ira.setData(outDate);
							ira.notifyDataSetChanged();
						}
					}else{
						tishi = "Sorry,数据获取失败!";
					}
				}else{
					tishi = "访问网络出现问题,请重试!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(IssuanceRecordsActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	
	/**动态设置ListView的高度*/
	public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Sums each row's height measured with no size limit, then adds the dividers between rows.
        // Three rows of 100px with a 2px divider give 300 + 2 × 2 = 304.
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        listView.setLayoutParams(params);
    }
	//点击返回时调用
	@Override
	public void onClickReturn() {
		// Code 4 is sent only if a child activity reported a successful shipment while this screen
		// was open.
		if(signWhy!=0){//如果发过货
			setResult(4);
		}
		finish();
	}

	//点击查询按钮时调用
	@Override
	public void onClickInquire() {
	}

	
	/**
	 * Values not listed, including the 30, -1 and -2 set in executeAsynData, return an empty
	 * string.
	 */
	public String getFlag_stateString(int flag_state){
		String stateString = "";
		switch (flag_state) {
		case 0:
			stateString = "已作废";
			break;
		case 50:
			stateString = "已出库";
			break;
		case 60:
			stateString = "待发货";
			break;
		case 70:
			stateString = "已发货";
			break;
		case 80:
			stateString = "已收货";
			break;

		default:
			break;
		}
		return stateString;
	}
	/**
	 * Activity返回时
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 3 is handled, whatever the request code.
		switch(resultCode){
			case 3://发货成功
				signWhy = 1;
				signWhat = 0;
				executeAsynData();
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bn = false;
		// Handles back on key-down and consumes it, so it follows the same result-4 rule as
		// onClickReturn.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
			if(signWhy!=0){//如果发过货
				setResult(4);
			}
			finish();
			bn=true;
		}else{
			bn= super.onKeyDown(keyCode, event);
		}
		return bn;
	}
}

/*
 * Shows the outbound and shipping records for one order number taken from the intent. The records
 * come from ServiceSaleOut/Item. The reply's out records become the list, and the order itself is
 * added as an extra first row with a normalised state code. When a child screen returns result 3,
 * signWhy is set and the data is reloaded. While signWhy is nonzero, leaving through back() or the
 * back key reports result 4 to the caller. Empty data and network failures appear in the message
 * widget instead of the list.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.IssuanceRecordsAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.IssuanceRecordsEntity;
import cn.jalvetra.bean.IssuanceRecordsOne;
import cn.jalvetra.bean.IssuanceRecordsTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 发货记录
 */
public class DeliveryRecordsActivity extends ToolbarActivity{
	@BindView(R.id.issuance_list_listview)
    ListView mListView;
	private IssuanceRecordsAdapter mAdapter;
	@BindView(R.id.message_id)MessageMistakeFriendlyPromptUi message_id_three;
    /**
     * Becomes 1 when a child screen returns result code 3; when nonzero, leaving this screen sets
     * result 4.
     */
    private int signWhy;
    public int signWhat;
    public String sign,dh;
	public long id_gys;
	public long id_cgs,id_user;
	public boolean isPartnerSendOut;
	/**
	 * The out records from the latest reply, with the order row inserted at index 0; replaced on
	 * every reload.
	 */
	private List<IssuanceRecordsOne> outDate;
    @Override
    protected void initData() {
    	dh = getIntent().getStringExtra("dh");
    	sign = getIntent().getStringExtra("sign");
    	id_user = getIntent().getLongExtra("id_user", 0);
    	id_gys = getIntent().getLongExtra("id_gys", 0);
    	id_cgs = getIntent().getLongExtra("id_cgs", 0);
    	isPartnerSendOut = getIntent().getBooleanExtra("isPartnerSendOut", false);
    	mApplication.setFlowPathState();
    }
    @Override
    protected void initViews() {
        iniLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.issuance_records_activity;
    }
    private  void  iniLayout(){
    	setTitle("出库/发货记录");
    	executeAsynData();
    }
    /**
     * 请求数据
     */
    public void executeAsynData() {
    	List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
    	 RequestSignEntity mRequestSignEntity = getAccountEntity();
    	  data.add(mRequestSignEntity);
          Hashtable<String,Object> cre = new Hashtable<String, Object>();
          // A missing order number is sent as an empty string rather than null.
          if(dh==null){
        	  dh = "";
          }
          cre.put("dh", dh);
          String creGson = JSON.toJSONString(cre);
          RequestSignEntity requestL = new RequestSignEntity();
          requestL.setContent(creGson);
          requestL.setTitle(StataicHttpEntiy.obj);
          data.add(requestL);
          ProgressDialogUtil.show(this,"正在加载中....");
          LogUtils.e("出库/发货详细 data "+Constants.Url.BASE_URL + "ServiceSaleOut/Item", data.toString());
          new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceSaleOut/Item",data){
      		@Override
      		public void result(String result) {
      			LogUtils.e("出库/发货详细", result);
      			ProgressDialogUtil.close();
      			String tishi = "";
      			int image = 0;
      			if(!"".equals(result)){
      				// A reply that parses to null shows the no-data message; an empty reply shows
      				// the no-network one.
      				IssuanceRecordsEntity alc = JsonUtils.fromJson(result, IssuanceRecordsEntity.class);
      				if(alc !=null){
      					outDate = alc.getOut();
      					// Without an order object, the message widget stays as it was and the list
      					// shows only the out records.
      					IssuanceRecordsTwo order = alc.getOrder();
      					if(order !=null){
      						messageLayoutConceal();
      						IssuanceRecordsOne iro = new IssuanceRecordsOne();
      						iro.setDh(order.getDh());
      						int signState = order.getFlag_state();
      						byte out = order.getFlag_out();
      						byte fh = order.getFlag_fh();
      						iro.setOut_body(order.getOrder_body());
      						iro.setFlag_out(out);
      						iro.setFlag_fh(fh);
      						// Normalises the state. Below 41 it becomes 30. From 41 to 60 with
      						// ck_shenhe 1, it becomes 30 when flag_out is 1 or 2 and otherwise
      						// stays as it was. From 41 to 60 with any other ck_shenhe, it becomes
      						// -1. Above 60 it becomes -2. For example, 50 with ck_shenhe 1 and
      						// flag_out 2 gives 30, and 70 gives -2.
      						if(signState<41){//待审核的
      							signState = 30;
      						}else if(signState>40 && signState < 61){//已审核
      						if(mApplication.ck_shenhe==1){	
      							if(out ==2){
          							signState = 30;
          						}else if(out ==1){
          							signState = 30;
          						}
      						}else{
      							signState =-1;
      						}
      					  
      						}else {
      							signState = -2;
      						}
      						iro.setFlag_state(signState);
      						outDate.add(0, iro);
      					}
      					LogUtils.d("集合>>>"+outDate.toString());
      					// Runs whenever parsing gave an entity, with or without the prepended
      					// order row.
      					updateListView();
      				}else{
      					tishi = "Sorry,数据获取失败!";
      					image = R.drawable.ic_no_data;
      				}
      			}else{
      				tishi = "访问网络出现问题,请重试!";
      				image = R.drawable.ic_no_network;
      			}
      			if(!"".equals(tishi)){
      				setShowMessage(image, tishi);
      				
      			}
      		}
      	  }.execute();
	}
	/**
	 * The adapter is created on the first load; later loads swap in the new outDate and notify.
	 */
	private void updateListView() {
		if (mAdapter == null) {
			mAdapter = new IssuanceRecordsAdapter(outDate,
					this, R.layout.issuance_records_activity_item);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.setData(outDate);
			mAdapter.notifyDataSetChanged();
		}
	}
    /**
     * 重新追加高度
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // Gives the list a fixed height equal to the sum of each row's unconstrained measured
        // height plus the dividers between rows. For example, 3 rows of 60px with 1px dividers
        // give 182px.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted one fewer than the rows, since they sit only between rows.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

	@Override
	public void back() {
		// Result 4 is reported only after a reload caused by a child result.
		if (signWhy != 0) {
			setResult(4);
		}
		super.back();
	}
	public String getFlag_stateString(int flag_state) {
		// Maps a state code to its label; any code other than 0, 50, 60, 70 or 80 yields an empty
		// string.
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked; any request code returning 3 triggers the reload.
		switch (resultCode) {
		case 3:
			 signWhy = 1;
			 signWhat = 0;
			 executeAsynData();
			break;

		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent  event) { 
		// The back key is handled here and finishes directly instead of calling back(), so both
		// exits set result 4 under the same condition.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { 
		if (signWhy != 0) {
			setResult(4);
		}
			finish();
			return true; 
		} 
		return super.onKeyDown(keyCode, event); 
	}
	/**
	 * 隐藏
	 */
	public void messageLayoutConceal() {
		// Hides the message widget so the list shows after a successful load.
		if(message_id_three.getVisibility()==View.VISIBLE)
			message_id_three.setVisibility(View.GONE);
		
	}
	/**
	 * 显示文字信息
	 * 
	 * @param iamger
	 * @param text
	 */
	public void setShowMessage(int iamger, String text) {
		// Makes the message widget visible if it is gone, then sets its image and text.
		if(message_id_three.getVisibility() ==View.GONE)
			message_id_three.setVisibility(View.VISIBLE);
         message_id_three.setImageViewPicture(iamger,text);
	}
}

/*
 * Lists feedback entries page by page from the ServiceFaq/Client service, filtered by handling
 * state, and opens each entry for management. asyncDataAll sends pageIndex and the signItem
 * filter, appends the returned rows to dataAll and builds the adapter on the first response. On an
 * empty or failed answer it shows a message and, past page one, steps pageIndex back. The three
 * filter tabs and pull-to-refresh both go through onRefresh, which restarts at page one, while
 * reaching the bottom of the list loads the next page. When an opened entry comes back with result
 * code 6, that row's flag_state is updated in place.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.QuestionFeedbackActivity;
import cn.jalvetra.common.activity.ServiceAndSupplierFeedbackActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ServiceAndSupplierFeedbackAdapter;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ServiceAndSupplierFeedbackEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** 反馈管理
 */
public class FeedbackManagementActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,View.OnClickListener,TelListView.OnRefreshListener,TelListView.OnScrollSlide{

	private SharedPreferences spf;
	private AppApplication application;
	private Gson gson;
	
	private CommonTitleLayou feedback_management_ctl;
	// 标识- 全部
	private TextView feedback_management_all;
	// 标识-未处理
	private TextView feedback_management_no;
	// 标识-已处理
	private TextView feedback_management_ok;
	
	private TelListView feedback_management_tlv;
	//加载提示
	private TextView feedback_management_tishi;
	
	private ServiceAndSupplierFeedbackAdapter sasfa;
	/**
	 * The adapter is built on this same list object, so clear and addAll show up after
	 * notifyDataSetChanged.
	 */
	private List<ServiceAndSupplierFeedbackEntity> dataAll=new ArrayList<ServiceAndSupplierFeedbackEntity>();
	/**
	 * Pages are counted from 1.
	 */
	private int pageIndex=1;
	//点击的Item
	private int itemPosition;
	//标识
	private int signItem=-1;
    //结束加载标识
    public boolean identifying=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_management_activity);
		application=(AppApplication) getApplication();
		spf=BaseSharePreference.getSharedPre(this);
		gson=application.getGson();
		iniLayou();
	}
	
	private void iniLayou() {	
		feedback_management_ctl=(CommonTitleLayou) findViewById(R.id.feedback_management_ctl);
		feedback_management_ctl.setTextViewText("反馈管理");
		feedback_management_ctl.setVisibilityLayou(true);
		feedback_management_ctl.setOnClickTitleLayou(this);	
		feedback_management_tlv=(TelListView) findViewById(R.id.feedback_management_tlv);
		feedback_management_tlv.setonRefreshListener(this);
		feedback_management_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Stored one below the clicked list position, while getItem below uses the
				// unshifted position.
				itemPosition=position-1;
				ServiceAndSupplierFeedbackEntity sas=(ServiceAndSupplierFeedbackEntity) parent.getAdapter().getItem(position);
				Intent intent=application.OrderDetailsIntent(FeedbackManagementActivity.this, QuestionFeedbackActivity.class);
				intent.putExtra("orFatherId", sas.getId());
				intent.putExtra("flag_state", sas.getFlag_state());
				intent.putExtra("signText", "管理");
				intent.putExtra("id_user_master",sas.getId_user_master());
				intent.putExtra("id_user", sas.getId_user());
				// onActivityResult matches result code 6, not this request code.
				startActivityForResult(intent, 6);
			}
		});
		
		feedback_management_all=(TextView) findViewById(R.id.feedback_management_all);
		feedback_management_all.setOnClickListener(this);
		feedback_management_no=(TextView) findViewById(R.id.feedback_management_no);
		feedback_management_no.setOnClickListener(this);
		feedback_management_ok=(TextView) findViewById(R.id.feedback_management_ok);
		feedback_management_ok.setOnClickListener(this);
		feedback_management_tishi=(TextView) findViewById(R.id.feedback_management_tishi);
		feedback_management_tlv.setOnScrollSlide(this);
		// The first load runs unfiltered, on page 1.
		asyncDataAll();
	}

	@Override
	public void onRefresh() {
		// The list is cleared so that the reload replaces the rows instead of appending page 1
		// again, and the adapter is told at once.
		if(!dataAll.isEmpty()){
			dataAll.clear();
			sasfa.notifyDataSetChanged();
			identifying=false;
		}
		pageIndex=1;
		asyncDataAll();
		// The refresh indicator is closed as soon as the request starts, not when its result
		// arrives.
		feedback_management_tlv.onRefreshComplete();
		
	}
	/**
	 * 获取反馈信息
	 */
	private void asyncDataAll() {
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		List<RequestSignEntity> reList=new ArrayList<RequestSignEntity>();
		 RequestSignEntity identityRse = NetWorkUtil
		 .getRequest(spf.getString(application.getEncryptAccount(),
		 ""), spf.getString(
		 application.getEncryptPassword(), ""), spf
		 .getString("sessionid", ""), this);
		reList.add(identityRse);
		Hashtable<String,Object> hash=new Hashtable<String, Object>();
		hash.put("pageIndex", pageIndex);
		// With no filter the server receives an empty string for flag_state.
		if(signItem==-1){
			hash.put("flag_state", "");
		}else{
			hash.put("flag_state", signItem);
		}
		String urlData=gson.toJson(hash);
		RequestSignEntity param=new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent(urlData);
		reList.add(param);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceFaq/Client", reList) {
			@Override
			public void result(String result) {
				String tishi="";
				Log.e("反馈建议", result);
				if(!"".equals(result)){
					// Wraps the returned array in an object so that Gson can map it onto the data
					// field; for example "[{...}]" becomes "{data:[{...}]}".
					String dataText="{data:"+ result +"}";
					ServiceAndSupplierFeedbackActivity.NetworkSetAllData nasd=gson.fromJson(dataText, ServiceAndSupplierFeedbackActivity.NetworkSetAllData.class);
					List<ServiceAndSupplierFeedbackEntity> list=nasd.getData();
					if(!list.isEmpty()){
						if(feedback_management_tishi.getVisibility()==View.VISIBLE){
							feedback_management_tishi.setVisibility(View.GONE);
						}
						dataAll.addAll(list);
					}else{					
						tishi="暂时没有反馈信息";
					}
				}else{
					tishi="网络连接出错,请重试!";
				}
				// The adapter is created even when the first answer is empty, so later refreshes
				// can notify it.
				if(sasfa==null){
					sasfa=new ServiceAndSupplierFeedbackAdapter(dataAll, FeedbackManagementActivity.this, R.layout.service_and_supplier_feedback_item);
					feedback_management_tlv.setAdapter(sasfa);
				}else{
					sasfa.notifyDataSetChanged();
				}
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					Toast.makeText(FeedbackManagementActivity.this, tishi, Toast.LENGTH_SHORT).show();
					// On page 1 the message also fills the hint view. On a later page the index is
					// rolled back: if page 3 returns nothing, pageIndex returns to 2, so the next
					// bottom scroll asks for page 3 again.
					if(pageIndex==1){
						if(feedback_management_tishi.getVisibility()==View.GONE){
							feedback_management_tishi.setVisibility(View.VISIBLE);
						}
						feedback_management_tishi.setText(tishi);
					}else{
						pageIndex--;
					}
				}
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_management_all:
			// The selected tab is disabled so that it cannot be pressed again until another tab is
			// chosen.
			feedback_management_all.setEnabled(false);
			feedback_management_no.setEnabled(true);
			feedback_management_ok.setEnabled(true);
			signItem=-1;
			break;	
		case R.id.feedback_management_no:
			feedback_management_all.setEnabled(true);
			feedback_management_no.setEnabled(false);
			feedback_management_ok.setEnabled(true);
			signItem=0;
			break;
		case R.id.feedback_management_ok:
			feedback_management_all.setEnabled(true);
			feedback_management_no.setEnabled(true);
			feedback_management_ok.setEnabled(false);
			signItem=1;
			break;	
		default:
			break;
		}
		// Every click reloads from page 1 with the current signItem.
		onRefresh();
	}
	
	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
	}
	
	@Override
    public void onScrollSlide(AbsListView arg0, int arg1) {

        // Fires only when scrolling stops with the last row visible. If identifying is false, as
        // it is just after a refresh of a non-empty list, this bottom reach is skipped once and
        // the flag is reset to true.
        if(arg1==AbsListView.OnScrollListener.SCROLL_STATE_IDLE&&arg0.getLastVisiblePosition()==arg0.getCount()-1){
            if(identifying){
            	pageIndex++;
            	asyncDataAll();
            }
            identifying=true;
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 6:
			// The returned "sateItem" state, 0 when absent, overwrites the stored row's flag_state
			// without refetching the list.
			dataAll.get(itemPosition).setFlag_state(data.getIntExtra("sateItem", 0));
			sasfa.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}
}

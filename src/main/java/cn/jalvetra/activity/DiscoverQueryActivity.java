/*
 * Searches suppliers by a company name passed in the intent and lists the matches. The name is
 * posted to ServiceSupplier/Dialoglist, and the results are appended to dataTwo, which the adapter
 * wraps. Tapping a row opens FindDetailsAndMerchantsActivity with that row's id. Pulling to
 * refresh clears the list and hides the message, then runs the same query again. No matches, a
 * failed reply and a network failure each show the message widget.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.DiscoverQueryAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 查询结果
 */
public class DiscoverQueryActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener{
	@BindView(R.id.discover_tlv_query)RefreshListView mListView;
	@BindView(R.id.message_id)MessageMistakeFriendlyPromptUi message_id;
	private String companyname;
	public long cgs_id;
	/**
	 * The same list object the adapter holds; only a refresh clears it.
	 */
	private List<ClientAuditEntity> dataTwo = new ArrayList<ClientAuditEntity>();
	private DiscoverQueryAdapter mAdapter;
	@Override
	protected void initData() {
		companyname = getIntent().getStringExtra("companyname");
		cgs_id = getIntent().getLongExtra("cgs_id", 0);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.discover_query_activity;
	}

	@Override
	protected void initViews() {
		setTitle("查询结果");
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				query(parent,position);
			}
		});
		mListView.setOnRefreshListener(this);
		executeAsynData();
	}

	/**
	 * 查看详细信息
	 * @param parent
	 * @param position
	 */
	private void query(AdapterView<?> parent,int position){
		// Takes the entity from whatever adapter the list reports at the tapped position and
		// passes on only its id.
		ClientAuditEntity cae = (ClientAuditEntity) parent.getAdapter().getItem(position);
		Intent intent = new Intent(DiscoverQueryActivity.this,FindDetailsAndMerchantsActivity.class);
		intent.putExtra("id",cae.getId());
		startActivity(intent);
	}
	private void executeAsynData() {
		ProgressDialogUtil.show(this,"正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity mRequestSignEntity = getAccountEntity();
		data.add(mRequestSignEntity);
		Hashtable<String,Object> cre = new Hashtable<String, Object>();
		// The company name is the only filter sent.
		cre.put("companyname", companyname);
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 +"ServiceSupplier/Dialoglist",data) {
			@Override
			public void result(String result) {
				Log.e("查询返回", result);
				String tishi = "";
				int imager = 0;
				if(!"".equals(result)){
					// The reply is parsed as SupplierDiscoverActivity.DiscoverRelevance; if
					// isSuccess is false, a failure message shows and nothing is added.
					Result<ClientAuditEntity> alc = JsonUtils.fromJson(result,SupplierDiscoverActivity.DiscoverRelevance.class);
					if(alc.isSuccess()){
						dataTwo.addAll(alc.getData());
						if(dataTwo.isEmpty()){
							tishi = "亲,没有查询到你需要的供应商!";
							imager = R.drawable.ic_no_data;
						}
					}else{
						tishi = "数据获取失败,请重试";
						imager = R.drawable.ic_no_data;
					}
				}else{
					tishi = "网络出现问题,请重试!";
					imager = R.drawable.ic_no_network;
				}
				// The dialog is closed and the list updated in every outcome, so the refresh
				// indicator also ends after failures.
				ProgressDialogUtil.close();
				updateListView();
				if(!"".equals(tishi)){
					setShowMessage(imager, tishi);
				}
				
			}
		}.execute();
	}
	private void updateListView() {
		if(mAdapter == null){
			mAdapter = new DiscoverQueryAdapter(dataTwo, this,R.layout.client_audit_result_item);
			mListView.setAdapter(mAdapter);
		}else{
			mAdapter.setData(dataTwo);
			mAdapter.notifyDataSetChanged();
		}
		// Ends the pull-to-refresh indicator each time the list is updated.
		mListView.onRefreshComplete();
	}
	//========================状态设置=====================
		public String setStatus(String status){
			// Gives the applying label for "apply" and the followed label for "0"; anything else,
			// including null, gives the to-follow label.
			String statusText;
			if("apply".equals(status)){
				statusText = "申请中";
			}else if("0".equals(status)){
				statusText = "已关注";
			}else{
				statusText = "待关注";
			}
			return statusText;
		}
		@Override
		public void onRefresh() {
			// The list is cleared before the query, so the repeated results are not appended after
			// the old ones.
			dataEliminate();
			executeAsynData();
		}
		/**
		 * 数据删除
		 */
		private void dataEliminate(){
			if(dataTwo !=null){
				dataTwo.clear();
			}
			messageLayoutConceal();
		
		
	}
	/**
	 * 隐藏
	 */
	public void messageLayoutConceal() {
		if(message_id.getVisibility()==View.VISIBLE)
			message_id.setVisibility(View.GONE);
		
	}
	/**
	 * 显示文字信息
	 * 
	 * @param image
	 * @param text
	 */
	public void setShowMessage(int image, String text) {
		if(message_id.getVisibility() ==View.GONE)
			message_id.setVisibility(View.VISIBLE);
         message_id.setImageViewPicture(image, text);
	}
}

/*
 * Runs a paged customer search. iniLayou reads the level, status and keyword from the launching
 * intent and starts the first request, which goes to ServiceCustomer/GetPage for 15 rows per page.
 * Each reply is appended to dataTwo, the list the adapter wraps. Pulling to refresh clears the
 * list and asks for page 1 again. When scrolling stops with the last row visible, the next page is
 * requested, until the list holds totalCount rows.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.CustomerSearchResultAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientResult;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 客户查询结果中转
 * 
 */

public class CustomerSearchResultActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide{
	/**
	 * Holds every page received since the last refresh; the adapter is built on this same list
	 * object.
	 */
	private List<ClientResultEntity> dataTwo = new ArrayList<ClientResultEntity>();
	private RefreshListView mListView;
	private CustomerSearchResultAdapter mAdapter;
	private int id_cgs_level;//级别
	private String flag_actived;//状态
	private String keyword;//查询关键字
	/**
	 * onRefresh clears this so that the next bottom-of-list scroll event is skipped; onScrollSlide
	 * then sets it back to true.
	 */
	private boolean canLoadMore = true;
	/**
	 * 1-based page number sent to the server; raised before each further page, lowered again on a
	 * failed later page, and reset to 1 on refresh.
	 */
	private int pageIndex = 1;
	/**
	 * Row count reported by the server; paging stops once dataTwo holds at least this many.
	 */
	private int totalCount;
	@Override
	protected void initData() {
	
	}

	@Override
	protected void initViews() {
		iniLayou();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.customer_search_result_activity;
	}
	/**
	 * The criteria must be read before executeAsynData, because the request body is built from
	 * them; a missing level extra gives 0, which later means no level filter.
	 */
	private void iniLayou(){
		setTitle("客户查询结果");
		mListView = (RefreshListView) findViewById(R.id.search_result_tlv);
		mListView.setOnRefreshListener(this);
		mListView.setOnScrollSlide(this);
		Intent intent = getIntent();
		        id_cgs_level =  intent.getIntExtra("id_cgs_level", 0);
		flag_actived =  intent.getStringExtra("flag_actived");
		keyword = intent.getStringExtra("keyword");
		executeAsynData();
	}
	private void executeAsynData() {
		ProgressDialogUtil.show(this,"正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity mRequestSignEntity = getAccountEntity();
		data.add(mRequestSignEntity);
		Hashtable<String,Object> hashGson = new Hashtable<String, Object>();
		// Maps the status text to a server code: "未" sends 0 and "已" sends 1, while "全", null or
		// any other text sends an empty string.
		if("未".equals(flag_actived)){
			hashGson.put("flag_actived", 0);
		}else if("已".equals(flag_actived)){
			hashGson.put("flag_actived", 1);
		}else if("全".equals(flag_actived)){
			hashGson.put("flag_actived", "");
		}else{
			hashGson.put("flag_actived", "");
		}
		// Level 0 is sent as an empty string rather than as 0.
		if(id_cgs_level !=0){
			hashGson.put("id_cgs_level", id_cgs_level);
		}else{
			hashGson.put("id_cgs_level", "");
		}
		hashGson.put("keyword", keyword);
		hashGson.put("pageIndex", pageIndex);
		// Page size is fixed at 15, so pageIndex 3 covers rows 31 to 45.
		hashGson.put("limit", 15);
		String crGson = JSON.toJSONString(hashGson);
		Log.e("查询带过来", crGson);
	   RequestSignEntity rse = new RequestSignEntity();
	   rse.setContent(crGson);
	   rse.setTitle(StataicHttpEntiy.obj);
	   data.add(rse);
	   // The first entry of data is the account entity and the second carries the JSON body under
	   // StataicHttpEntiy.obj.
	   new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/GetPage", data) {
   		@Override
   		public void result(String result) {
   			Log.e("查询后获取", result);
   			ProgressDialogUtil.close();
   			String tishi = "";
   			// An empty response string is treated as a network failure and only produces a toast.
   			if(!"".equals(result)){
   				CommonalityListSuperclass<ClientResultEntity> crr = 
   						  JsonUtils.fromJson(result, ClientResult.class);
   			     totalCount = crr.getTotalCount();	
   			  
   				
   				// Rows are appended, not replaced, so each scrolled page grows the list; onRefresh
   				// clears it first so page 1 does not land on old rows.
   				dataTwo.addAll(crr.getData());
   				if(dataTwo.isEmpty() || dataTwo ==null){
   		   			tishi = "sorry!没有搜索到你要找的结果.";
   	    		}else{
   	    			updateListView();
   	    			
   	    		}
   			}else{
   				tishi = "访问网络出现问题..";
   				// A failed later page is stepped back so the next scroll asks for it again.
   				if (pageIndex > 1) pageIndex--;
   			}
   			if(!"".equals(tishi)){
   				Toast.makeText(CustomerSearchResultActivity.this, tishi, Toast.LENGTH_SHORT).show();
   			}
   			// Ends the pull-to-refresh indicator after every reply, whether it succeeded or
   			// failed.
   			mListView.onRefreshComplete();
   			
   			
   			
   		}
   	  }.execute();
	}
	private void updateListView() {
		// The adapter is created once around dataTwo; later calls hand the same list back and
		// notify it.
		if (mAdapter == null) {
			mAdapter = new CustomerSearchResultAdapter(dataTwo,
					this, R.layout.customer_search_result_itme);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.setData(dataTwo);
			mAdapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	}
	@Override
	public void back() {
		overridePendingTransition(R.anim.activity_in_anim_in,
				R.anim.activity_out_anim_in);
		super.back();
	}
	//=========================滑动监听==========================
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// Paging is only considered when scrolling has stopped and the last row is visible.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (view.getFirstVisiblePosition() == 0) {
			}
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				if (canLoadMore) {
					// With totalCount 40, three pages give 15+15+10 = 40 rows, so this shows the
					// end toast and no request is sent.
					if (dataTwo.size() >= totalCount) {
						Toast.makeText(CustomerSearchResultActivity.this, "已经到底啦！", Toast.LENGTH_SHORT).show();
						return;
					}
					pageIndex++;
					executeAsynData();
				}
				canLoadMore = true;
			}
		}
	}
	@Override
	public void onRefresh() {
		// 刷新
		pageIndex = 1;
		// The list is cleared and the adapter notified before the request, so it shows empty while
		// page 1 loads.
		if(dataTwo != null){
			dataTwo.clear();
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
			this.canLoadMore = false;
		}
		executeAsynData();
	}

}

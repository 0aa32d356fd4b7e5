/*
 * Shows the buyer's orders between two dates, optionally for one supplier, in a pull-to-refresh
 * list loaded 15 orders per page. The dates, supplier id and title come from the intent built by
 * OrderQueryActivity. executeAsynData posts a signed request to ServiceOrder/GetPage for the
 * current PageIndex and appends the returned orders to dataTwo, which the adapter reads directly.
 * Scrolling to the bottom advances the page, pulling to refresh resets to page 1 and clears the
 * list, and tapping a row opens OrderItemDetailActivity with that order.
 */
package cn.jalvetra.buyer.order;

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
import cn.jalvetra.buyer.home.order.OrderFragmentAdapter;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.OrderFormRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**订单查询结果页面*/
public class OrderQueryResultActivity extends Activity  implements CommonTitleLayou.OnClickTitleLayou, TelListView.OnScrollSlide, TelListView.OnRefreshListener, AdapterView.OnItemClickListener 
{
	private CommonTitleLayou orderQueryResultTitleLy;
	public  TelListView orderQueryResultXListView;
	private OrderFragmentAdapter orderFragmentAdapter;
	/**
	 * This backing list is shared with OrderFragmentAdapter. Pages are appended to it, and only
	 * onRefresh clears it.
	 */
	private List<OrderFormEntity> dataTwo = new ArrayList<OrderFormEntity>();
	/**
	 * onRefresh sets this to false when it empties the list, so the next bottom-of-list idle event
	 * skips one load.
	 */
	private boolean loadMoreEnabled = true;
	/**
	 * This is the total order count reported by the server, compared with dataTwo.size() to tell
	 * when every page is loaded.
	 */
	private int totalCount;
	private SharedPreferences spf;
	private Gson gson;
	private AppApplication appApplication;
	/**
	 * This is the 1-based page number sent as pageIndex. It is raised before each further page and
	 * stepped back when that page fails.
	 */
	private int PageIndex = 1;
	private int Limit = 15;
	private String kaishi, jieshu;
	private TextView title_name_dhy, title_date_dhy;
	private String title_Name;
	private long id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_query_result_layout);
		this.kaishi = getIntent().getStringExtra("kaishi");
		this.jieshu = getIntent().getStringExtra("jieshu");
		this.title_Name = getIntent().getStringExtra("title_name");
		this.id = getIntent().getLongExtra("gys_id", 0);
		appApplication = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = appApplication.getGson();
		setUpTopBarView();
	}

	
	private void setUpTopBarView()
	{
		orderQueryResultTitleLy = (CommonTitleLayou) findViewById(R.id.order_query_result_topbar);
		orderQueryResultTitleLy.setOnClickTitleLayou(this);
		orderQueryResultTitleLy.setTitle(R.string.buyer_order_query_result_title);
		orderQueryResultTitleLy.setVisibilityLayou(true);
		
		orderQueryResultXListView = (TelListView) findViewById(R.id.buyer_form_tlv);
		orderQueryResultXListView.setOnScrollSlide(this);
		orderQueryResultXListView.setonRefreshListener(this);
		orderQueryResultXListView.setOnItemClickListener(this);
		
		// 供应商名字
		title_name_dhy = (TextView) findViewById(R.id.title_name_dhy);
		title_name_dhy.setText(title_Name);
		
		// 开始时间至结束时间
		title_date_dhy = (TextView) findViewById(R.id.title_date_dhy);
		title_date_dhy.setText(kaishi + "至" + jieshu);
		// The first page loads as soon as the views are bound.
		executeAsynData();
	}
	
	
	private void executeAsynData()
	{
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(appApplication.getEncryptAccount(), ""), spf.getString(appApplication.getEncryptPassword(), ""), spf.getString("sessionid", ""), OrderQueryResultActivity.this);
		data.add(request);
		
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("limit", Limit);
		cre.put("pageIndex",PageIndex);
		
		// Id 0 comes from the all-suppliers choice or a missing extra, and is sent as an empty
		// id_gys rather than 0.
		if(id == 0){
			cre.put("id_gys",""); 
		}else{
			cre.put("id_gys",id);
		}
		
		cre.put("start_rq_create",kaishi); 
		cre.put("end_rq_create", jieshu);
		// Hashtable rejects null values, so the kaishi and jieshu extras must be present; put
		// throws before this point otherwise.
		String creGson = gson.toJson(cre);
		
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceOrder/GetPage",data){

			@Override
			public void result(String result) {
				Log.e("查询订货数据",result);
				String tishi = "";
				if(!"".equals(result)){
					CommonalityListSuperclass<OrderFormEntity> alc = gson.fromJson(result, OrderFormRelevance.class);
					if(alc.isSuccess()){
						// The page is appended rather than replacing the list, so each page adds
						// to the rows already shown.
						dataTwo.addAll(alc.getData());
						totalCount = alc.getTotalCount();
						
						// The no-orders message appears only when nothing is loaded at all, not
						// when a later page comes back empty.
						if(dataTwo.isEmpty())
							tishi = "亲,没有查到你有的订货单!";
					}else{
						tishi = "亲,数据获取失败!";
						// Undoing the page increment makes the next scroll retry the same page.
						// Page 1 is never lowered.
						if (PageIndex > 1)
							PageIndex--;
					}
					Log.e("商品返回", alc.toString());
				}else {
					tishi = "网络出现问题";
					if (PageIndex > 1)
						PageIndex--;
				}
				
				// The adapter is created once with dataTwo and afterwards only notified, since it
				// keeps reading that same list.
				if(orderFragmentAdapter == null){
					orderFragmentAdapter = new OrderFragmentAdapter(OrderQueryResultActivity.this, dataTwo, gson, appApplication, spf, getIntent().getLongExtra("cgs_id", 0) );
					orderQueryResultXListView.setAdapter(orderFragmentAdapter);
				}
				else{
					orderFragmentAdapter.notifyDataSetChanged();
				}
				
				ProgressDialogUtil.closeLoadingDialog();
				// The list's refresh state is ended on every outcome, whether the load succeeded
				// or failed.
				orderQueryResultXListView.onRefreshComplete();
				if(!"".equals(tishi)){
					Toast.makeText(OrderQueryResultActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	

	@Override
	public void onClickReturn() {
		finish();
	}

	
	@Override
	public void onClickInquire() 
	{
		
	}

	
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) 
	{
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) 
		{
			// 判断当前状态为停止滚动并且最后一个可见的item是listview的最后一个item
			// 才开始加载
			view.getFirstVisiblePosition();
			// A page loads only when scrolling is idle and the last item is visible. With
			// totalCount 40, a size of 15 loads page 2 and 30 loads page 3, while 40 shows the
			// end-reached toast.
			if (view.getLastVisiblePosition() == view.getCount() - 1) 
			{
				if (loadMoreEnabled)
				{
					if(dataTwo.size() >= totalCount)
					{
						Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
					}else{
						ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
						PageIndex++;
						executeAsynData();
					}
					
				}
				// Whenever the bottom is reached the flag is set back to true, so only the first
				// bottom event after a refresh is skipped.
				loadMoreEnabled = true;// 判断是否执行加载
			}
		}
	}


	@Override
	public void onRefresh() 
	{
		// The page is reset to 1 before loading so the list is rebuilt from the first page.
		PageIndex = 1;
		if (!dataTwo.isEmpty()) 
		{
			dataTwo.clear();
			if (orderFragmentAdapter != null)
				orderFragmentAdapter.notifyDataSetChanged();
			loadMoreEnabled = false;
		}
		executeAsynData();
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// The order is read from the list's own adapter at the tapped position, and cgs_id and
		// user_id are forwarded from this activity's intent.
		OrderFormEntity orderItem =(OrderFormEntity) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this, OrderItemDetailActivity.class);
		intent.putExtra("particulars", orderItem);
		intent.putExtra("cgs_id", getIntent().getLongExtra("cgs_id", 0) );
		intent.putExtra("user_id", getIntent().getLongExtra("user_id", 0) );
		startActivity(intent);
	}

	
	
	
}

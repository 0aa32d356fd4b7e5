/*
 * Shows a paged list of orders for the date range and supplier id received in the intent.
 * executeAsynData requests the page given by PageIndex and appends it to dataTwo, the list the
 * adapter wraps. When scrolling stops with the last row visible, the next page loads until dataTwo
 * reaches totalCount. Pull-to-refresh clears the list and reloads page 1. Tapping an item opens
 * its detail screen. Empty lists and errors are shown in the message_id view.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.OrderFragmentAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.OrderFormRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderQueryResultActivity extends ToolbarActivity
		implements RefreshListView.OnScrollSlide, RefreshListView.OnRefreshListener, AdapterView.OnItemClickListener {
	/**
	 * The adapter is built over this list object, so it is changed in place with addAll and clear
	 * and never replaced.
	 */
	private List<OrderFormEntity> dataTwo = new ArrayList<OrderFormEntity>();
	private int totalCount;
	/**
	 * onRefresh sets cf to false after clearing a non-empty list. The next idle-at-bottom scroll
	 * then skips loading a page and resets cf to true.
	 */
	private boolean cf = true;
	private OrderFragmentAdapter orderFragmentAdapter;
	/**
	 * Pages are 1-based and hold up to 15 rows each.
	 */
	private int PageIndex = 1;
	private int Limit = 15;
	private String kaishi;
	private String jieshu;
	@BindView(R.id.buyer_form_tlv)
	RefreshListView orderQueryResultXListView;
	@BindView(R.id.title_date_dhy)
	TextView title_date_dhy;
	@BindView(R.id.message_id)
	MessageMistakeFriendlyPromptUi message_id;
	private long mSupplierId;
	
	@Override
	protected void initData() {
		kaishi = getIntent().getStringExtra("kaishi");
		jieshu = getIntent().getStringExtra("jieshu");
		// An id of 0 means no supplier was picked.
		mSupplierId = getIntent().getLongExtra("gys_id", 0);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.dhy_buyer_order_query_result_layout;
	}

	@Override
	protected void initViews() {
		setTitle(R.string.buyer_order_query_result_title);
		orderQueryResultXListView.setOnScrollSlide(this);
		orderQueryResultXListView.setOnRefreshListener(this);
		orderQueryResultXListView.setOnItemClickListener(this);
		title_date_dhy.setText(kaishi + "至" + jieshu);
		executeAsynData();
	}

	private void executeAsynData() {
		ProgressDialogUtil.show(this, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(getAccountEntity());
		Hashtable<String, Object> table = new Hashtable<String, Object>();
		table.put("limit", Limit);
		table.put("pageIndex", PageIndex);
		// An id of 0 is sent as an empty string; any other id is sent as a number.
		table.put("id_gys", mSupplierId==0?"":mSupplierId);
		table.put("start_rq_create", kaishi);
		table.put("end_rq_create", jieshu);
		// Hashtable rejects null values, so kaishi and jieshu must be present in the intent.
		String creGson = JSON.toJSONString(table);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceOrder/GetPage", data) {
			@Override
			public void result(String result) {
				Log.e("查询订货数据", result);
				int imagerData = 0;
				String tishi = "";
				if (!"".equals(result)) {
					CommonalityListSuperclass<OrderFormEntity> alc = JsonUtils.fromJson(result, OrderFormRelevance.class);
					if (alc.isSuccess()) {
						// Each page is appended to what is already loaded. After a refresh, the
						// list starts empty again.
						dataTwo.addAll(alc.getData());
						totalCount = alc.getTotalCount();
						// The check is on the whole accumulated list, so an empty later page does
						// not show the no-data message over earlier rows.
						if (dataTwo.isEmpty()) {
							tishi = "Sorry,没有查到你要的订货单信息!";
							imagerData = R.drawable.ic_no_data;
						} else {
							messageLayoutConceal();
						}
					} else {
						tishi = "Sorry,数据获取失败!";
						imagerData = R.drawable.ic_no_data;
						// A failed page rolls PageIndex back so the next bottom scroll asks for
						// the same page again. Page 1 stays at 1.
						if (PageIndex > 1) {
							PageIndex--;
						}
					}
					Log.e("商品返回", alc.toString());
				} else {
					tishi = "网络出现问题,请重试!";
					imagerData = R.drawable.ic_no_network;
					if (PageIndex > 1) {
						PageIndex--;
					}
				}
				// The adapter is refreshed on every outcome, which also shows a list that a
				// refresh has just cleared.
				updateAdapter();
				ProgressDialogUtil.close();
				// The pull-refresh indicator is ended whatever the outcome.
				orderQueryResultXListView.onRefreshComplete();
				if (!"".equals(tishi)) {
					setShowMessage(imagerData, tishi);
				}
			}
		}.execute();
	}

	private void updateAdapter() {
		if (orderFragmentAdapter == null) {
			// The adapter is created on the first response, over dataTwo and the cgs_id extra.
			orderFragmentAdapter = new OrderFragmentAdapter(this, dataTwo, getIntent().getLongExtra("cgs_id", 0));
			orderQueryResultXListView.setAdapter(orderFragmentAdapter);
		} else {
			orderFragmentAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * scroll change to load data
	 */
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (view.getFirstVisiblePosition() == 0) {
			}
			// This is true only when the final row is on screen.
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (cf) {
					// With totalCount 40 and 15 rows per page, pages 1 and 2 give 30 rows, so page
					// 3 loads. Page 3 brings the list to 40, and the next bottom scroll shows
					// "已经到底啦！".
					if (dataTwo.size() >= totalCount) {
						Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
						return;
					}
					ProgressDialogUtil.show(this, "正在加载中....");
					PageIndex++;
					// refresh data
					executeAsynData();
				}
				cf = true;
			}

		}
	}

	/**
	 * Pull down refresh
	 */
	@Override
	public void onRefresh() {
		// Paging restarts at page 1. When the list was empty, it is not cleared and cf is left
		// unchanged.
		PageIndex = 1;
		if (!dataTwo.isEmpty()) {
			dataTwo.clear();
			if (orderFragmentAdapter != null) {
				orderFragmentAdapter.notifyDataSetChanged();
			}
			cf = false;
		}
		executeAsynData();
	}

	/**
	 * item click
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter item is passed to the detail screen as the "particulars" extra, together
		// with the cgs_id and user_id from this intent.
		OrderFormEntity orderItem = (OrderFormEntity) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this, OrderItemDetailActivity.class);
		intent.putExtra("particulars", orderItem);
		intent.putExtra("cgs_id", getIntent().getLongExtra("cgs_id", 0));
		intent.putExtra("user_id", getIntent().getLongExtra("user_id", 0));
		startActivity(intent);
	}

	public void messageLayoutConceal() {
		// The message view is hidden only when a load leaves rows in the list.
		if (message_id.getVisibility() == View.VISIBLE)
			message_id.setVisibility(View.GONE);
	}

	public void setShowMessage(int imager, String text) {
		if (message_id.getVisibility() == View.GONE)
			message_id.setVisibility(View.VISIBLE);
		// imager is a drawable id. It is 0 when no image was chosen.
		message_id.setImageViewPicture(imager, text);
	}
}

/*
 * Shows the buyer's paged list of suppliers fetched from the "ServiceSupplier/GetPage" service
 * inside the activity's view pager. The first load starts when the page becomes visible while
 * `identify` is still true. Later pages load when the list comes to rest at its bottom, and
 * pull-to-refresh starts again from page 1. Each request sends an identity entry and a JSON body
 * holding `limit` and `pageIndex`. Each reply's rows are appended to one shared list, which backs
 * a single adapter and is set against the server's total count to decide whether more pages exist.
 */
package cn.jalvetra.buyer.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.attention.AttentionSupplierAdapter;
import cn.jalvetra.buyer.attention.SupplierDetailActivity;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.attention.SuppliersQueryActivity;
import cn.jalvetra.buyer.attention.SuppliersRequestEntity;
import cn.jalvetra.buyer.attention.SuppliersRequestResultList;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends Fragment implements View.OnClickListener,TelListView.OnRefreshListener,TelListView.OnScrollSlide {

	/**
	 * Taken from the host activity in onCreate and used both to build request bodies and to parse
	 * replies.
	 */
	private Gson gson;
	private AppApplication application;
	private BuyerMainActivity buyerMainActivity;

	/**
	 * 刷新 or 加载更多标识 提供进度条展示 true:刷新，false:加载更多
	 */
	protected boolean identify = true;

	/**
	 * 全局变量集合
	 */
	List<SupplierRequstEntity> supplierRequestEntityList = new ArrayList<SupplierRequstEntity>();

	/**
	 * 集合总条数
	 */
	private int totalCount;

	/**
	 * 集合每次请求返回条数
	 */
	private int limit = 15;

	/**
	 * 集合页数索引
	 */
	private int pageIndex = 1;

	/**
	 * Created on the first reply that arrives and reused afterwards, so every later page only
	 * refreshes it.
	 */
	private AttentionSupplierAdapter attentionAdapter;

	private TextView supplierQueryTv;
	private TextView suppliersTotalCountTv;
	private LinearLayout attentionQueryLy;
	private TelListView attentionListView;
	/**
	 * Rebuilt on every call to asynRequestData, so each request carries only its own two entries.
	 */
	private List<RequestSignEntity> reList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a BuyerMainActivity; its preferences, application and Gson are all
		// reached through this reference.
		buyerMainActivity = (BuyerMainActivity) getActivity();
		gson = buyerMainActivity.aat.getGson();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater
				.inflate(R.layout.clientele_activity_x, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		application = (AppApplication) buyerMainActivity.getApplication();
		// Must run here rather than in onCreate, because the views are looked up through the
		// activity and the fragment's layout from onCreateView has to be attached first.
		initLayout();
	}

	private void initLayout() {
		attentionQueryLy = (LinearLayout) buyerMainActivity
				.findViewById(R.id.clientele_inquire);
		supplierQueryTv = (TextView) buyerMainActivity
				.findViewById(R.id.dhy_supplier_query_tv);
		supplierQueryTv.setText(R.string.buyer_suppliers_query_tv);
		attentionQueryLy
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startActivity(new Intent(buyerMainActivity,
								SuppliersQueryActivity.class));
					}
				});

		suppliersTotalCountTv = (TextView) buyerMainActivity.findViewById(R.id.clientele_size);
		
		attentionListView = (TelListView) buyerMainActivity.findViewById(R.id.clientele_tlv);
		attentionListView.setonRefreshListener(this);
		attentionListView.setOnScrollSlide(this);
		attentionListView.setOnItemClickListener(attentionItemClickListener);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// After the first successful reply sets `identify` to false, becoming visible again no
		// longer reloads. A failed reply leaves it true, so the next time the page becomes visible
		// it retries.
		if (isVisibleToUser && identify) {
			if (NetWorkUtil.isNetworkAvailable(buyerMainActivity)) {
				ProgressDialogUtil.showLoadingDialog(buyerMainActivity,
						R.string.xlistview_header_hint_loading);
				asynRequestData();
			}
		}
	}

	public void asynRequestData() {

		reList = new ArrayList<RequestSignEntity>();

		// The identity entry is built from the stored account, password and session id; the first
		// two are read under keys supplied by the application object, and a missing entry reads as
		// "".
		RequestSignEntity identityRse = NetWorkUtil.getRequest(buyerMainActivity.spf.getString(buyerMainActivity.aat.getEncryptAccount(),""),buyerMainActivity.spf.getString(buyerMainActivity.aat.getEncryptPassword(),""),buyerMainActivity.spf.getString("sessionid",""),buyerMainActivity);
		reList.add(identityRse);
		
		SuppliersRequestEntity sre = new SuppliersRequestEntity();
		sre.setLimit(limit);
		// With `limit` 15, page 1 asks for the first 15 rows and page 3 for rows 31 to 45.
		sre.setPageIndex(pageIndex);

		String sreGson = gson.toJson(sre);
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(sreGson);
		reList.add(requestParamsRse);

		Log.d(BuyerMainActivity.TAG, "关注页面请求参数  == " + gson.toJson(requestParamsRse));
		AbstractAsyncWeb asynWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSupplier/GetPage", reList) {

			@Override
			public void result(String result) {
				// On a null or empty reply the list and the count are left untouched; only the
				// loading dialog and the refresh are finished.
				if (result == null || result.equals("")) {
					CyToast.showLong(buyerMainActivity,
							R.string.buyer_connect_network_error);
					if (identify) {
						ProgressDialogUtil.closeLoadingDialog();
					}
					attentionListView.onRefreshComplete();
					return;
				}

				Log.d(BuyerMainActivity.TAG, "关注页面供应商返回" + result);

				// The reply is parsed as a SuppliersRequestResultList and read only through its
				// total count and data list.
				CommonalityListSuperclass<SupplierRequstEntity> suppliersEachRequestResult = gson
						.fromJson(result, SuppliersRequestResultList.class);

				totalCount = suppliersEachRequestResult.getTotalCount();
				// Rows are appended rather than replaced, which is what makes paging accumulate;
				// onRefresh clears the list first so a refresh does not duplicate rows.
				supplierRequestEntityList.addAll(suppliersEachRequestResult
						.getData());

				// The list view is hidden only when nothing at all has been collected, not when a
				// single later page comes back empty.
				if (supplierRequestEntityList.isEmpty()) {
					attentionListView.setVisibility(View.GONE);
					CyToast.showLong(buyerMainActivity,
							R.string.buyer_service_not_data_promit);
				}

				// identify true means a loading dialog was opened for this request, and it is
				// closed here or on an empty reply.
				if (identify) {
					ProgressDialogUtil.closeLoadingDialog();
					identify = false;
				}

				if (attentionAdapter == null) {
					attentionAdapter = new AttentionSupplierAdapter(
							supplierRequestEntityList,
							buyerMainActivity,
							R.layout.dhy_buyer_attention_supplier_item_layout);
					attentionListView.setAdapter(attentionAdapter);
				} else {
					// The adapter receives the same list instance it was built with, so the notify
					// call is what makes newly appended rows appear.
					attentionAdapter.setData(supplierRequestEntityList);
					attentionAdapter.notifyDataSetChanged();
				}

				suppliersTotalCountTv.setText(
						"总共:" + totalCount	);
						
				// Ends the pull-to-refresh state on success as well, matching the empty-reply
				// branch.
				attentionListView.onRefreshComplete();
			}

		};
		asynWeb.execute();
	}

	private AdapterView.OnItemClickListener attentionItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The row is read from the parent's own adapter at `position` and sent to the detail
			// screen as the "sreEntiry" extra, so the entity type has to be storable in an Intent.
			Adapter adapter = parent.getAdapter();
			SupplierRequstEntity sreEntiry = (SupplierRequstEntity) adapter
					.getItem(position);
			Intent intent = new Intent(buyerMainActivity,
					SupplierDetailActivity.class);
			intent.putExtra("sreEntiry", sreEntiry);
			buyerMainActivity.startActivity(intent);
		}
	};

	@Override
	public void onClick(View v) {
	}

	/** 当listView的滚动状态改变时会调用 */
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// 这个可以判断滚动到底部
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// 当前停止状态
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				// supplierRequestEntityList为所有的数据List集合
				if (supplierRequestEntityList.size() < totalCount) {
					ProgressDialogUtil.showLoadingDialog(buyerMainActivity,
							R.string.xlistview_header_hint_loading);
					// Set to true so that the reply closes the dialog opened just above.
					identify = true;
					pageIndex++;
					asynRequestData();
				} else {
					CyToast.showLong(buyerMainActivity,
							R.string.xlistview_reach_footer_alarm);
				}
			}
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Resets paging and empties the shared list before requesting, so the reply rebuilds the
		// list from page 1.
		pageIndex = 1;
		if (supplierRequestEntityList != null) {
			supplierRequestEntityList.clear();
		}

		asynRequestData();
	}
}

/*
 * Shows paged supplier search results for the keyword passed in the intent. Each request, whether
 * from onCreate, a bottom scroll or a pull-down refresh, sends an identity entry and a JSON page
 * query. The callback appends the returned page to one shared list, stores the server's total
 * count and refreshes a single adapter. pageIndex, totalCount and loadMoreEnabled are the shared
 * state: scrolling advances the page until the list size reaches the total, refresh resets to page
 * 1 with an empty list, and a failed load steps the page back.
 */
package cn.jalvetra.buyer.attention;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ClienteleAdapter;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;
import cn.jalvetra.supplier.entity.ClienteleResultsList;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购员讯 -关注界面
 *
 */
public class SuppliersQueryResultActivity extends BaseCyActivity implements
				CommonTitleLayou.OnClickTitleLayou, TelListView.OnRefreshListener,
				TelListView.OnScrollSlide {
	private AppApplication appApplication;
    private Gson gson;
    private CommonTitleLayou gysQueryResultTitle;
    private TelListView gysQueryResultListView;
    /**
     * Collects every page loaded since the last refresh. The adapter is always given this same
     * list object.
     */
    private List<ClienteleResulEntityTwo> supplierRequestEntityList = new ArrayList<ClienteleResulEntityTwo>();
    /**
     * Total match count reported by the last successful response. It is compared with the list
     * size to stop paging.
     */
    private int totalCount;
    private ClienteleAdapter attentionAdapter;
    private int pageIndex = 1;
    /**
     * onRefresh clears this flag. The next bottom-idle scroll event then loads nothing and sets it
     * back to true.
     */
    private boolean loadMoreEnabled = true;
    private int limit = 15;

	private String gysQueryStr;
	private List<RequestSignEntity> reList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_attention_suppliers_query_result_layout);
		// Is null if the extra is absent, and is then sent unchanged as the keyword.
		gysQueryStr = getIntent().getStringExtra("gysQueryStr");
		appApplication = (AppApplication) getApplication();
		gson = appApplication.getGson();
		setUpTopBar();
		initLayout();
	}

	private void setUpTopBar() {
		gysQueryResultTitle = (CommonTitleLayou) findViewById(R.id.supplier_query_result_top);
		// 设置布局显示内容值
		gysQueryResultTitle.setTextViewText("供应商查询结果");
		// 设置是否需要查询按钮
		gysQueryResultTitle.setVisibilityLayou(true);
		// 设置查询点击事件
		gysQueryResultTitle.setOnClickTitleLayou(this);
	}
	
	private void initLayout() {
		gysQueryResultListView = (TelListView) findViewById(R.id.supplier_query_list_view);
		// 设置下拉刷新监听事件
		gysQueryResultListView.setonRefreshListener(this);
		// 自动加载监听
		gysQueryResultListView.setOnScrollSlide(this);
		// 异步请求
		asynRequestQueryData();
		// 列表项目点击监听事件
		gysQueryResultListView.setOnItemClickListener(supplierItemClickListener);
	}

	private void asynRequestQueryData() {
		// Builds a fresh two-entry request list on each call. Entry 0 authenticates with account,
		// password and session id from shared preferences, and entry 1 carries the query JSON.
		reList = new ArrayList<RequestSignEntity>();
		// 用户身份认证请求 的实体类
		RequestSignEntity identityRse = NetWorkUtil.getRequest(BaseSharePreference
						.getSharedPre(getActivity()).getString(
										appApplication.getEncryptAccount(), ""),
						BaseSharePreference.getSharedPre(getActivity()).getString(
										appApplication.getEncryptPassword(), ""),
						BaseSharePreference.getSharedPre(getActivity()).getString(
										"sessionid", ""), getActivity());
		reList.add(identityRse);
		
		// pageIndex is read at call time, so callers must change it before calling this method.
		SuppliersRequestEntity suppliersRequest = new SuppliersRequestEntity();
		// 每次取条数
		suppliersRequest.setLimit(limit);
		// 供应商关键字查询
		suppliersRequest.setKeyword(gysQueryStr);
		// 页数
		suppliersRequest.setPageIndex(pageIndex);
		
		// 将要提交的内容转成json
		String sreGson = gson.toJson(suppliersRequest);
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(sreGson);
		Log.d("DhyBuyerTag", "供应商查询请求参数  " + sreGson);
		reList.add(requestParamsRse);
		

		AbstractAsyncWeb asw = new AbstractAsyncWeb(
						StataicHttpEntiy.Url + "ServiceSupplier/GetPage", reList) {

					@Override
					protected void onPreExecute() {
						ProgressDialogUtil.showLoadingDialog(getActivity(),
										"正在加载...");
					}

					@Override
					public void result(String result) {
						// 请求服务器成功
						if (!"".equals(result) && result != null) {
							Log.d("DhyBuyerTag", "供应商查询返回结果" + result);
							// totalCount is overwritten on every page and the page's data is
							// appended, so the list grows by up to limit entries per successful
							// call.
							CommonalityListSuperclass<ClienteleResulEntityTwo> suppliersEachRequestResult = gson
											.fromJson(
															result,
																ClienteleResultsList.class);
							totalCount = suppliersEachRequestResult.getTotalCount();
							supplierRequestEntityList.addAll(suppliersEachRequestResult.getData());
                            // The check covers the whole accumulated list, so the no-data toast
                            // appears only when nothing has loaded since the last refresh.
                            if(supplierRequestEntityList.isEmpty()){
                                CyToast.showLong(getActivity(),R.string.buyer_service_not_data_promit);
                            }
							// The adapter is created on the first successful response. Later
							// responses hand it the same list again and ask it to redraw.
							if (attentionAdapter == null) {
								attentionAdapter = new ClienteleAdapter(supplierRequestEntityList, getActivity(),
								R.layout.clientele_fragment_item,"供应商");
								gysQueryResultListView.setAdapter(attentionAdapter);
							} else {
								attentionAdapter.setData(supplierRequestEntityList);
								attentionAdapter.notifyDataSetChanged();
							}
							gysQueryResultListView.onRefreshComplete();
						} else { // 请求服务器失败
							CyToast.showLong(getActivity(),R.string.buyer_connect_network_error);
							// Undoes the increment made in onScrollSlide, so the next bottom
							// scroll requests the same page again. Page 1 is never decremented.
							if (pageIndex > 1) {
								pageIndex--;
							}
							gysQueryResultListView.onRefreshComplete();
						}
						// 关闭加载对话框
						ProgressDialogUtil.closeLoadingDialog();
					}
				};
		asw.execute();
	}
	
	/**
	 * 列表项监听器
	 */
	private AdapterView.OnItemClickListener supplierItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
			// Takes the entity from the list view's adapter at the clicked position and passes it
			// to SupplierDetailActivity under the extra key sreEntiry.
			Adapter listadApter = parent.getAdapter();
			ClienteleResulEntityTwo selectedEntity = (ClienteleResulEntityTwo) listadApter
							.getItem(position);
			Intent intent = new Intent();
			intent.putExtra("sreEntiry", selectedEntity);
			intent.setClass(getActivity(), SupplierDetailActivity.class);
			getActivity().startActivity(intent);
		}
	};

	
	
	/**
	 * 标题布局中工具栏上返回点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickReturn() {
		finish();
	}

	/**
	 * 标题布局中工具栏上询问点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickInquire() {
		// 暂时不处理
	}
	
	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// 监听item是否滑到最底部，触发自动加载数据
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			// Example with limit 15 and totalCount 40: at loaded sizes 15 and 30, pageIndex
			// advances and a request is sent. At 40 the end-of-list toast shows and no request
			// goes out.
			if (loadMoreEnabled) {
				if (supplierRequestEntityList.size() >= totalCount) {
					CyToast.showLong(getActivity(),R.string.xlistview_reach_footer_alarm);
					return;
				} else // 加载下一页
				{
					pageIndex++;
				}
				asynRequestQueryData();
			}
			// Runs after a request or after a skip caused by a refresh. The early return above
			// leaves the flag at true.
			loadMoreEnabled = true; // 可以加载数据
		}
	}

	/**
	 * 下拉刷新 调用的方法
	 */
	@Override
	public void onRefresh() {
		// Resets paging and empties the list before requesting, so the first response replaces the
		// shown data instead of extending it.
		pageIndex = 1;
		if (supplierRequestEntityList != null) {
            supplierRequestEntityList.clear();
			loadMoreEnabled = false;
		}
		asynRequestQueryData();
	}
}

/*
 * Shows a paged list of orders for either the supplier or the buyer side, loaded from the server
 * with pull-to-refresh, scroll-to-load-more, and search and refresh events from the event bus.
 * onRefresh, onLoadMore, onSearch and onRefreshEvent each set mPage and mIsLoadMore and then call
 * getOrders, which builds the JSON request. The success callback merges the rows through addOrders
 * and redraws through updateListView, and the helper's after hook steps the page back when a
 * load-more did not append. The arguments read in initData choose the endpoint, the status filter,
 * the adapter type and which detail screen opens.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BaseMainActivity;
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.activity.OrderItemDetailActivity;
import cn.jalvetra.adapter.BaseOrderAdapter;
import cn.jalvetra.adapter.BuyerOrderAdapter;
import cn.jalvetra.adapter.SupplierOrderAdapter;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.OrderFormRelevance;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.UIUtils;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.SearchBarAnimator;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the list's click, load-more and swipe-refresh listener, and all three paths end in
 * getOrders with the current mPage.
 */
public class OrderFragment extends BaseFragment implements AdapterView.OnItemClickListener,LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Posting this on the event bus makes the fragment reload its first page through
     * onRefreshEvent.
     */
    public static class RefreshEvent {

    }
    @BindView(R.id.fragment_order_lv)
    LoadMoreListView mListView;
    @BindView(R.id.fragment_order_swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.message_id_three)
    MessageMistakeFriendlyPromptUi mErrorView;
    /**
     * Holds the orders of every fetched page; addOrders either appends to it or replaces the
     * reference with the new page's list.
     */
    private List<OrderFormEntity> mOrders = new ArrayList<>();
    /**
     * When true, no status filter is sent even if mFlag is set.
     */
    private boolean mIsAll;
    /**
     * Stays null only when no arguments were given, because getInt returns 0 for a missing key.
     */
    private Integer mFlag;
    /**
     * Holds the server-reported total, which is compared with mOrders.size() to decide whether
     * another page exists.
     */
    private int mTotalCount;
    /**
     * True while the pending request is a load-more, and cleared by addOrders on a successful
     * append or by after() otherwise. It starts true, so the very first load appends to the empty
     * list.
     */
    public boolean mIsLoadMore = true;
    private int mPage = 1;
    private int mLimit = 15;
    private BaseOrderAdapter mAdapter;
    private static final int FIRST_PAGE = 1;
    /**
     * 数据源是否为初始化
     */
    public int sign_item_data = -1; // -1:表示有缓存 1：无缓存，重新刷新
    private BaseMainActivity mActivity;// 父窗体Activity
    private boolean mIsSupplier;
    @Override
    public int getRootViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d("OrderFragment : isVisibleToUser "+isVisibleToUser);
        // Until the views are bound mErrorView is null, so visibility changes before then are
        // ignored entirely, including the super call.
        if (mErrorView != null){
            if (isVisibleToUser) {
                onRefresh();
            }
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    protected void initData() {
        // Registering here lets onSearch and onRefreshEvent receive events on the main thread.
        MyEventBus.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsAll = bundle.getBoolean("isAll", false);
            mIsSupplier = bundle.getBoolean("isSupplier");
            mFlag = (Integer) bundle.getInt("flag");
        }
        mActivity = (BaseMainActivity) getActivity();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads page one, so the list is fresh after returning from a detail screen.
        onRefresh();
    }
    // 搜索栏搜索事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchBarAnimator.SearchEvent event) {
        LogUtils.e("onSearch---flag:"+mFlag);
        // The search restarts at the first page.
        mPage = 1;
        getOrders(mLimit,mFlag,event.keyword);
    }
    @Override
    protected void initViews() {
        initListView();
        mSwipe.setOnRefreshListener(this);
    }

    private void initListView() {
        mListView.setOnItemClickListener(this);
        mListView.setOnLoadMoreListener(this);
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // Each request gets its own helper whose hooks log, show a toast on error and restore the
        // paging state once the call ends.
        return new HttpHelper(mContext){
            @Override
            public void after(String uniqueCode,Exception e) {
                if (isAdded()) {
                    LogUtils.d("onAfter : "+uniqueCode);
                    // If mIsLoadMore is still true here, the success path did not append a page,
                    // so the page counter is stepped back and the dialog is closed.
                    if (mIsLoadMore){
                        if (isAdded()){
                            // Still set only when the page was not added, so the next load-more asks for it again.
                            if (mPage > 1) mPage--;
                            // When the list is marked for a full reload (sign_item_data is 1), the
                            // leftover orders are dropped.
                            if (sign_item_data == 1){
                                if (!mOrders.isEmpty()){
                                    mOrders.clear();
                                }
                            }
                            ProgressDialogUtil.close();
                            mIsLoadMore = false;
                        }
                    }
                    super.after(uniqueCode,e);
                }
            }
            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : "+e.getMessage());
                ToastUtils.show(OrderFragment.this.getActivity(),"网络访问出现问题");
                super.error(call,response,e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : "+request.toString());
                super.before(request);
            }
        };
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // Clearing first gives the same result whether addOrders appends (mIsLoadMore still true)
        // or replaces the list.
        if (!mOrders.isEmpty()){
            mOrders.clear();
        }
        hideErrorDraw();
        getOrders(mLimit,mFlag);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Supplier mode opens the order by its number and ids, while buyer mode passes the whole
        // order and waits for a result with request code 1.
        if (mIsSupplier) {
            showSupplierOrderDetails(parent,position);
        } else {
            showBuyerOrderDetails(parent,position);
        }
    }

    private void showBuyerOrderDetails(AdapterView<?> parent, int position) {
        Intent intent = new Intent(getActivity(), OrderItemDetailActivity.class);
        // The item is read from the adapter, so the position refers to the adapter's current data.
        OrderFormEntity orderItem = (OrderFormEntity) parent.getAdapter().getItem(position);
        intent.putExtra("particulars",orderItem);
        intent.putExtra("cgs_id",mActivity.mResult.getId_buyer());
        intent.putExtra("user_id",mActivity.mResult.getId_user());
        startActivityForResult(intent,1);
    }

    private void showSupplierOrderDetails(AdapterView<?> parent, int position) {
        OrderFormEntity ofe = (OrderFormEntity) parent.getAdapter().getItem(position);
        Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
        intent.putExtra("dh",ofe.getDh());
        intent.putExtra("id_user",mActivity.mResult.getId_user());
        intent.putExtra("id_gys",mActivity.mResult.getId_supplier());
        intent.putExtra("id_cgs",ofe.getId_cgs());
        mActivity.startActivity(intent);
    }

    /**
     *
     * @param limit 每页显示数量
     * @param flag 单据状态
     */
    private void getOrders(int limit, Integer flag) {
        getOrders(limit,flag,null);
    }

    /**
     * For example, page 3, limit 15, flag 2, mIsAll false and no keyword give obj
     * {"limit":"15","pageIndex":"3","keyword":"","flag_state":"2"}, sent next to valid, which
     * holds the account string.
     */
    private void getOrders(int limit, Integer flag,String keyword) {
        HashMap<String, String> data = new HashMap<>();
        data.put("limit",""+limit);
        data.put("pageIndex",""+mPage);
        data.put("keyword",keyword==null?"":keyword);
        if (!mIsAll && flag != null) {
            // The value 666 switches to the pay-status filter, sending status_pay "0" in place of
            // flag_state.
            if(flag==666){
                data.put("status_pay","0");//未收款状态
            }else {
                data.put("flag_state",""+flag);
            }
        }
        LogUtils.e("getOrders---params:"+data);
        HashMap<String, String> params = new HashMap<>();
        params.put("valid",getAccountString());
        params.put("obj", JSON.toJSONString(data));
        getOrders(params);
    }

    private void getOrders(HashMap<String, String> params) {
	   // Nothing is requested while the fragment is detached, because the dialog and the callbacks
	   // need the activity.
	   if(isAdded()){
		ProgressDialogUtil.show(getActivity(),"正在加载中...");
        HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                // Any earlier error view is hidden before the new response decides whether a
                // message is needed.
                mErrorView.setVisibility(View.GONE);
                String tishi = "";
                int drawId = 0;
                // An empty body counts as a network problem, while a parsed body that reports
                // failure counts as a data failure.
                if (!"".equals(result)) {
                    LogUtils.e("getOrders---result:"+result);
                    CommonalityListSuperclass<OrderFormEntity> entity = JsonUtils.fromJson(result, OrderFormRelevance.class);
                    if (entity.isSuccess()) {
                        mTotalCount = entity.TotalCount;
                        addOrders(entity.getData());
                        updateListView();
                        // This runs after merging, so the empty message shows only when no orders
                        // are loaded at all.
                        if (mOrders.isEmpty()) {
                            tishi = "Sorry,还没有产生的订货单数据!";
                            drawId = R.drawable.ic_no_data;
                        }
                    } else {
                        tishi = "Sorry,数据获取失败!";
                        drawId = R.drawable.ic_no_data;
                    }
                        Log.e("商品返回",entity.toString());
                } else {
                    tishi = "网络出现问题,请重试!";
                    drawId = R.drawable.ic_no_network;
                }
                mSwipe.setRefreshing(false);
                if (!"".equals(tishi)) {
                    // On page one the message replaces the list in the error view; on later pages
                    // a toast is used so the rows already loaded stay visible.
                    switch (mPage) {
                        case FIRST_PAGE:
                            setShowMessage(drawId,tishi);
                            break;
                        default:
                            toast(tishi);
                            break;
                    }
                }
            }
        });
        // The endpoint follows the mode: sales orders for suppliers and purchase orders for
        // buyers.
        String listUrl = mIsSupplier?"ServiceSaleOrder/GetPage":"ServiceOrder/GetPage";
        httpHelper.postHashMap(Constants.Url.BASE_URL + listUrl,params);
	   }
    }

    private void addOrders(List<OrderFormEntity> data) {
        // Load-more appends to the list; otherwise, as after onRefreshEvent, the page's list
        // replaces mOrders.
        if (mIsLoadMore) {
            mOrders.addAll(data);
            mIsLoadMore = false;
        } else {
            mOrders = data;
        }
    }

    /**
     * Keeps items whose payment state equals the unpaid resource string and whose flag state is
     * not the canceled resource string.
     */
    private List<OrderFormEntity> getUnpaidOrders(CommonalityListSuperclass<OrderFormEntity> entity) {
        List<OrderFormEntity> orders = new ArrayList<>();
        for (OrderFormEntity item:entity.getData()) {
            if (item.mc_payment_state.equals(UIUtils.getString(R.string.unpaid))
                    && !item.mc_flag_state.equals(UIUtils.getString(R.string.canceled))) {
                orders.add(item);
            }
        }
        return orders;
    }

    private void updateListView() {
        if (isAdded()) {
            // The first use fixes the adapter type by mIsSupplier; later loads only hand it the
            // current list and notify it.
            if (mAdapter==null){
                if (mIsSupplier) {
                    mAdapter = new SupplierOrderAdapter(mOrders,mActivity);
                } else {
                    mAdapter = new BuyerOrderAdapter(mActivity,mOrders,mSP);
                }
                mListView.setAdapter(mAdapter);

            }else{
                mAdapter.setData(mOrders);
                mAdapter.notifyDataSetChanged();
            }
            // Ends the list's load-more state so that further scrolling can call onLoadMore again.
            mListView.complete();
            ProgressDialogUtil.close();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Reloads the first page; with mIsLoadMore false, addOrders replaces mOrders with it.
        mPage = 1;
        mIsLoadMore = false;
        // While this is 1, after() clears mOrders if a request ends with mIsLoadMore still true.
        sign_item_data = 1;
        ProgressDialogUtil.show(mActivity,"正在加载中....");
        getOrders(mLimit,mFlag);
    }

    public void hideErrorDraw(){
        if (mErrorView.getVisibility() == View.VISIBLE){
            mErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Used for page-one messages, showing the given picture and text in place of the list.
     */
    public void setShowMessage(int drawId,String text){
        if (mErrorView.getVisibility() == View.GONE){
            mErrorView.setVisibility(View.VISIBLE);
        }
        mErrorView.setImageViewPicture(drawId,text);
    }
    @Override
    public void onLoadMore() {
        if (isAdded()) {
            // For example, with 15 of 40 loaded the next call asks for page 2, and with 40 of 40
            // nothing happens.
            if (mOrders.size() < mTotalCount) {
                ProgressDialogUtil.show(mActivity,"正在加载中....");
                mIsLoadMore = true;
                // Set to -1 so that a failed page rolls back only the counter and keeps the rows
                // already loaded.
                sign_item_data = -1;
                mPage ++;
                getOrders(mLimit,mFlag);
            }
        }
    }

    @Override
    public void onDestroy() {
        mListView.onDestory();
        super.onDestroy();
    }

}

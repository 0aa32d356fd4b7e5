/*
 * Shows goods as a paged list of SKUs. initViews binds the adapter to mListResults and fetches the
 * first page from ServiceGoods/GetPageSku; the list's load-more callback advances pageIndex, and
 * swipe refresh restarts at page 1. The isLoadMore flag decides whether a reply is appended or
 * replaces the list, and an empty reply string counts as a network failure that undoes the page
 * advance. The fragment also registers on the event bus so that quantity changes made in
 * ChangeQuantityDialog are sent through the presenter and shown on the matching row's buy button.
 */
package cn.jalvetra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.ReturnsActivity;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsListSubclass;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MyBuyButton;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 列表fragment
 */
@SuppressLint("ValidFragment")
public class GoodsListFragment extends BaseBuyerGoodsFragment {

    /**
     * Assigned by GoodsListFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.activity_goods_list_lv)
    LoadMoreListView mListView;
    private GoodsListAdapter mListAdapter;
    /**
     * Replaced by each reply that is not a load-more, so updateListView passes the current
     * reference to the adapter.
     */
    public List<GoodsResultsList> mListResults = new ArrayList<>();

    public GoodsListFragment(Intent intent) {
        super(intent);
    }

    public GoodsListFragment() {
    }

    @Override
    protected boolean getIsReturns() {
        return getActivity() instanceof ReturnsActivity;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_buyer_goods_list;
    }

    @Override
    protected void initData() {
        // Registering here lets onChangeQuantity receive QuantityChangeEvent on the main thread.
        MyEventBus.register(this);
    }

    @Override
    protected void initViews() {
        initListView();
        requestListData();
    }

    protected void requestListData() {
        // With Constants.TESTING set the spinner is not started, yet it is still turned off once
        // the reply arrives.
        if (!Constants.TESTING) {
            mSwipe.setRefreshing(true);
        }

        // In "列表" mode any keyword is dropped and in "查询" mode the goods-type filter is dropped
        // before the query is built.
        if ("列表".equals(identifying)) {
            keyword = null;
        } else if ("查询".equals(identifying)) {
            mGoodsTypeId = 0;
        }
        String httpUrl = StataicHttpEntiy.Url_2 + "ServiceGoods/GetPageSku";
        // Runs asynchronously; result receives the response body, and the empty string means
        // failure.
        new AbstractAsyncWeb(httpUrl, getRequestParams()) {
            @Override
            public void result(String result) {
                LogUtils.e("loadGoodsList---result:" + result);
                String tishi = "";
                if (!"".equals(result)) {
                    CommonalityListSuperclass<GoodsResultsList> list = JsonUtils.fromJson(result, GoodsListSubclass.class);
                    // Cleared as soon as it is read, so the next fetch replaces the list unless
                    // loadMore sets it again.
                    if (isLoadMore) {
                        isLoadMore = false;
                        mListResults.addAll(list.getData());
                    } else {
                        mListResults = list.getData();
                    }
                    // The server's total drives the end check in loadMore.
                    mTotalCount = list.getTotalCount();
                    if (mListResults.isEmpty()) {
                        tishi = "sorry!没有搜到你想要的数据!";
                        updateListView();
                    } else {
                        // The adapter is refreshed for every parsed result, empty or not.
                        updateListView();
                    }
                } else {
                    if (isLoadMore) {
                        isLoadMore = false;
                        // Undoes the increment made in loadMore so the same page is asked for
                        // again: a failed page 4 puts pageIndex back to 3.
                        pageIndex--;
                    }
                    mListView.complete();
                    tishi = "sorry!网络出现问题.";
                }
                mSwipe.setRefreshing(false);
                // On a successful reply with rows the message passed is "".
                showError(tishi);
            }
        }.execute();
    }

    private void initListView() {
        // The adapter starts on the same list instance; showPic and the returns flag are passed
        // once, at creation.
        mListAdapter = new GoodsListAdapter(mPresenter, getActivity(), mListResults, showPic, getIsReturns());
        mListView.setAdapter(mListAdapter);
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // With a total of 30 and 20 rows loaded the next page is requested; at 30 of 30 only a
        // toast is shown.
        boolean isOver = mListResults.size() >= mTotalCount;
        if (isOver) {
            toast(getString(R.string.in_the_ending));
        } else {
            pageIndex++;
            isLoadMore = true;
            requestListData();
        }
    }

    protected List<RequestSignEntity> getRequestParams() {
        List<RequestSignEntity> parms = new ArrayList<>();
        parms.add(getAccountEntity());
        // Hashtable rejects null values, so every optional field is turned into "" instead of
        // null.
        Hashtable<String, Object> hashJson = new Hashtable<>();
        hashJson.put("pageIndex", pageIndex);
        hashJson.put("limit", limit);
        // A zero id means no filter and is sent as "".
        hashJson.put("id_spfl", (mGoodsTypeId == 0) ? "" : mGoodsTypeId);
        hashJson.put("keyword", (keyword == null || keyword.equals("")) ? "" : keyword);
        // Unlike the other ids, id_gys is sent as the raw number, 0 included.
        hashJson.put("id_gys", mSupplierId);
        hashJson.put("id_cgs", (mBuyerId == 0) ? "" : mBuyerId);

        String content = JSON.toJSONString(hashJson);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(content);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        parms.add(requestTwo);
        LogUtils.e("getRequestParams---params:" + parms);
        return parms;
    }

    protected void updateListView() {
        mListAdapter.setData(mListResults);
        mListAdapter.notifyDataSetChanged();
        mListView.complete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuantity(final ChangeQuantityDialog.QuantityChangeEvent event) {
        // Adapter position becomes a child index: position 12 with the first visible row at 10 is
        // child 2; an off-screen row gives null, and the change is then dropped without calling
        // the presenter.
        final View view = mListView.getChildAt(event.position - mListView.getFirstVisiblePosition());
        if (view != null) {
            // event.position must be a valid index into mListResults.
            GoodsResultsList goods = mListResults.get(event.position);
            // The row's buy button shows the new count only after the presenter reports success;
            // on failure it is left unchanged.
            mPresenter.changeQuantity(goods, event.count, new GoodsPresenter.OnResultListener() {
                @Override
                public void success() {
                    MyBuyButton btn = (MyBuyButton) view.findViewById(R.id.item_list_goods_list_btn_buy);
                    btn.setCount(event.count);
                }

                @Override
                public void fail(String message) {

                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; isLoadMore is false after any completed request, so
        // the reply replaces the list.
        pageIndex = 1;
        requestListData();
    }
}

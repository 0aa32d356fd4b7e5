/*
 * Shows a supplier's goods as a paged grid. initViews binds the adapter to mGridResults and
 * fetches the first page; the grid's load-more callback advances pageIndex, and swipe refresh puts
 * it back to the starting page. Each fetch posts the account entry plus a JSON query, built from
 * the base-class filters, to ServiceGoods/GetPageSupplierGoods. The isLoadMore flag decides
 * whether the reply is appended to mGridResults or replaces it. An empty reply string counts as a
 * network failure and undoes the page advance, and after every reply the spinner stops and a
 * prompt view shows any message.
 */
package cn.jalvetra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.activity.ReturnsActivity;
import cn.jalvetra.adapter.GoodsGridAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.NoSkuGoods;
import cn.jalvetra.bean.NoSkuGoodsEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.LoadMoreGridView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 网格fragment
 */
@SuppressLint("ValidFragment")
public class GoodsGridFragment extends BaseBuyerGoodsFragment {

    /**
     * Assigned by GoodsGridFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.activity_goods_list_gv)
    LoadMoreGridView mGridView;
    public GoodsGridAdapter mGridAdapter;
    /**
     * A reply that is not a load-more replaces this reference, so updateListView hands whichever
     * list is current to the adapter.
     */
    public List<NoSkuGoods> mGridResults = new ArrayList<>();
    /**
     * The page number the fragment starts from, restored when the list is refreshed.
     */
    private final int mFirstPageIndex = pageIndex;

    public GoodsGridFragment(Intent intent) {
        super(intent);
    }

    public GoodsGridFragment() {
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_buyer_goods_grid;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initListView();
        requestGridData();
    }

    private void initListView() {
        // The adapter starts on the same list instance; showPic and the returns flag are passed
        // once, at creation.
        mGridAdapter = new GoodsGridAdapter(mPresenter, getActivity(), mGridResults, showPic, getIsReturns());
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnLoadMoreListener(new LoadMoreGridView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    protected void requestGridData() {
        // Turned on for every fetch, load-more included, and turned off in the result callback on
        // both success and failure.
        mSwipe.setRefreshing(true);
        // In "列表" mode any keyword is dropped and in "查询" mode the goods-type filter is dropped,
        // so those two modes never send both filters.
        if ("列表".equals(identifying)) {
            keyword = null;
        } else if ("查询".equals(identifying)) {
            mGoodsTypeId = 0;
        }

        String httpUrl = StataicHttpEntiy.Url_2 + "ServiceGoods/GetPageSupplierGoods";
        // The request runs asynchronously and result receives the response body; the empty string
        // is treated as failure.
        new AbstractAsyncWeb(httpUrl, getRequestParams()) {
            @Override
            public void result(String result) {
                LogUtils.e("requestGridData---result:" + result);
                LogUtils.e("requestGridData---isLoadMore:" + isLoadMore);
                String tishi = "";
                if (!"".equals(result)) {
                    CommonalityListSuperclass<NoSkuGoods> list = JsonUtils.fromJson(result, NoSkuGoodsEntity.class);
                    // The flag is cleared as soon as it is read, so the next fetch replaces the
                    // list unless loadMore sets it again.
                    if (isLoadMore) {
                        isLoadMore = false;
                        mGridResults.addAll(list.getData());
                    } else {
                        mGridResults = list.getData();
                    }
                    updateListView();
                    // The server's total drives the end check in loadMore.
                    mTotalCount = list.getTotalCount();
                    if (mGridResults.isEmpty()) {
                        tishi = "sorry!没有搜到你想要的数据!";
                    }
                } else {
                    tishi = "sorry!网络出现问题.";
                    if (isLoadMore) {
                        isLoadMore = false;
                        // Undoes the increment made in loadMore, so the next scroll asks for the
                        // same page again: a failed page 3 sets pageIndex back to 2.
                        pageIndex--;
                    }
                    // Ends the grid's loading state even though the adapter is not touched on
                    // failure.
                    mGridView.complete();
                }
                mSwipe.setRefreshing(false);
                showError(tishi);
                // A message shows the prompt view with that text; a successful reply with rows
                // hides it.
                if(!"".equals(tishi)){
                    mViewPrompt.setVisibility(View.VISIBLE);
                    text.setText(tishi);
                }else {
                    mViewPrompt.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    /**
     * Builds two entries, the account entry from the base class and one whose content is the JSON
     * of the query map; Hashtable rejects null values, which is why every optional field becomes
     * "" instead of null.
     */
    protected List<RequestSignEntity> getRequestParams() {
        List<RequestSignEntity> parms = new ArrayList<>();
        parms.add(getAccountEntity());
        Hashtable<String, Object> hashJson = new Hashtable<>();
        hashJson.put("pageIndex", pageIndex);
        hashJson.put("limit", limit);
        // A zero id means no filter and is sent as "", any other id is sent as a number; id_gys
        // alone is sent as a string, so supplier 12 becomes "12".
        hashJson.put("id_spfl", (mGoodsTypeId == 0) ? "" : mGoodsTypeId);
        hashJson.put("keyword", (keyword == null || keyword.equals("")) ? "" : keyword);
        hashJson.put("id_gys", mSupplierId != 0 ? mSupplierId + "" : "");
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
        mGridAdapter.setList(mGridResults);
        mGridAdapter.notifyDataSetChanged();
        mGridView.complete();
    }

    @Override
    protected boolean getIsReturns() {
        // True only when the hosting activity is a ReturnsActivity.
        return getActivity() instanceof ReturnsActivity;
    }

    protected void loadMore() {
        // With a total of 45 and 40 rows loaded the next page is requested; at 45 of 45 only a
        // toast is shown and nothing is fetched.
        boolean isOver = mGridResults.size() >= mTotalCount;
        if (isOver) {
            toast(getString(R.string.in_the_ending));
        } else {
            pageIndex++;
            isLoadMore = true;
            requestGridData();
        }
    }

    @Override
    public void onRefresh() {
        // isLoadMore is false after any completed request, so this refetch replaces the list
        // instead of appending.
        pageIndex = mFirstPageIndex;
        requestGridData();
    }
}

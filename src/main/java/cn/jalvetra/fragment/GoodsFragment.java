/*
 * Supplier goods list with pull-to-refresh and load-more paging. loadGoodsList posts the supplier
 * id, PageIndex and Limit as JSON to ServiceGoods/GetPageSku. Its result callback appends rows to
 * dataTwo, stores totalCount and calls updateListView. onRefresh restarts at page 1 with an empty
 * list, and onScrollSlide requests the next page at the bottom until dataTwo.size() reaches
 * totalCount. The identifying flag ties these together: it triggers the first load when the tab
 * becomes visible, and it marks loads whose progress dialog the callback must close. An empty
 * response counts as a network failure.
 */
package cn.jalvetra.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnItemClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.AddGoodsActivity;
import cn.jalvetra.activity.GoodsCategoryActivity;
import cn.jalvetra.activity.GoodsListActivity;
import cn.jalvetra.activity.SupplierGoodsDetailsActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.adapter.GoodsFragmentAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClienteleRequestEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsListSubclass;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 *
 */
public class GoodsFragment extends SearchBarFragment
        implements RefreshListView.OnRefreshListener,RefreshListView.OnScrollSlide {

    /** 商品列表数据 */
    private List<GoodsResultsList> dataTwo = new ArrayList<>();
    /**
     * Assigned by GoodsFragment_ViewBinding. Item clicks on it go to showDetails.
     */
    @BindView(R.id.merchandise_tlv) RefreshListView mListView;
    private GoodsFragmentAdapter mAdapter;
    /**
     * Null until initViews. setUserVisibleHint checks it because a pager may report visibility
     * before views are set up.
     */
    private SupplierMainActivity activity;
    @BindView(R.id.message_id_four) MessageMistakeFriendlyPromptUi message_id_four;
    /** 标识数据 */
    private boolean identifying=true;
    /**判定是否显示图片*/
    public boolean pictureYesNo;
    /**
     * Set false when onRefresh clears a non-empty list. The next bottom-reached event then skips
     * loading once and resets it to true.
     */
    private boolean cf = true;
    /** 页码*/
    private int PageIndex = 1;
    /** 页数大小*/
    private int Limit = 15;
    /**
     * Server-side total for the supplier's goods. With Limit 15 and a total of 40, pages 1–3 bring
     * dataTwo to 15, 30 and 40 rows, and the fourth bottom reach only shows "已经到底啦！".
     */
    private int totalCount;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_goods;
    }


    @Override
    protected void initViews() {

        transparentToGray();
        // The host must be cached before setPictureYesNo, which reads its mSP preferences.
        activity = (SupplierMainActivity)getActivity();
        setPictureYesNo();
        // This fragment handles both pull-to-refresh and scroll-state callbacks from the list.
        mListView.setOnRefreshListener(this);
        mListView.setOnScrollSlide(this);

        setTitle(R.string.goods);
        /**添加*/
        setAction1(R.drawable.ic_add_circular, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGoods();
            }
        });
        setAction2(R.drawable.ic_category, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategory();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /** 商品ListView的监听事件**/
    @OnItemClick(R.id.merchandise_tlv)
    public void showDetails(AdapterView<?> parent, int position) {
        // The row is read through the clicked adapter rather than dataTwo, so position is in the
        // adapter's own indexing.
        GoodsResultsList be=(GoodsResultsList)parent.getAdapter().getItem(position);
        Intent intent=new Intent(activity,SupplierGoodsDetailsActivity.class);
        intent.putExtra("merchandiselist",be.getId_sp());
        intent.putExtra("supplier",activity.mResult.getId_supplier());
        intent.putExtra("id_cgs",-1);
        intent.putExtra("sku",be.getId());
        activity.startActivity(intent);
    }
    /** 添加商品*/
    private void addGoods() {
        Intent intent = new Intent();
        intent.putExtra("supplier",activity.mResult.getId_supplier());
        intent.setClass(activity,AddGoodsActivity.class);
        startActivity(intent);
    }
/*****************************************刷新数据start**********************************************/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            /** 商品界面显示，及没有获取成功数据，重新执行*/
            if(identifying&& activity!=null && NetworkUtil.isNetworkAvailable(activity)) {
                ProgressDialogUtil.show(activity, "正在加载中....");
                loadGoodsList();
            }
            /** 设置中更改状态没有进入的时候，再切换回来进行重新获取*/
            if(activity!=null && !pictureYesNo==activity.mSP.getBoolean("showPic",true)){
                // Only an existing adapter is refreshed; before the first load there is nothing to
                // redraw.
                if (mAdapter!=null) {
                    setPictureYesNo();
                    mAdapter.setPictureYesNo(pictureYesNo);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Leaving the tab hides the soft keyboard so it does not stay open over another page.
            closeKeyboard();
        }

        // The base handler runs after this fragment's own work.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 关闭输入法
     */
    private void closeKeyboard() {
        // Before binding there is no list and therefore no window token to hide the keyboard from.
        if (mListView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mListView.getWindowToken(), 0);
        }
    }
    /** 显示供货商商品分类*/
    private void showCategory() {
        Intent intent = new Intent();
        intent.putExtra("sign", "supplier");
        intent.putExtra("id",activity.mResult.getId_supplier());
        intent.putExtra("sign_page",2);
        intent.putExtra("textTitle","全部");

        intent.setClass(activity, GoodsCategoryActivity.class);
        activity.startActivity(intent);
    }
    /**网络加载数据*/
    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        PageIndex = 1;
        if (!dataTwo.isEmpty()){
            dataTwo.clear();
            // Marks the list as freshly cleared for onScrollSlide's one-time skip.
            cf = false;
        }
        // Hides any earlier empty or error message before the new result arrives.
        messageLayoutConceal();
        setPictureYesNo();
        loadGoodsList();
    }

    public void loadGoodsList(){
        // Nothing is requested while the host has no mResult.
        if(activity.mResult!=null) {
            // The request body is two entries: the account entity, then the paging query as JSON
            // under StataicHttpEntiy.obj.
            List<RequestSignEntity> data = new ArrayList<>();
            data.add(getAccountEntity());

            ClienteleRequestEntity cre = new ClienteleRequestEntity();
            cre.setId_gys(activity.mResult.getId_supplier());
            cre.setLimit(Limit);
            cre.setPageIndex(PageIndex);
            String creGson = JSON.toJSONString(cre);

            /** 第二个参数*/
            RequestSignEntity requestL = new RequestSignEntity();
            requestL.setContent(creGson);
            requestL.setTitle(StataicHttpEntiy.obj);
            data.add(requestL);
            // The callback gets an empty string when the request fails, which is treated as a
            // network error below.
            new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoods/GetPageSku", data) {
                @Override
                public void result(String result) {
                    LogUtils.d("商品返回的值"+result);
                    String tishi = "";
                    int imageData = 0;
                    if (!"".equals(result)) {
                        CommonalityListSuperclass<GoodsResultsList> alc = JsonUtils.fromJson(result, GoodsListSubclass.class);
                        // Rows are appended, so pages accumulate. onRefresh is what empties the
                        // list for page 1.
                        dataTwo.addAll(alc.getData());
                        totalCount=alc.getTotalCount();
                        // Checked after appending, so the empty-data message appears only when no
                        // page so far returned any rows.
                        if (dataTwo.isEmpty()){
                            tishi="Sorry,你还没有产生的数据哦!";
                            imageData = R.drawable.ic_no_data;
                        }
                        Log.e("商品返回", alc.toString());
                    } else {
                        tishi="网络出现问题,请重试!";
                        imageData = R.drawable.ic_no_network;
                    }
                    // Closes the dialog opened by the first visible load or by load-more, then
                    // clears the flag until load-more sets it again.
                    if (identifying) {
                        /** 第一次加载成功，则状态 随之改变*/
                        ProgressDialogUtil.close();
                        identifying = false;
                    }
                    updateListView();
                    // Ends the pull-to-refresh indicator for both success and failure.
                    mListView.onRefreshComplete();
                    if (!"".equals(tishi)){
                        // On page 1 the message fills the screen view. On a later page the loaded
                        // rows stay visible and a toast is shown instead.
                        if (PageIndex == 1) {
                            setShowMessage(imageData, tishi);
                        } else {
                            toast(tishi);
                        }
                    }
                    // A failed later page is requested again by the next load-more.
                    if ("".equals(result) && PageIndex > 1) {
                        PageIndex--;
                    }
                }
            }.execute();
        }
    }
    /**自定义Adpter刷新**/
    private void updateListView() {
        // The first result creates the adapter. Later results hand it the same list plus the
        // current picture flag.
        if (mAdapter == null) {
            mAdapter = new GoodsFragmentAdapter(dataTwo,activity,R.layout.item_list_goods_fragment,pictureYesNo);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataTwo);
            mAdapter.setPictureYesNo(pictureYesNo);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**加载更多判断**/
    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // Acts only when scrolling stops, so a fling triggers at most one load.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 判断是滚动到顶部
            if (view.getFirstVisiblePosition() == 0) {

            }
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if(cf){
                    // Stops paging once everything the server reported has been loaded.
                    if (dataTwo.size() >= totalCount){
                        Toast.makeText(activity, "已经到底啦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProgressDialogUtil.show(activity, "正在加载中....");
                    // Makes the result callback close the dialog shown on the line above.
                    identifying = true;
                    // Incremented before the request; the callback rolls it back if the page
                    // fails.
                    PageIndex++;
                    setPictureYesNo();
                    loadGoodsList();
                }
                // Re-arms load-more after a skipped or handled bottom event.
                cf = true;
            }
        }
    }

    /**判定是否显示图片 初始化*/
    private void setPictureYesNo(){
        // When "showPic" has never been saved, pictures are shown by default.
        pictureYesNo = activity.mSP.getBoolean("showPic", true);
    }

    public void messageLayoutConceal(){
        if (message_id_four.getVisibility() == View.VISIBLE){
            message_id_four.setVisibility(View.GONE);
        }
    }
    public void setShowMessage(int imager, String text) {
        // Shows the message view only if it was hidden, then sets its image and text.
        if (message_id_four.getVisibility() == View.GONE) {
            message_id_four.setVisibility(View.VISIBLE);
        }
        message_id_four.setImageViewPicture(imager, text);
    }
    /*****************************************刷新数据end**********************************************/
    @Override
    protected void search(String keyword) {
        // A search opens a separate goods list screen in query mode for this supplier, rather than
        // filtering this list.
        Intent intent = new Intent(activity,GoodsListActivity.class);
        intent.putExtra("identifying","查询");
        intent.putExtra("keyword",keyword);
        intent.putExtra("supplier",activity.mResult.getId_supplier());
        intent.putExtra("sign", "supplier");
        intent.putExtra("sign_page",1);
        activity.startActivity(intent);
    }

    @Override
    protected void onScanningResult(String result) {
        // A scanned code is used as a search keyword.
        search(result);
    }
}

/*
 * Shows goods commission entries fetched page by page from ServiceGoods/GoodsCommission into
 * dataList. Pull-to-refresh resets to page 1 and clears the list. Scrolling to the last row while
 * idle fetches the next page as long as fewer than totalCount entries are held, and shows a toast
 * once all are loaded. Each response appends to dataList and sends UP_DATA to mHandler, which
 * refreshes the adapter and ends the refresh state.
 */
package cn.jalvetra.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.CommodityRoyaltyAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommodityRoyaltyBean;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** 商品提成
 */

public class CommodityRoyaltyActivity extends ToolbarActivity {

    @BindView(R.id.lv_commodity_royalty)
    RefreshListView listView;

    /**
     * The message code that mHandler acts on; it ignores any other code.
     */
    private final int UP_DATA = 1;
    private BaseAdapter adapter;
    private List<CommodityRoyaltyBean.DataBean> dataList;
    /**
     * Sent as the search keyword and never changed here, so every request lists all entries.
     * Hashtable rejects null values, so this must not become null.
     */
    private String keyword = "";
    private int pageIndex = 1;
    /**
     * The total reported by the last successful response. It is 0 until then, so reaching the end
     * before the first page arrives shows the end-of-list toast, since 0 < 0 is false.
     */
    private int totalCount;

    @Override
    protected void initViews() {
        setTitle("商品提成信息");
        listView.setSign(0);
        adapter = new CommodityRoyaltyAdapter(mContext,dataList);
        listView.setAdapter(adapter);
        initEvent();

    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        getRoyalty();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_commodity_royalty;
    }

    private void initEvent() {
        listView.setOnRefreshListener( new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageIndex and clearing the list before fetching keeps earlier pages
                // out of the refreshed list.
                pageIndex = 1;
                dataList.clear();
                getRoyalty();
            }
        });
        listView.setOnScrollSlide(new RefreshListView.OnScrollSlide() {
            @Override
            public void onScrollSlide(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the final row visible. For example, with 15
                // of 40 entries loaded it asks for page 2, while with 40 of 40 it shows the toast.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (dataList.size() < totalCount) {
                        ProgressDialogUtil.show(mContext, "正在加载...");
                        pageIndex++;
                        getRoyalty();
                    } else {
                        ToastUtils.show(mContext, "已经到底啦");
                    }
                }
            }
        });
    }
    private void getRoyalty(){
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        // The request parameters go into the second entry, after the account entity.
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("keyword", keyword);
        cre.put("pageIndex", pageIndex);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoods/GoodsCommission", data) {
            @Override
            protected void onPreExecute() {
                // The dialog is shown for every request, including the first load and
                // pull-to-refresh.
                ProgressDialogUtil.show(mContext, "正在加载...");
            }


            @Override
            public void result(String result) {
                // A null or empty result, or an unsuccessful response, leaves totalCount unchanged;
                // the list (emptied by a pull) is shown as it is and the refresh indicator ends. The
                // dialog is closed, and a failed later page is stepped back so that the next
                // load-more requests it again.
                if (result != null && !result.equals("")) {
                    LogUtils.d("timeQuantumBean BonusSellStatistic 提成信息 ：" + result);
                    CommodityRoyaltyBean bean = JsonUtils.fromJson(result, CommodityRoyaltyBean.class);
                    if (bean != null && bean.isSuccess()) {
                        // A successful page adds its entries after those already held.
                        dataList.addAll(bean.getData());
                        totalCount = bean.getTotalCount();
                        Message msg = new Message();
                        msg.what = UP_DATA;
                        mHandler.sendMessage(msg);
                        return;
                    }
                }
                mHandler.sendEmptyMessage(UP_DATA);
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The loading dialog is closed here once the task finishes.
                ProgressDialogUtil.close();
            }
        }.execute();
    }
    /**
     * Created during construction, so messages run on that thread's looper. It also ends the
     * pull-to-refresh state, after a load whether or not it succeeded.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UP_DATA:
                    adapter.notifyDataSetChanged();
                    listView.onRefreshComplete();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}

/*
 * Supplier screen for ordering goods on a customer's behalf, built on BaseValetOrderActivity,
 * which supplies the list, paging state and customer data. initViews shows the bottom bar, wires
 * the list and submit button, then loads the first page from "ServiceGoods/GetPageSku". Search,
 * scan results and refresh reset to page 1 and clear the loaded goods before reloading. Scrolling
 * to the end fetches the next page until totalCount is reached.
 */
package cn.jalvetra.activity;

import android.view.View;
import android.widget.AbsListView;

import cn.jalvetra.R;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

/**
 * 供应商代采购
 */

public class SupplerAddGoodsActivity extends BaseValetOrderActivity{
    @Override
    protected void initViews() {
        bottom_layout.setVisibility(View.VISIBLE);
        initListView();
        initSubmit();
        transparentToWhite();
        getGoodsList();
    }

    private void initSubmit() {
        submitButton.setText("确认");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: goods selected, then a customer address (fetched when none
                // is held), then a selected customer, where -1 means none.
                if (listData.isEmpty()) {
                    toast("请先选择商品后,再提交");
                } else {
                    if (vocs.daeData == null || vocs.daeData.isEmpty()) {
                        getClientAddress();
                    } else {
                        if (id_cgy != -1) {
                            ProgressDialogUtil.show(mContext, "正在提交中...");
                            // The amount is the text after the last "￥", e.g. "合计:￥1234.50" gives
                            // "1234.50"; an empty field or a bare "￥" yields no usable part and
                            // becomes "0.0".
                            String[] jeParts = buyer_test_je.getText().toString().trim().split("￥");
                            String je = jeParts.length > 0 ? jeParts[jeParts.length - 1].trim() : "";
                            if ("".equals(je)) {
                                je = "0.0";
                            }
                            double je_pay = FormatString.getThousandToDouble(je);
                            writeOrder(je_pay); //点击下单
                        } else {
                            toast("请先选择客户后,再提交");
                            finish();
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void submit(Object obj) {

    }

    private void writeOrder(double je_pay) {

    }

    @Override
    protected void getClientAddress() {

    }

    @Override
    protected String getLoadGoodsListUrl() {
        // Relative path of the paged goods query.
        return "ServiceGoods/GetPageSku";
    }

    @Override
    protected String getSaveClientSPKey() {
        return null;
    }

    /* * 获取搜索的内容*/
    @Override
    public String getKeyword() {
        return mEdSearch.getText().toString().trim();
    }

    /*** 直接搜索.不用传递参数*/
    @Override
    public void search() {
        search(getKeyword());
    }

    /*** 用户搜索*/
    public void search(String keyword) {
        // Restarts at page 1 and clears loaded goods so results do not append to the previous
        // ones.
        mPage = 1;
        this.keyword = keyword;
        if (mGoodsList != null) {
            mGoodsList.clear();
        }
        getGoodsList();
    }


    /**
     * 获取到扫码的数据
     * @param result
     */
    @Override
    protected void onScanningResult(String result) {
        search(result);
    }

    @Override
    public void onRefresh() {
        // Refreshing needs a selected customer; without one the hint is shown and the refresh
        // animation stopped, and the totals are recomputed either way.
        if (id_cgy != -1) {
            keyword = "";
            mPage = 1;//代表第一页
            if (mGoodsList != null) {
                mGoodsList.clear();
            }
            //更新
            messageLayoutConceal();
            getGoodsList();
        } else {
            setShowMessage(R.drawable.ic_no_data, "请选择客户后在刷新.>_<");
            mListView.onRefreshComplete();
        }
        updateNumberAndMoney();
    }

    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // Loads more only when scrolling has stopped, the last row is visible and the network is
        // up; e.g. with totalCount 45 and 20 loaded, mPage advances to the next page.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == (view.getCount() - 1)
                && NetworkUtil.isNetworkAvailable(this)) {

            if (mGoodsList.size() < totalCount) {
                ProgressDialogUtil.show(this, "正在加载...");
                mPage++;
                getGoodsList();
            } else {
                ToastUtils.show(this, "已经到底啦");
            }
        }
    }


}

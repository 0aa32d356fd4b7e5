/*
 * Screen for placing a return order on a customer's behalf: it loads a paged goods list from
 * "ServiceGoods/GetPageSku", collects the chosen goods in listData and submits them with a total.
 * postClick checks that goods and a customer are chosen, reads the total from the amount label and
 * posts ORDER_SUBMIT to handler. submit then opens WriteReturnOrderActivity with the goods, ids
 * and total. Refresh, scroll-to-bottom, search and scan all share mPage, keyword and mGoodsList:
 * each resets or advances mPage before calling getGoodsList. A result code of 16 from the order
 * screen clears the selection and closes this screen.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;

import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import java.io.Serializable;

public class ValetReturnActivity extends BaseValetOrderActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {
    private final String SAVE_CLIENT_RETURN = "ClientReturnData";

    @Override
    protected void initViews() {
        bottom_layout.setVisibility(View.VISIBLE);
        // The toolbar action opens the return order list for this supplier, passing status 2, the
        // same status submit sends.
        setAction1(R.drawable.ic_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(ValetReturnActivity.this.mContext, ReturnOrdersListActivity.class);
                mIntent.putExtra("supplierIds", id_gys);
                mIntent.putExtra("status", 2);
                ValetReturnActivity.this.mContext.startActivity(mIntent);
            }
        });
        initListView();
        transparentToWhite();
        getGoodsList();
    }

    @Override
    protected String getLoadGoodsListUrl() {
        return "ServiceGoods/GetPageSku";
    }

    @OnClick(R.id.buyer_test_gogo)
    public void postClick() {
        // An empty selection only shows a toast, but a missing customer (id_cgy of -1) also closes
        // the screen.
        if (!listData.isEmpty()) {
            if (id_cgy != -1) {
                ProgressDialogUtil.show(this, "正在提交中...");
                // Takes the text after the currency sign, so "￥1,200.00" gives "1,200.00"; a label
                // holding only "￥" gives "" and falls back to "0.00".
                String je = buyer_test_je.getText().toString().trim().split("￥", -1)[1];
                if ("".equals(je))
                    je = "0.00";
                double je_pay = FormatString.getThousandToDouble(je);
                Message msg = new Message();
                msg.what = ORDER_SUBMIT;
                // The amount goes boxed as a Double, which is what submit casts its argument back
                // to.
                msg.obj = je_pay;
                handler.sendMessage(msg);
            } else {
                toast("请先选择客户后,再提交");
                finish();
            }
        } else {
            toast("请先选择商品后,再提交");
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 with no keyword, so an earlier search filter is dropped.
        if (id_cgy != -1) {
            keyword = "";
            mPage = 1;
            if (mGoodsList != null)
                mGoodsList.clear();
            messageLayoutConceal();
            getGoodsList();
        } else {
            setShowMessage(R.drawable.ic_no_data, "请选择客户后在刷新.>_<");
            // Ends the pull-to-refresh state even though nothing is loaded, so the list does not
            // stay in refreshing mode.
            mListView.onRefreshComplete();
        }
        updateNumberAndMoney();
    }

    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Paging only happens once scrolling stops on the last row and the network is up;
                // otherwise the scroll is ignored.
                if (view.getLastVisiblePosition() == view.getCount() - 1 && NetworkUtil.isNetworkAvailable(this)) {
                    // Fewer loaded items than totalCount means more pages remain; for example 20
                    // loaded of 45 fetches page 2.
                    if (mGoodsList.size() < totalCount) {
                        ProgressDialogUtil.show(this, "正在加载...");
                        mPage++;
                        getGoodsList();
                    } else {
                        ToastUtils.show(this, "已经到底啦");
                    }
                }
                break;
        }
    }

    @Override
    protected void submit(Object obj) {
        double money = (double) obj;
        // Closes the progress dialog that postClick opened before posting the message.
        ProgressDialogUtil.close();
        Intent intent = new Intent(this, WriteReturnOrderActivity.class);
        intent.putExtra("sumMoney", money);
        intent.putExtra("goodsList", (Serializable) listData);
        intent.putExtra("buyerID", id_cgy);
        intent.putExtra("suppliersID", id_gys);
        intent.putExtra("status", 2);
        // Request code 8 starts the order-writing screen; onActivityResult only checks the result
        // code, not this request code.
        startActivityForResult(intent, 8);
    }

    @Override
    protected String getSaveClientSPKey() {
        return SAVE_CLIENT_RETURN;
    }


    @Override
    protected void getClientAddress() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 16:
                // Clearing listData before saveOrder and updateNumberAndMoney leaves the saved
                // state and the totals empty.
                listData.clear();
                saveOrder();
                updateNumberAndMoney();
                mApplication.gys_renovation_dingdan = 1;
                finish();
                break;
        }

    }

    public void setListData(WriteOrderSubclassList writeOrderSubclassList) {
        listData.add(writeOrderSubclassList);
    }

    @Override
    public void search() {
        search(getKeyword());
    }

    /**
     * A new keyword restarts paging and clears the loaded goods, so results from the previous
     * query are not mixed in.
     */
    public void search(String keyword) {
        mPage = 1;
        this.keyword = keyword;
        if (mGoodsList != null)
            mGoodsList.clear();
        getGoodsList();
    }

    @Override
    protected void onScanningResult(String result) {
        search(result);
    }
}

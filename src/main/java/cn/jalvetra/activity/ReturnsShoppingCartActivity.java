/*
 * Valet-order goods picker built on BaseValetOrderActivity. It loads the paged list from
 * ServiceGoods/GetPageSku; pull-to-refresh restarts at page 1, and scrolling to the bottom fetches
 * the next page. Pressing buyer_test_gogo checks three things in order: goods are selected, the
 * customer's addresses are loaded, and a customer is chosen. Once all pass, writeOrder builds a
 * WriteOrderSubclassBean on a worker thread and posts it to handler as ORDER_SUBMIT.
 * submit(Object) takes such a bean and opens WriteOrderActivity. A result code of 16 clears the
 * cart and closes this screen.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.DeliveryAddressRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.UserOrderSetupSubclass;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReturnsShoppingCartActivity extends BaseValetOrderActivity implements View.OnClickListener, RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {
    @BindView(R.id.buyer_test_gogo)
    TextView buyer_test_gogo;

    /**
     * Returned as the key from getSaveClientSPKey.
     */
    private final String SAVE_CLIENT_ORDER = "ClientOrderData";

    @Override
    protected void initViews() {
        bottom_layout.setVisibility(View.VISIBLE);
        buyer_test_gogo.setOnClickListener(this);

        initListView();
        transparentToWhite();
        getGoodsList();
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // Each call builds a new helper that shows the loading dialog before a request, and closes
        // the dialog and ends the pull-to-refresh after it.
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                mListView.onRefreshComplete();
                ProgressDialogUtil.close();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                ProgressDialogUtil.show(mContext, "正在加载中....");
                super.before(request);
            }
        };
    }

    @Override
    protected String getLoadGoodsListUrl() {
        return "ServiceGoods/GetPageSku"; //代客下单列表
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyer_test_gogo:
                // The checks run in a fixed order. An empty address list triggers getClientAddress
                // instead of submitting, so the user has to press again once the addresses arrive.
                if (!listData.isEmpty()) {
                    if (vocs.daeData != null && !vocs.daeData.isEmpty()) {
                        if (id_cgy != -1) {
                            ProgressDialogUtil.show(this, "正在提交中...");
                            // The amount is read back from the label text after the ￥ sign, so the
                            // text must contain ￥. For example, "总金额：￥12.50" yields 12.5, and
                            // nothing after the sign becomes 0.0.
                            String je = buyer_test_je.getText().toString().trim().split("￥", -1)[1];
                            if ("".equals(je)) {
                                je = "0.0";
                            }
                            double je_pay = Double.valueOf(je);
                            writeOrder(je_pay);
                        } else {
                            toast("请先选择客户后,再提交");
                            // Without a chosen customer the screen closes after the toast rather
                            // than staying open.
                            finish();
                        }
                    } else {
                        getClientAddress();
                    }
                } else {
                    toast("请先选择商品后,再提交");
                }
                break;
        }
    }

    private void writeOrder(final double je_pay) {
        new Thread() {
            @Override
            public void run() {
                WriteOrderSubclassBean orderBean = new WriteOrderSubclassBean();
                int i;
                // Copies the address fields from each entry whose flag_default is 1. If several
                // are flagged, the last one wins; if none is, the bean's address fields stay
                // unset.
                for (i = 0; i < vocs.daeData.size(); i++) {
                    DeliveryAddressEntity addressEntity = vocs.daeData.get(i);
                    if (addressEntity.getFlag_default() == 1) {
                        orderBean.setProvince_name(addressEntity.getProvince_name());
                        orderBean.setCity_name(addressEntity.getCity_name());
                        orderBean.setCounty_name(addressEntity.getCounty_name());
                        orderBean.setId_province(addressEntity.getId_province());
                        orderBean.setId_city(addressEntity.getId_city());
                        orderBean.setId_county(addressEntity.getId_county());
                        orderBean.setAddress(addressEntity.getAddress());
                        orderBean.setPhone(addressEntity.getPhone());
                        orderBean.setShr(addressEntity.getShr());
                        orderBean.setZipcode(addressEntity.getZipcode());
                    }
                    LogUtils.d(orderBean.toString());
                }
                orderBean.setTitle_invoice(getTitle_invoice);
                orderBean.setContent_invoice("商品明细");
                orderBean.setName_bank(getName_bank);
                orderBean.setNo_tax(getNo_tax);
                orderBean.setAccount_bank(getAccount_bank);

                double tax = 0;
                double vat = 0;
                String shuiVal = "";
                List<UserOrderSetupSubclass> dataWhy = mApplication.userOrderSetup.getData();
                LogUtils.d(dataWhy.toString());
                // Tax rates are looked up by setting name. For example, with the VAT-point setting
                // at "6" and the ordinary-invoice point at "3", vat is 6 and tax is 3. A
                // non-numeric value makes Double.valueOf throw on this worker thread.
                for (i = 0; i < dataWhy.size(); i++) {
                    UserOrderSetupSubclass uo = dataWhy.get(i);
                    String mc = uo.getMc();
                    if ("发票税费".equals(mc)) {
                        shuiVal = uo.getVal();
                    } else if ("增值税发票税点".equals(mc)) {
                        vat = Double.valueOf(uo.getVal());
                    } else if ("普通发票税点".equals(mc)) {
                        tax = Double.valueOf(uo.getVal());
                    }
                }
                // A "发票税费" value of "0" overrides both rates and sets them to zero.
                if ("0".equals(shuiVal)) {
                    tax = 0;
                    vat = 0;
                }
                orderBean.setTax(tax);
                orderBean.setVat(vat);
                orderBean.setJe_pay(je_pay);
                orderBean.setId_cgs(id_cgy);
                orderBean.setId_gys(id_gys);
                orderBean.setOrder_body(listData);

                LogUtils.d("提交订单 ： " + orderBean.toString());
                // The finished bean goes to handler instead of being used directly, so the
                // follow-up work runs on the handler's looper rather than this worker thread.
                Message msg = new Message();
                msg.what = ORDER_SUBMIT;
                msg.obj = orderBean;
                handler.sendMessage(msg);

            }
        }.start();
    }

    /**
     * 从零开始
     */
    @Override
    public void onRefresh() {
        // Refreshing needs a chosen customer (id_cgy other than -1). It then clears the keyword
        // and the loaded goods and restarts at page 1. Otherwise it shows a hint and just stops
        // the refresh indicator.
        if (id_cgy != -1) {
            keyword = "";
            mPage = 1;
            if (mGoodsList != null) {
                mGoodsList.clear();
            }
            messageLayoutConceal();
            getGoodsList();
        } else {
            setShowMessage(R.drawable.ic_no_data, "请选择客户后在刷新.>_<");
            mListView.onRefreshComplete();
        }
        // The number and amount totals are recomputed in both branches.
        updateNumberAndMoney();
    }


    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                //加载更多功能的代码
                //当底部视图显示的时候才需加载
                if (NetworkUtil.isNetworkAvailable(this)) {
                    // Paging only happens once scrolling stops on the last row. For example, with
                    // 20 rows loaded and a totalCount of 45, mPage advances and the next page
                    // loads; once 45 are loaded, the user is told they have reached the bottom.
                    // Without a network connection nothing happens.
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
    }

    @Override
    public void getClientAddress() {
        ProgressDialogUtil.show(this, "正在获取中....");
        // The request carries two entries: the account entity, then the JSON {"id_cgs": id_cgy}
        // titled StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<>();
        //商家请求码
        data.add(getAccountEntity());

        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("id_cgs", id_cgy);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceRecieverAddress/GetAll", data) {
            @Override
            public void result(String result) {
                LogUtils.i("收货地址", result);
                String tishi = "";
                // An empty result string counts as a network failure. A failed response shows its
                // first message, and a successful but empty address list asks the user to add an
                // address. The dialog closes on every path.
                if (!"".equals(result)) {
                    Result<DeliveryAddressEntity> alc = JsonUtils.fromJson(result, DeliveryAddressRelevance.class);
                    if (alc.isSuccess()) {
                        vocs.daeData = alc.getData();
                        if (vocs.daeData == null || vocs.daeData.isEmpty()) {
                            tishi = "请完善收货人地址,否则无法提交";
                        }
                    } else {
                        tishi = alc.getMessage().get(0);
                    }
                } else {
                    tishi = "访问网络失败,请重试!";
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }

    @Override
    protected void submit(Object obj) {
        // The bean is passed on as the "wos_data" extra, with vocs, to WriteOrderActivity under
        // request code 8. A null object only produces a toast.
        WriteOrderSubclassBean order = (WriteOrderSubclassBean) obj;
        ProgressDialogUtil.close();
        if (order != null) {
            Intent intent = new Intent(ReturnsShoppingCartActivity.this, WriteOrderActivity.class);
            intent.putExtra("wos_data", order);
            intent.putExtra("sign_text", "代客");
            intent.putExtra("vocs_data", vocs);
            startActivityForResult(intent, 8);
        } else {
            toast(R.string.data_transfer_failure);
        }
    }

    @Override
    protected String getSaveClientSPKey() {
        return SAVE_CLIENT_ORDER;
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
        // The switch tests resultCode, not requestCode. A result of 16 empties listData, saves and
        // recomputes the totals, sets gys_renovation_dingdan on the application to 1, and
        // finishes.
        switch (resultCode) {
            case 16: // 完成订单之后
                listData.clear();
                saveOrder();
                updateNumberAndMoney();
                mApplication.gys_renovation_dingdan = 1;
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 这里涉及到的购物车操作...添加了购物车
     */
    public void setListData(WriteOrderSubclassList writeOrderSubclassList) {
        // Appends without merging, so adding the same entry twice gives two rows.
        listData.add(writeOrderSubclassList);
    }


    @Override
    public void search() {
        search(getKeyword());
    }

    public void search(String keyword) {
        // A new search restarts at page 1 and drops the goods already loaded before fetching.
        mPage = 1;
        this.keyword = keyword;
        if (mGoodsList != null) {
            mGoodsList.clear();
        }
        getGoodsList();
    }

    @Override
    protected void onScanningResult(String result) {
        // The scanned text becomes the search keyword.
        search(result);
    }
}

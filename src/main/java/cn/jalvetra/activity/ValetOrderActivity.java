/*
 * Places an order on behalf of a selected client, reusing BaseValetOrderActivity for the goods
 * list, paging state, client id (id_cgy), the vocs holder and the message handler. Goods pages
 * load from ServiceGoods/GetPageSku, and the chosen items in listData are mirrored as checkmarks
 * and quantities on mGoodsList. Submitting builds the order bean on a worker thread, sends it to
 * the handler as ORDER_SUBMIT, and submit(Object) opens WriteOrderActivity with it. If the
 * client's addresses are not yet known, submit fetches them instead. Result code 16 from a later
 * screen empties and saves the order, then closes.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.DeliveryAddressRelevance;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.UserOrderSetupSubclass;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 类说明	代客下单
 */
public class ValetOrderActivity extends BaseValetOrderActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {

    /*****************************************
     *
     * 一些常量表示
     *
     ****************************************/
    private final String SAVE_CLIENT_ORDER = "ClientOrderData";    //选择的客户名称，及订单数据

    /**
     * Shows the bottom submit bar and wires up the list and submit button before the first page of
     * goods is requested.
     */
    @Override
    protected void initViews() {
        bottom_layout.setVisibility(View.VISIBLE);
        initListView();
        initSubmit();  //代客下单
        transparentToWhite();
        getGoodsList();

    }



    //初始化提交按钮
    private void initSubmit() {
        submitButton.setText("提交");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checks run in order: goods chosen, addresses known, client chosen. With no
                // addresses it only fetches them, and the user must press submit again. With no
                // client it shows a toast and closes the screen.
                if (!listData.isEmpty()) {
                    if(vocs.daeData!=null && !vocs.daeData.isEmpty()){
                        if(id_cgy!=-1){
                            ProgressDialogUtil.show(mContext,"正在提交中...");
                            // The amount text must contain "￥". Only the part after the first
                            // "￥" is read, and an empty part counts as 0.0.
                            String je = buyer_test_je.getText().toString().trim().split("￥", -1)[1];
                            if("".equals(je))je = "0.0";
                            double je_pay = FormatString.getThousandToDouble(je);//金额
                            writeOrder(je_pay);//提交订单
                        }else{
                            toast("请先选择客户后,再提交");
                            finish();
                        }
                    }else{//没有地址，需要去添加地址
                        getClientAddress();
                    }
                } else {
                    toast("请先选择商品后,再提交");
                }
            }
        });
    }

    @Override
    protected String getLoadGoodsListUrl() {
        return "ServiceGoods/GetPageSku";
    }



    /**
     * @Description 提交订单
     * @param je_pay
     */
    private void writeOrder(final double je_pay) {
        // Builds the order bean off the UI thread and sends it to the UI side through the handler
        // message.
        new Thread() {
            public void run() {
                //收货人地址start
                WriteOrderSubclassBean orderBean = new WriteOrderSubclassBean();
                // Every address flagged default overwrites the bean's fields, so the last default
                // in the list wins. If none is flagged, the recipient fields stay unset.
                for (int i = 0; i < vocs.daeData.size(); i++) {
                    DeliveryAddressEntity daes = vocs.daeData.get(i);
                    if(daes.getFlag_default() == 1){//此地址为默认地址
                        orderBean.setProvince_name(daes.getProvince_name());
                        orderBean.setCity_name(daes.getCity_name());
                        orderBean.setCounty_name(daes.getCounty_name());
                        orderBean.setId_province(daes.getId_province());
                        orderBean.setId_city(daes.getId_city());
                        orderBean.setId_county(daes.getId_county());
                        orderBean.setAddress(daes.getAddress());
                        orderBean.setPhone(daes.getPhone());
                        orderBean.setShr(daes.getShr());
                        orderBean.setZipcode(daes.getZipcode());
                    }
                    LogUtils.d(orderBean.toString());
                }
                //收货人地址end

                //发票信息start
                orderBean.setTitle_invoice(getTitle_invoice);//这里是 发票抬头
                orderBean.setContent_invoice("商品明细");//这里写死
                orderBean.setName_bank(getName_bank);//这里是 开户银行
                orderBean.setNo_tax(getNo_tax);
                orderBean.setAccount_bank(getAccount_bank);//这里是 银行账号
                double tax = 0.0;
                double vat = 0.0;
                String shuiVal = "";
                // Reads three settings by their mc name from the application-wide order setup. A
                // rate value that is not numeric makes Double.valueOf throw NumberFormatException
                // on this thread.
                List<UserOrderSetupSubclass> dataWhy = mApplication.userOrderSetup.getData();
                LogUtils.d(dataWhy.toString());
                for(int i=0;i<dataWhy.size();i++){
                    UserOrderSetupSubclass uo = dataWhy.get(i);
                    String mc = uo.getMc();
                    if("发票税费".equals(mc)){
                        shuiVal = uo.getVal();
                    }else if("增值税发票税率".equals(mc)){
                        vat = Double.valueOf(uo.getVal());
                    }else if("普通发票税率".equals(mc)){
                        tax = Double.valueOf(uo.getVal());
                    }
                }
                // A tax-fee setting of "0" means no invoice, so both rates go to 0.0 whatever the
                // configured values were.
                if ("0".equals(shuiVal)){//不使用发票
                    tax = 0.0;
                    vat = 0.0;
                }
                orderBean.setTax(tax);
                orderBean.setVat(vat);

                //发票信息end
                orderBean.setJe_pay(je_pay);//支付金额
                orderBean.setId_cgs(id_cgy);//实际采购商
                orderBean.setId_gys(id_gys);//供应商
                orderBean.setOrder_body(listData);//订单商品
                LogUtils.d("提交订单 ： " +orderBean.toString());
                Message msg = new Message();
                msg.what = ORDER_SUBMIT;
                msg.obj = orderBean;
                handler.sendMessage(msg);
            }
        }.start();
    }

    @Override
    protected void submit(Object obj) {
        // Closes the progress dialog opened when submit was pressed. A null bean shows a
        // transfer-failure toast, and otherwise WriteOrderActivity opens with request code 8.
        WriteOrderSubclassBean wos = (WriteOrderSubclassBean) obj;
        ProgressDialogUtil.close();
        if (wos != null) {
            Intent intent = new Intent(this, WriteOrderActivity.class);
            intent.putExtra("wos_data", wos);
            intent.putExtra("sign_text", "代客");
            intent.putExtra("vocs_data", vocs);
            startActivityForResult(intent, 8);
        } else {
            toast(R.string.data_transfer_failure);
        }
    }

    @Override
    public void onRefresh() {//刷新
        // Refreshing needs a chosen client: keyword and page are reset and the list reloads from
        // page 1. Without a client, only a hint is shown and the pull indicator is stopped.
        // Checkmarks are resynced in both cases.
        if(id_cgy != -1){
           keyword = "";
           mPage = 1;
           if(mGoodsList!=null)mGoodsList.clear();
           messageLayoutConceal();
           getGoodsList();
        }else{
            setShowMessage(R.drawable.ic_no_data, "请选择客户后在刷新.>_<");
            mListView.onRefreshComplete();
        }
        updateNumberAndMoney();
    }


    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {//滑动
        // Loads the next page only when scrolling stops with the last row visible and the network
        // is up. Once mGoodsList holds totalCount items, it shows an end-of-list toast instead.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && NetworkUtil.isNetworkAvailable(this)) {
            if (mGoodsList.size() < totalCount) {
                ProgressDialogUtil.show(this, "正在加载...");
                mPage++;
                getGoodsList();
            } else {
                ToastUtils.show(this, "已经到底啦");
            }
        }
    }

    @Override
    protected String getSaveClientSPKey() {
        return SAVE_CLIENT_ORDER;
    }


    @Override
    public void updateNumberAndMoney() {
        // Resets each goods row to unchecked with quantity 1, then marks it from the listData
        // entry whose id_sku equals its id. For example, goods id 7 with a listData entry for sku
        // 7 and sl 3 ends up checked with quantity 3. With duplicate entries, the last match wins.
        for (GoodsResultsList ship : mGoodsList) {
            ship.setChecked(false);
            ship.orderNumber = 1;
            for (WriteOrderSubclassList woscData : listData) {
                if (woscData.getId_sku() == ship.getId()) {
                    ship.setChecked(true);
                    ship.orderNumber = woscData.sl;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setTestNumberAndMoney();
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
        // This switches on resultCode, not requestCode. A 16 means the order went through, so the
        // chosen items are cleared and saved empty and the order list is flagged to refresh.
        switch (resultCode) {
            case 16:
                listData.clear();
                saveOrder();
                updateNumberAndMoney();
                mApplication.gys_renovation_dingdan = 1;//通知刷新订单
                finish();
                break;
        }
    }

    /**
     * Appends without checking for an existing entry with the same sku.
     */
    public void setListData(WriteOrderSubclassList writeOrderSubclassList) {
        this.listData.add(writeOrderSubclassList);
    }

    @Override
    public void search() {
        search(getKeyword());
    }

    public void search(String keyword) {
        // A new search restarts at page 1 and drops the rows already loaded.
        mPage = 1;
        this.keyword = keyword;
        if (mGoodsList != null) mGoodsList.clear();
        getGoodsList();
    }


    @Override
    protected void onScanningResult(String result) {
        search(result);
    }

    //得到用户地址信息
    @Override
    public void getClientAddress() {
        // The request carries two entries: the account entity, then {"id_cgs": id_cgy} as JSON
        // under the StataicHttpEntiy.obj title, posted to Url_2 plus the address path.
        ProgressDialogUtil.show(this,"正在获取中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id_cgs", id_cgy);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceRecieverAddress/GetAll", data) {

            @Override
            public void result(String result) {
                // An empty response is treated as a network failure. A successful reply replaces
                // vocs.daeData, and a failed one shows its first message. A toast appears only
                // when one of these cases set a hint.
                ProgressDialogUtil.close();
                mListView.onRefreshComplete();
                LogUtils.i("收货地址",result);
                String tishi="";
                if (!"".equals(result)) {
                    cn.jalvetra.bean.Result<DeliveryAddressEntity> alc = JsonUtils.fromJson(result, DeliveryAddressRelevance.class);
                    if (alc.isSuccess()) {
                        vocs.daeData = alc.getData();
                        if(vocs.daeData ==null || vocs.daeData.isEmpty()){
                            tishi = "请完善收货人地址,否则无法提交";
                        }
                    } else {
                        tishi = alc.getMessage().get(0);
                    }
                } else {
                    tishi = "访问网络失败,请重试!";
                }

                if(!"".equals(tishi))
                    toast(tishi);
            }
        }.execute();
    }
}

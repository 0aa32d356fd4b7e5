/*
 * Shows an order form with the receiving contact and address, the goods, a delivery date, an
 * invoice choice, an optional special-price request and a remark, then submits it. initData picks
 * one of two start paths by the "sign_text" extra: "代客" takes a ready WriteOrderSubclassBean from
 * the Intent, while any other value loads order parameters and then the order itself. Both paths
 * do their work through AbstractAsyncWeb callbacks and worker threads that report back through
 * handler. Child screens for invoice, goods list and address return their results by result code
 * into onActivityResult. Amounts are kept both in money_ys and in TextView texts, and those texts
 * are read back by splitting on "￥".
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.adapter.OrderGoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.OnlineSystemGoGo;
import cn.jalvetra.bean.OnlineSystemGoThree;
import cn.jalvetra.bean.OnlineSystemGoTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.UserOrderSetupSubclass;
import cn.jalvetra.bean.UserOrderSetupSuperclass;
import cn.jalvetra.bean.WriteOrderRelevance;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.bean.WriteOrderSubmitReturnBean;
import cn.jalvetra.bean.WriteOrderTransfer;
import cn.jalvetra.tool.DhyDatePickerDialog;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Acts as the OnClickListener for the invoice, date, submit and address views registered in
 * initEvent. dataTwo and listData carry order state between the loaders, the child screens and
 * submission.
 */
public class WriteOrderActivity extends ToolbarActivity implements View.OnClickListener {

    @BindView(R.id.ll_write_order_invoice_details)
    LinearLayout linear_fapiao;
    @BindView(R.id.rl_write_order_date)
    RelativeLayout order_sh_dingdan_date_ly;
    //------------------提交订单方法----------------
    @BindView(R.id.bt_write_order_submit_order)
    TextView submitOrderBtn;
    //--------------收货地址框布局--------------
    @BindView(R.id.ll_order_address_msg)
    LinearLayout orderShAddrLy;
    @BindView(R.id.et_write_return_receiving_name)
    TextView order_sh_name;
    @BindView(R.id.et_write_return_phone)
    TextView order_sh_dianhua;
    @BindView(R.id.et_write_return_address)
    TextView order_sh_dizhi;
    //--------------写入订单的时间--------------
    @BindView(R.id.tv_write_order_date)
    TextView orderShSubmitDateTv;
    //--------------选择发票的布局--------------
    @BindView(R.id.ll_write_order_invoice)
    LinearLayout orderShFapiaoLy;
    @BindView(R.id.tv_order_order_invoice_state)
    TextView order_sh_fapiao;
    //--------------特价申请--------------
    @BindView(R.id.cb_write_order_sale_price)
    CheckBox order_sh_tejia;
    @BindView(R.id.rl_write_order_sale_price)
    RelativeLayout relative_tejia;
    private boolean isTj = false;
    //--------------订单备注--------------
    @BindView(R.id.tv_write_order_remarks)
    EditText order_sh_beizhu_ly;
    //--------------订单总价--------------
    @BindView(R.id.tv_write_order_commodity_list_sum_money)
    TextView order_sh_dingdan_money;
    @BindView(R.id.tv_write_order_sum_money)
    TextView order_amount_paylable_price;
    //------------商品信息-----------------
    @BindView(R.id.ll_goods_detail)
    LinearLayout goodsDetail;
    @BindView(R.id.iv_goods_details)
    ImageView goodsDetailsIcon;
    @BindView(R.id.tv_details_goods_name)
    TextView goodsDetailsName;
    @BindView(R.id.tv_details_goods_sku)
    TextView goodsDetailsSku;
    @BindView(R.id.tv_details_goods_money)
    TextView goodsDetailsMoney;
    @BindView(R.id.tv_details_goods_number)
    TextView goodsDetailsNumber;

    @BindView(R.id.rv_goods_list)
    RecyclerView goodsList;
    @BindView(R.id.tv_goods_number)
    TextView goodsNumber;
    @BindView(R.id.rl_goods_sum_number)
    RelativeLayout goodsNumberLayout;

    /**
     * Invoice type, one of "none", "general" or "vat", as returned by the invoice screen. It
     * starts at "none" to match the initial payable text, which has no "(含税)" prefix.
     */
    private String flag = "none";
    /**
     * Setting values copied from the order setup list by their name. The handler hides the invoice
     * row or the special-price row when the matching value is "0".
     */
    private String fh_riqi_val;
    private String zz_shui_val;
    private String qy_fapiao_val;
    private String qy_tiejia_val;

    private String sign_text = null;
    private long id_gys;//供应商id
    private long id_cgs;//客户id
    /**
     * Base amount of the goods. Invoice results strip tax from it or add tax to it, and the
     * goods-list result replaces it.
     */
    private double money_ys;//应实付金额
    private double money_tj;//特价价格
    /**
     * Goods lines used to build order_body at submission; the goods-list screen result replaces
     * them.
     */
    private WriteOrderTransfer listData = new WriteOrderTransfer();
    /**
     * Order header from the Intent or the GetItem request: ids, contact, address, invoice details
     * and tax rates. It stays null until loading succeeds, and every click handler checks it
     * before use.
     */
    private WriteOrderSubclassBean dataTwo;

    /**
     * Invoice kind reported by the goods-list screen: 0 none, 1 general, 2 vat. It tells the
     * invoice result whether money_ys still includes tax; it is reset to 0 once that result has
     * been applied.
     */
    private int commoditySign;
    /**
     * Percentage rates parsed from the parameter request; each one is applied as money * (1 + rate
     * / 100).
     */
    private double vat, tax;
    private String shuiVal;
    /**
     * Tax rate applied to the current invoice choice (0 for none). It is sent with the order as
     * slv.
     */
    private double commodityVal;

    @Override
    protected void initViews() {
        setTitle(R.string.write_order);
        initEvent();
        goodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("goodsList 点击");

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_order;
    }

    @Override
    protected void initData() {
        // The date row starts at today's date. sign_text chooses the loading path and, later, the
        // submission endpoint and the source code.
        sign_text = getIntent().getStringExtra("sign_text");
        orderShSubmitDateTv.setText(getCurrentDate());
        // On this path the order data arrives with the Intent, so no network request is made. The
        // settings come from mApplication.userOrderSetup, and vat and tax are not read here.
        if ("代客".equals(sign_text)) {
            dataTwo = (WriteOrderSubclassBean) getIntent().getSerializableExtra("wos_data");
            listData.setListData(dataTwo.getListData());

            order_sh_name.setText(dataTwo.getShr());
            order_sh_dianhua.setText(dataTwo.getPhone());
            order_sh_dizhi.setText(dataTwo.getAddress(0));

            money_ys = dataTwo.getJe_pay();
            order_sh_dingdan_money.setText("￥" + Validation.JeShow(money_ys, 2));
            order_amount_paylable_price.setText("￥" + Validation.JeShow(money_ys, 2));

            // The settings loop runs off the UI thread. It only assigns fields, and the UI work
            // waits for message -1 so that it reads values the loop has already set.
            new Thread() {
                public void run() {
                    super.run();
                    for (int i = 0; i < mApplication.userOrderSetup.getData().size(); i++) {
                        UserOrderSetupSubclass sub = mApplication.userOrderSetup.getData().get(i);
                        String mc = sub.getMc();
                        if ("发货日期必填".equals(mc)) {
                            fh_riqi_val = sub.getVal();
                        } else if ("可开具增值税发票".equals(mc)) {
                            zz_shui_val = sub.getVal();
                        } else if ("启用发票".equals(mc)) {
                            qy_fapiao_val = sub.getVal();
                        } else if ("是否启用特价单".equals(mc)) {
                            qy_tiejia_val = sub.getVal();
                        }
                    }
                    handler.sendEmptyMessage(-1);
                }
            }.start();
        } else {
            // Without the supplier id, id_gys is 0 and the request sends an empty string instead.
            // Loading runs in two stages: parameters (2) first, then the order (1), started from
            // the handler.
            id_gys = getIntent().getLongExtra("id_gys", 0L);
            id_cgs = getIntent().getLongExtra("id_cgs", 0L);
            asyncLoadingList(2);
        }
    }

    /**
     * 所有的点击事件初始化
     */
    private void initEvent() {
        // The checkbox uses its own listener because checking it opens a dialog instead of
        // navigating.
        submitOrderBtn.setOnClickListener(this);
        orderShAddrLy.setOnClickListener(this);
        orderShFapiaoLy.setOnClickListener(this);
        linear_fapiao.setOnClickListener(this);
        order_sh_dingdan_date_ly.setOnClickListener(this);


        order_sh_tejia.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking opens the special-price dialog. Unchecking puts the payable amount back to
                // the order total shown above and clears the remark.
                if (isChecked) {
                    getDialogTJ();
                } else {
                    // The order total reads "￥100.00" or "(含税)￥106.00". Splitting on "￥" puts the
                    // amount at index 1, giving "100.00" or "106.00".
                    String total = order_sh_dingdan_money.getText().toString().trim().split("￥")[1];
                    // The prefix is re-derived from flag, so the payable text matches the invoice
                    // choice again once the special price is dropped.
                    order_amount_paylable_price.setText(("none".equals(flag) ? "￥" : "(含税)￥") + total);
                    isTj = false;
                    order_sh_tejia.setText("特价审核申请");
                    order_sh_tejia.setTextColor(getResources().getColor(R.color.tv_style_mid_color_xin));
                    order_sh_beizhu_ly.setText("");
                }
            }
        });
    }

    /**
     * 获取当前日期
     *
     * @return 返回当前时间
     */
    @SuppressLint("SimpleDateFormat")
    private String getCurrentDate() {
        // Returns the current local date as year-month-day with zero-padded month and day; this is
        // the text the date picker dialog later overwrites.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    /**
     * 商品清单异步请求获取数据
     *
     * @param sign_item 请求的数据接口标记
     */
    private void asyncLoadingList(final int sign_item) {
        // The body carries two entries: the account entity, then a JSON object {"id_gys": …}
        // titled StataicHttpEntiy.obj. sign_item 1 calls GetItem and 2 calls GetOrderParams; both
        // use the same body.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> ha = new Hashtable<>();
        ha.put("id_gys", id_gys == 0 ? "" : id_gys);
        String gson_Ha = JSON.toJSONString(ha);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gson_Ha);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        String httpUrl = "";
        String tishi = "";
        switch (sign_item) {
            case 1:
                tishi = "获取数据中....";
                httpUrl = "ServiceOrder/GetItem";
                break;
            case 2://进入此页面请求
                tishi = "获取参数中....";
                httpUrl = "ServiceOrder/GetOrderParams";
                break;
        }
        // The progress dialog is closed in the callback whatever the outcome; for stage 2 that
        // happens before the worker thread finishes, and stage 1 then opens its own dialog.
        ProgressDialogUtil.show(this, tishi);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + httpUrl, data) {
            @Override
            public void result(String result) {

                Log.e("填写订单", result);
                String tishi = "";
                // An empty result is treated as a network failure. Otherwise, a response the
                // server marks unsuccessful shows its first message.
                if (!"".equals(result)) {
                    switch (sign_item) {
                        case 1:
                            AllResultObjectClass<WriteOrderSubclassBean> suppliersEachRequestResult = JsonUtils.fromJson(result, WriteOrderRelevance.class);
                            if (suppliersEachRequestResult.isSuccess()) {
                                dataTwo = suppliersEachRequestResult.getData();
                                // The rates loaded in stage 2 are copied onto dataTwo unless
                                // shuiVal is "0". They are available by now because stage 1 is
                                // only started from handler message -2.
                                if ("0".equals(shuiVal)) {
                                    dataTwo.setTax(0);
                                    dataTwo.setVat(0);
                                } else {
                                    dataTwo.setTax(tax);
                                    dataTwo.setVat(vat);
                                }
                                // The goods lines are shared with listData, so a submission
                                // without a visit to the goods screen sends the lines as loaded.
                                listData.setListData(dataTwo.getListData());

                                order_sh_name.setText(dataTwo.getShr());
                                order_sh_dianhua.setText(dataTwo.getPhone());
                                order_sh_dizhi.setText(dataTwo.getAddress(0));

                                money_ys = dataTwo.getJe_pay();

                                order_sh_dingdan_money.setText("￥" + Validation.JeShow(money_ys, 2));
                                order_amount_paylable_price.setText("￥" + Validation.JeShow(money_ys, 2));
                                initGoodsDetailedList();
                            } else {
                                tishi = suppliersEachRequestResult.getMessage().get(0);
                            }
                            break;
                        case 2:
                            // Each setting is matched by its name text. The two rate settings
                            // treat an empty value as "0", so an empty value leaves the rate at
                            // 0.0 instead of throwing on parse.
                            final cn.jalvetra.bean.Result<UserOrderSetupSubclass> uoss = JsonUtils.fromJson(result, UserOrderSetupSuperclass.class);
                            if (uoss.isSuccess()) {
                                new Thread() {
                                    public void run() {
                                        super.run();
                                        for (int i = 0; i < uoss.getData().size(); i++) {
                                            UserOrderSetupSubclass sub = uoss.getData().get(i);
                                            String mc = sub.getMc();
                                            if ("发货日期必填".equals(mc)) {
                                                fh_riqi_val = sub.getVal();
                                            } else if ("可开具增值税发票".equals(mc)) {
                                                zz_shui_val = sub.getVal();
                                            } else if ("启用发票".equals(mc)) {
                                                qy_fapiao_val = sub.getVal();
                                            } else if ("是否启用特价单".equals(mc)) {
                                                qy_tiejia_val = sub.getVal();
                                            } else if ("增值税发票税点".equals(mc)) {
                                                String valOne = sub.getVal();
                                                vat = Double.valueOf("".equals(valOne) ? "0" : valOne);
                                            } else if ("普通发票税点".equals(mc)) {
                                                String valTwo = sub.getVal();
                                                tax = Double.valueOf("".equals(valTwo) ? "0" : valTwo);
                                            }
                                        }
                                        // Message -2 hides rows and starts stage 1. Sending it
                                        // after the loop ensures that vat and tax are set before
                                        // GetItem returns.
                                        handler.sendEmptyMessage(-2);
                                    }
                                }.start();
                            } else {
                                tishi = uoss.getMessage().get(0);
                            }

                            break;
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread, where the worker threads hand off view updates and network
            // calls. Message 1 carries a built order to submit, -1 ends the "代客" setup, and -2
            // ends the parameter stage.
            switch (msg.what) {
                case 1:
                    OnlineSystemGoGo osgg = (OnlineSystemGoGo) msg.obj;
                    asyncLoadingListTiJiao(osgg);
                    break;
                case -1:
                    // Only an exact "0" hides a row; a null or any other value leaves it visible.
                    if ("0".equals(qy_fapiao_val)) {
                        linear_fapiao.setVisibility(View.GONE);
                    }
                    if ("0".equals(qy_tiejia_val)) {
                        relative_tejia.setVisibility(View.GONE);
                    }
                    // On the "代客" path dataTwo came from the Intent, so the goods can be shown
                    // straight away.
                    initGoodsDetailedList();
                    break;
                case -2:
                    LogUtils.d("发票设置>>>" + qy_fapiao_val);
                    if ("0".equals(qy_fapiao_val)) {
                        linear_fapiao.setVisibility(View.GONE);
                    }
                    if ("0".equals(qy_tiejia_val)) {
                        relative_tejia.setVisibility(View.GONE);
                    }
                    // Starts the second loading stage now that the settings and tax rates are
                    // stored.
                    asyncLoadingList(1);
                    break;
            }

        }
    };

    @OnClick(R.id.tv_order_commodity_list)
    public void showGoodsList() {
        // The goods screen gets the whole dataTwo plus the current invoice flag and rates, so it
        // can price the lines. Its answer comes back as result code 5.
        if (dataTwo != null) {
            if (dataTwo.getListData() != null && !(dataTwo.getListData().isEmpty())) {
                Intent intent = new Intent(mContext, BuyerOrderCommodityListActivity.class);
                intent.putExtra("list_s", dataTwo);
                intent.putExtra("flag", flag);
                intent.putExtra("tax", dataTwo.getTax());
                intent.putExtra("vat", dataTwo.getVat());
                LogUtils.d("flag " + flag);
                LogUtils.d("tax " + dataTwo.getTax());
                LogUtils.d("vat " + dataTwo.getVat());
                startActivityForResult(intent, 5);
            } else {
                toast("亲,商品清单里面没有商品哦!");
            }
        } else {
            toast("填写订单页面获取数据失败,请重试!");
        }
    }

    @Override
    public void onClick(View v) {
        // Each case that should open a screen sets intent and a non-zero requestCode; the single
        // startActivityForResult at the end launches it. Cases that act at once, such as the date
        // picker or submission, leave requestCode at 0.
        Intent intent = null;
        int requestCode = 0;
        switch (v.getId()) {
            case R.id.ll_write_order_invoice_details://发票
                if (dataTwo != null) {
                    intent = new Intent(this, InvoiceActivity.class);
                    intent.putExtra("title", dataTwo.getTitle_invoice());
                    intent.putExtra("content", dataTwo.getContent_invoice());
                    intent.putExtra("name", dataTwo.getName_bank());
                    intent.putExtra("account", dataTwo.getAccount_bank());
                    intent.putExtra("tax", dataTwo.getNo_tax());
                    intent.putExtra("zz_shui_val", zz_shui_val);
                    // The invoice screen answers with result code 3. zz_shui_val lets it know
                    // whether a VAT invoice is allowed.
                    requestCode = 3;
                } else {
                    Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_write_order_date: //填写时间
                DhyDatePickerDialog.onCreateDatePickerDialog(this, orderShSubmitDateTv).show();
                break;
            case R.id.bt_write_order_submit_order://提交订单
                if (dataTwo != null) {
                    LogUtils.d("提交订单>>>" + dataTwo.toString());
                    ProgressDialogUtil.show(WriteOrderActivity.this, "正在提交中....");
                    // The date, checkbox state and remark are read into final locals on the UI
                    // thread before the worker starts.
                    final String date = orderShSubmitDateTv.getText().toString().trim();
                    final boolean trueGo = order_sh_tejia.isChecked();
                    final String beizhuText = order_sh_beizhu_ly.getText().toString().trim();

                    new Thread() {
                        public void run() {
                            OnlineSystemGoGo osgg = new OnlineSystemGoGo();
                            int sign;
                            // Maps flag to the numeric invoice flag: "general" → 2, "vat" → 3,
                            // anything else, including "none", → 1.
                            if ("general".equals(flag)) {
                                sign = 2;
                            } else if ("vat".equals(flag)) {
                                sign = 3;
                            } else {
                                sign = 1;
                            }
                            osgg.setInvoiceFlag(sign);
                            // The source is 1 for a "代客" order and 3 otherwise; the endpoint in
                            // asyncLoadingListTiJiao is chosen by the same sign_text test.
                            if ("代客".equals(sign_text)) {
                                osgg.setSoure(1);
                            } else {
                                osgg.setSoure(3);
                            }
                            OnlineSystemGoTwo osgt = new OnlineSystemGoTwo();
                            osgt.setId_gys(dataTwo.getId_gys());
                            osgt.setId_cgs(dataTwo.getId_cgs());
                            osgt.setId_city(dataTwo.getId_city());
                            osgt.setId_county(dataTwo.getId_county());
                            osgt.setId_province(dataTwo.getId_province());
                            osgt.setRq_jh(date);
                            // The payable text is parsed after the "￥" sign, so "(含税)￥106.00"
                            // gives 106.0. The amount is sent as je_pay only for a special-price
                            // request; otherwise je_pay is 0.
                            double money_t = Double.valueOf(order_amount_paylable_price.getText().toString().trim().split("￥")[1]);
                            if (order_sh_tejia.isChecked()) {
                                osgt.setJe_pay(money_t);
                            } else {
                                osgt.setJe_pay(0);
                            }

                            int trueTwo;
                            if (trueGo == true) {
                                trueTwo = 1;
                            } else {
                                trueTwo = 0;
                            }
                            osgt.setFlag_tj(trueTwo);

                            LogUtils.d("WriteOrDerActivity commodityVal : " + commodityVal);

                            osgt.setSlv(commodityVal);
                            osgt.setFlag_invoice(dataTwo.getFlag_invoice());
                            osgt.setTitle_invoice(dataTwo.getTitle_invoice());
                            osgt.setContent_invoice(dataTwo.getContent_invoice());
                            osgt.setName_bank(dataTwo.getName_bank());
                            osgt.setAccount_bank(dataTwo.getAccount_bank());
                            osgt.setShr(dataTwo.getShr());
                            osgt.setAddress(dataTwo.getAddress(1));
                            osgt.setPhone(dataTwo.getPhone());
                            osgt.setRemark(beizhuText);

                            List<WriteOrderSubclassList> list = listData.getListData();
                            List<OnlineSystemGoThree> order_body = new ArrayList<>();
                            // Lines whose remark is exactly "赠品" are left out of order_body. A
                            // null remark is checked first so that equals is never called on null.
                            for (WriteOrderSubclassList c : list) {

                                LogUtils.d(c.toString() + "\n");
                                if (c.getRemark() != null) {
                                    if (c.getRemark().equals("赠品")) {
                                        continue;
                                    }
                                }
                                OnlineSystemGoThree osgth = new OnlineSystemGoThree();
                                osgth.setSl(c.getSl());
                                osgth.setDj_bhs(c.getDj_dh());
                                // The unit price sent as dj_bhs depends on the path: dj for "代客"
                                // orders, dj_dh otherwise. dj is always sent as dj_pay.
                                if ("代客".equals(sign_text)) {
                                    osgth.setDj_bhs(c.getDj());
                                } else {
                                    osgth.setDj_bhs(c.getDj_dh());
                                }
                                osgth.setDj_pay(c.getDj());
                                osgth.setId_sku(c.getId_sku());
                                osgth.setId_sp(c.getId_sp());
                                osgth.setRemark(c.getRemark());
                                osgth.setUnit(c.getUnit());
                                osgth.setZhl(c.getZhl());
                                order_body.add(osgth);
                            }
                            osgt.setFlag_invoice(flag);
                            osgt.setOrder_body(order_body);
                            // The order header and lines are nested as a JSON string inside osgg;
                            // asyncLoadingListTiJiao then serializes osgg itself with Gson.
                            osgg.setOrderData(JSON.toJSONString(osgt));

                            // The network call is started from the main thread through message 1,
                            // not from this worker.
                            Message msg = new Message();
                            msg.obj = osgg;
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }
                    }.start();
                } else {
                    Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_order_address_msg: //填写地址
                if (dataTwo != null) {
                    intent = new Intent(this, ShippingAddressActivity.class);
                    // On the "代客" path the address screen gets the "vocs_data" extra from this
                    // screen's own Intent; otherwise it gets the buyer id. The chosen address
                    // returns as result code 8.
                    if ("代客".equals(sign_text)) {
                        intent.putExtra("daeData", getIntent().getSerializableExtra("vocs_data"));
                        intent.putExtra("sege", "代客");
                    } else {
                        intent.putExtra("id_buyer", id_cgs);
                        intent.putExtra("sege", "点击");
                    }
                    requestCode = 8;
                } else {
                    Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        LogUtils.d("writeOrder dataTwo " + dataTwo);
        LogUtils.d("writeOrder onClick " + requestCode);
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 申请特价
     */
    private void getDialogTJ() {

        // Opens the special-price dialog. It cannot be cancelled by touching outside, so it ends
        // through its buttons or the back key.
        final Dialog dialog = new Dialog(WriteOrderActivity.this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_tj_dialog);
        dialog.setCanceledOnTouchOutside(false);
        final EditText tj_edit_text = (EditText) dialog.findViewById(R.id.tj_edit_text);
        // The order total's amount is both the hint and the upper limit, for example "100.00" from
        // "￥100.00".
        final String money_Tj = order_sh_dingdan_money.getText().toString().trim().split("￥")[1];
        tj_edit_text.setHint(money_Tj);

        // Whenever the dialog closes, the checkbox is set to isTj. Closing without confirming
        // therefore leaves it unchecked, and unchecking runs the restore branch in initEvent.
        dialog.setOnDismissListener(new Dialog.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                order_sh_tejia.setChecked(isTj);
            }
        });
        final EditText itme_dialog_tj = (EditText) dialog.findViewById(R.id.itme_dialog_tj);


        TextView customer_dialog_ok_tj = (TextView) dialog.findViewById(R.id.customer_dialog_ok_tj);
        customer_dialog_ok_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tjText = itme_dialog_tj.getText().toString().trim();
                String money_Text = tj_edit_text.getText().toString().trim();
                // An empty field falls back to the order total, so confirming with no amount asks
                // for the full price.
                if ("".equals(money_Text) || money_Text == null) {
                    money_Text = money_Tj;
                }
                try {
                    money_tj = Double.valueOf(money_Text);
                } catch (NumberFormatException e) {
                    Toast.makeText(WriteOrderActivity.this, "亲,请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                double money_Je = Double.valueOf(money_Tj);
                // The price must lie between 0 and the order total, inclusive. With a total of
                // 100.00, an input of 80 is accepted and 120 is rejected. A remark is also
                // required.
                if (money_tj >= 0 && money_tj <= money_Je) {
                    if (tjText != null && !"".equals(tjText)) {

                        order_sh_beizhu_ly.setText(tjText);
                        order_sh_beizhu_ly.setSelection(tjText.length());
                        order_sh_tejia.setText("申请特价￥" + Validation.JeShow(money_tj, 2));
                        order_sh_tejia.setTextColor(WriteOrderActivity.this.getResources().getColor(R.color.bg_toolbar));
                        // The payable text gets no "(含税)" prefix here. Both submission and the
                        // success screen read this text back as the order amount.
                        order_amount_paylable_price.setText("￥" + Validation.JeShow(money_tj, 2));

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(itme_dialog_tj.getWindowToken(), 0);
                        // The onDismiss listener reads isTj, so the value returned here decides
                        // whether the box stays checked.
                        isTj = dismissDialog(dialog, true);
                    } else {
                        Toast.makeText(WriteOrderActivity.this, "亲,请填写备注信息.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WriteOrderActivity.this, "亲,特价不能【小于0】或【大于总价格】", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView customer_dialog_no_tj = (TextView) dialog.findViewById(R.id.customer_dialog_no_tj);
        customer_dialog_no_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking first runs the checkbox listener, which restores the payable amount;
                // the remark is cleared and isTj set to false before the dialog closes.
                order_sh_tejia.setChecked(false);
                order_sh_beizhu_ly.setText("");

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(itme_dialog_tj.getWindowToken(), 0);
                isTj = dismissDialog(dialog, false);
            }
        });
        dialog.show();
    }

    /**
     * Closes the dialog and returns the flag unchanged, so the caller can close and set isTj in
     * one statement.
     */
    private boolean dismissDialog(Dialog dialog, boolean trueOfFalse) {
        dialog.dismiss();
        return trueOfFalse;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.d("过来的是>>>>" + resultCode);
        if (data != null) {
            // The switch is on resultCode, not requestCode: 3 is an invoice choice, 5 a goods
            // list, 8 an address.
            switch (resultCode) {
                case 3:
                    double commodityWhy = 0;
                    // Brings money_ys back to a pre-tax base according to the invoice kind the
                    // goods screen priced with. For example, money_ys 106 with a general rate of 6
                    // gives 106 / 1.06 = 100.
                    switch (commoditySign) {
                        case 0:
                            commodityVal = 0;
                            commodityWhy = money_ys;
                            break;
                        case 1:
                            commodityVal = dataTwo.getTax();
                            commodityWhy = money_ys / (1 + commodityVal / 100);
                            money_ys = commodityWhy;
                            break;
                        case 2:
                            commodityVal = dataTwo.getVat();
                            commodityWhy = money_ys / (1 + commodityVal / 100);
                            money_ys = commodityWhy;
                            break;
                    }

                    // The invoice screen returns its fields in a Bundle under "bundle";
                    // "fapiao_sign" becomes the new flag.
                    Bundle bundle = data.getBundleExtra("bundle");
                    flag = bundle.getString("fapiao_sign");
                    // With no invoice, the base amount is shown untaxed. The payable amount is
                    // left alone while a special price is active.
                    if ("none".equals(flag)) {
                        if (!order_sh_tejia.isChecked()) {
                            order_amount_paylable_price.setText("￥" + Validation.JeShow(commodityWhy, 2));
                        }
                        order_sh_dingdan_money.setText("￥" + Validation.JeShow(commodityWhy, 2));
                        commodityVal = 0;
                        order_sh_fapiao.setText("不需要发票");
                    } else if ("general".equals(flag)) {
                        String title = bundle.getString("title");
                        String content = bundle.getString("content");
                        order_sh_fapiao.setText("发票抬头：" + title + "\n" + "发票内容：" + content);
                        commodityVal = dataTwo.getTax();
                        // Tax is added back onto the pre-tax base without changing money_ys. With
                        // a base of 100 and a rate of 6, "(含税)￥106.00" is shown, and a later
                        // choice still starts from 100.
                        double hanshui = money_ys * (1 + commodityVal / 100);
                        if (!order_sh_tejia.isChecked()) {
                            order_amount_paylable_price.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
                        }
                        order_sh_dingdan_money.setText("(含税)￥" + Validation.JeShow(hanshui, 2));

                        dataTwo.setTitle_invoice(title);
                        dataTwo.setContent_invoice(content);


                        LogUtils.d("普通发票" + title + "》》》" + content);
                    } else if ("vat".equals(flag)) {
                        String title = bundle.getString("title");
                        String content = bundle.getString("content");
                        String name = bundle.getString("name");
                        String account = bundle.getString("account");
                        String tax = bundle.getString("tax");
                        commodityVal = dataTwo.getVat();
                        double hanshui = money_ys * (1 + commodityVal / 100);
                        if (!order_sh_tejia.isChecked()) {
                            order_amount_paylable_price.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
                        }
                        order_sh_dingdan_money.setText("(含税)￥" + Validation.JeShow(hanshui, 2));

                        dataTwo.setTitle_invoice(title);
                        dataTwo.setContent_invoice(content);
                        dataTwo.setName_bank(name);
                        dataTwo.setAccount_bank(account);
                        dataTwo.setNo_tax(tax);
                        order_sh_fapiao.setText("发票抬头：" + title + "\n" + "发票内容：" + content + "\n" + "开户银行：" + name + "\n" + "银行账号：" + account + "\n" + "纳税账号：" + tax);
                        LogUtils.d("增值发票" + title + "》》》" + content + "》》》" + name + "》》》" + account + "》》》" + tax);
                    }
                    // Resetting to 0 marks money_ys as pre-tax, so choosing another invoice does
                    // not strip the tax a second time.
                    commoditySign = 0;
                    break;
                case 5:
                    // The goods screen returns the edited lines, the new total as text in
                    // "sizeMoney" and the invoice kind it priced with.
                    WriteOrderSubclassBean wotf = (WriteOrderSubclassBean) data.getSerializableExtra("commodity");
                    listData.setListData(wotf.getListData());
                    String sizeMoney = data.getStringExtra("sizeMoney");
                    commoditySign = data.getIntExtra("commoditySign", 0);//0不需要发票，1普通发票，2增值发票
                    money_ys = Double.valueOf(sizeMoney);
                    LogUtils.d("商品清单 ： writeOrder : Money " + sizeMoney);
                    // The payable amount follows the new total unless a special price is active;
                    // it gets the "(含税)" prefix whenever flag is not "none".
                    if (!order_sh_tejia.isChecked()) {
                        if ("none".equals(flag)) {
                            order_amount_paylable_price.setText("￥" + sizeMoney);
                        } else {
                            order_amount_paylable_price.setText("(含税)￥" + sizeMoney);
                        }

                    }
                    // The order total is shown with a bare "￥" prefix whatever the invoice type.
                    order_sh_dingdan_money.setText("￥" + sizeMoney);
                    break;
                case 8:
                    DeliveryAddressEntity dae = (DeliveryAddressEntity) data.getSerializableExtra("dae");
                    order_sh_name.setText(dae.getShr());
                    order_sh_dianhua.setText(dae.getPhone());
                    String province = dae.getProvince_name();
                    // Missing name parts become empty strings so the joined address never shows
                    // "null". For example, province "A", city null, county "C" and address "D"
                    // give "ACD".
                    if (province == null) {
                        province = "";
                    }
                    String city = dae.getCity_name();
                    if (city == null) {
                        city = "";
                    }
                    String county = dae.getCounty_name();
                    if (county == null) {
                        county = "";
                    }
                    String address = dae.getAddress();
                    if (address == null) {
                        address = "";
                    }

                    // The new address is also written into dataTwo, because submission takes the
                    // region ids and contact from there and not from the views.
                    if (dataTwo != null) {
                        dataTwo.setId_province(dae.getId_province());
                        dataTwo.setId_city(dae.getId_city());
                        dataTwo.setId_county(dae.getId_county());
                        dataTwo.setAddress(dae.getAddress());
                        dataTwo.setPhone(dae.getPhone());
                        dataTwo.setShr(dae.getShr());
                    }

                    order_sh_dizhi.setText(province + city + county + address);
                    break;
            }
        } else {
            // With no result Intent, result code 10 closes this screen and passes 16 back to the
            // screen that opened it.
            if (resultCode == 10) {
                setResult(16);
                finish();
            }
        }
    }

    /**
     * 异步访问,发送数据到服务器提交订单
     */
    private void asyncLoadingListTiJiao(OnlineSystemGoGo osgg) {
        // Same two-entry body as the loading requests, except that the second entry is the Gson
        // form of the built order.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        String gson_Ha = new Gson().toJson(osgg);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gson_Ha);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        String httpUrl;
        if ("代客".equals(sign_text)) {
            httpUrl = "ServiceSaleOrder/Add";
        } else {
            httpUrl = "ServiceOrder/Add";
        }

        Log.e("提交数值", data.toString());
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + httpUrl, data) {
            @Override
            public void result(String result) {
                Log.e("提交返回数值", result);
                String tishi = "";
                ProgressDialogUtil.close();
                if (!"".equals(result)) {
                    WriteOrderSubmitReturnBean fanhui = JsonUtils.fromJson(result, WriteOrderSubmitReturnBean.class);
                    // On success the success screen opens. On failure the first server message is
                    // shown, and an empty reply counts as a network error.
                    if (fanhui.isSuccess()) {
                        startSuccessActivity(fanhui);
                    } else {
                        tishi = fanhui.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }

    /**
     * 开始订单成功页面
     */
    private void startSuccessActivity(WriteOrderSubmitReturnBean fanhui) {
        // The success screen gets the order data returned by the server, the payable amount
        // without its prefix, the supplier id and sign_text, and its result comes back under
        // request code 10.
        startActivityForResult(new Intent(WriteOrderActivity.this, OrderSubmitSuccessActivity.class).
                putExtra("dh", fanhui.getData()).putExtra("money", order_amount_paylable_price.getText().toString().trim().split("￥")[1])
                .putExtra("id_gys", id_gys).putExtra("sign_text", sign_text), 10);

        LogUtils.d("ListData.size()" + dataTwo.getListData().size());
        // Posts a cart event with the negated line count, so an order of 3 lines posts -3.
        MyEventBus.post(new GoodsListAdapter.AddToCartEvent(false, 0 - dataTwo.getListData().size()));

        // On the "独页" path the flag is set on mApplication and this screen closes straight away.
        if ("独页".equals(sign_text)) {
            mApplication.gwq_renovation = 1;
            finish();
        }
    }

    /**
     * 初始化填写订单里面的商品清单表展示
     */
    private void initGoodsDetailedList() {
        // The goods strip scrolls horizontally. More than one line uses the list with a count; one
        // line or none uses the single-item detail.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsList.setLayoutManager(linearLayoutManager);
        if (dataTwo.getListData() != null && dataTwo.getListData().size() > 1) {
            showGoodsListDetails();
        } else {
            showGoodsDetails();
        }

    }

    private void showGoodsDetails() {
        goodsDetail.setVisibility(View.VISIBLE);
        goodsList.setVisibility(View.GONE);
        goodsNumberLayout.setVisibility(View.GONE);

        // A null list closes the screen. An empty list shows the detail block without filling it.
        if (dataTwo.getListData() == null) {
            finish();
        } else if (dataTwo.getListData() != null && !(dataTwo.getListData().isEmpty())) {
            WriteOrderSubclassList bean = dataTwo.getListData().get(0);
            // A missing or empty photo loads the app logo directly; otherwise the logo is the
            // placeholder and the error image for the remote photo.
            if (bean.getPhoto() == null || bean.getPhoto().isEmpty()) {
                Picasso.with(mContext).load(R.drawable.icon_app_logo).into(goodsDetailsIcon);
            } else {
                Picasso.with(mContext).load(bean.getPhoto())
                        .placeholder(R.drawable.icon_app_logo)
                        .error(R.drawable.icon_app_logo).into(goodsDetailsIcon);
            }

            LogUtils.d("商品清单 ： " + bean.toString());
            String name;
            // Uses formatname when the goods name is empty. getGoodsName is called without a null
            // check.
            if (bean.getGoodsName().isEmpty()) {
                name = bean.getFormatname();
            } else {
                name = bean.getGoodsName();
            }
            goodsDetailsName.setText(name);
            goodsDetailsSku.setText("");
            // The quantity is followed by the unit, or by nothing when the unit is null, for
            // example "2 box".
            goodsDetailsNumber.setText(FormatString.formatDouble(FormatString.Digit.Z, bean.getSl()) + " " + (bean.getUnit() == null ? "" : bean.getUnit()));
            FormatString.setText(bean.getDj(), goodsDetailsMoney, "￥");
        }
    }

    private void showGoodsListDetails() {
        goodsDetail.setVisibility(View.GONE);
        goodsList.setVisibility(View.VISIBLE);
        goodsNumberLayout.setVisibility(View.VISIBLE);

        // The adapter gets dataTwo's list, and the count label formats the sum_goods_num string
        // with the number of lines.
        goodsList.setAdapter(new OrderGoodsListAdapter(mContext, dataTwo.getListData()));
        goodsNumber.setText(String.format(getResources().getString(R.string.sum_goods_num), dataTwo.getListData().size()));

    }

}

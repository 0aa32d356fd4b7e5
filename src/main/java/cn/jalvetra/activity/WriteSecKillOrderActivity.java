/*
 * Shows a seckill order form built from order JSON passed in the intent, and posts an order
 * request to ServiceOrder/Add. initData parses the "orderData" extra into orderSubData and reads
 * the "secKillSale" id. initViews then fills the goods panel, receiver details, today's date and
 * the amount from orderSubData, so initData must run first. onClick handles the date row, the
 * address row and the submit button; a chosen address is kept in pickedAddress. On submit,
 * getOrderParameter merges orderSubData, the date and remark texts and pickedAddress into one
 * body.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.OnlineSystemGoThree;
import cn.jalvetra.bean.OnlineSystemGoTwo;
import cn.jalvetra.bean.WriteOrderRelevance;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.bean.WriteOrderSubmitReturnBean;
import cn.jalvetra.tool.DhyDatePickerDialog;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import com.lzy.okgo.request.BaseRequest;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 秒杀订单
 */
public class WriteSecKillOrderActivity extends ToolbarActivity implements View.OnClickListener {


    @BindView(R.id.ll_order_address_msg)
    LinearLayout addressLayout;
    @BindView(R.id.ll_write_order_invoice)
    LinearLayout invoiceLayout;
    @BindView(R.id.tv_write_order_date)
    TextView orderShSubmitDateTv;

    @BindView(R.id.tv_write_order_remarks)
    EditText orderRemarksLy;
    @BindView(R.id.tv_write_order_sum_money)
    TextView sumMoney;

    @BindView(R.id.bt_write_order_submit_order)
    TextView submitOrderBtn;

    /**
     * Request code for the address picker. onActivityResult compares resultCode against this
     * value, so the address is applied only when the returned result code is also 8.
     */
    private final int requestAddressCode = 8;

    // 绑定表单选择
    @BindView(R.id.rl_write_order_date)
    RelativeLayout orderShDateLy;

    @BindView(R.id.rl_write_order_sale_price)
    RelativeLayout salePrice;

    /**
     * Parsed wrapper from the "orderData" extra. After initData, only its data part (orderSubData)
     * and one log line use it.
     */
    private AllResultObjectClass<WriteOrderSubclassBean> orderData;

    // 添加地址
    @BindView(R.id.et_write_return_receiving_name)
    TextView name;
    @BindView(R.id.et_write_return_phone)
    TextView phone;
    @BindView(R.id.et_write_return_address)
    TextView address;

    @BindView(R.id.ll_goods_detail)
    LinearLayout goodsDetail;
    @BindView(R.id.rv_goods_list)
    RecyclerView goodsList;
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
    @BindView(R.id.tv_goods_number)
    TextView goodsNumber;
    @BindView(R.id.rl_goods_sum_number)
    RelativeLayout goodsNumberLayout;

    /**
     * Seckill promotion id from the "secKillSale" extra, or null when that extra is absent. It is
     * sent unchanged as id_promote_seckill_sale.
     */
    private String secKillSale;

    /**
     * Address picked in onActivityResult, or null while the one from orderSubData is used.
     */
    private DeliveryAddressEntity pickedAddress;


    /**
     * Every step below reads orderSubData or the bound views, so this depends on initData having
     * set orderSubData and on the views already being bound.
     */
    @Override
    protected void initViews() {
        setTitle(R.string.write_order);

        // 默认 隐藏 开票
        invoiceLayout.setVisibility(View.GONE);

        // 默认 显示 购送日期的选择
        orderShDateLy.setVisibility(View.VISIBLE);
        // On this screen the sale-price row is hidden, while the delivery-date row stays visible
        // and clickable.
        salePrice.setVisibility(View.GONE);

        // 初始化商品列表
        initGoodsDetailedList();

        // 填充地址信息
        setAddressData();

        // 默认 提交信息
        orderShSubmitDateTv.setText(getCurrentDate());

        // 设置金额
        FormatString.setText(orderSubData.getJe_pay(), sumMoney, "");

        // 初始化事件
        initEvent();
    }

    /**
     * Set only in initData from the "orderData" extra. The shown amount and every submitted
     * field come from it, except the receiver and address once one is picked (pickedAddress).
     */
    private WriteOrderSubclassBean orderSubData;

    /**
     * 初始化商品明细列表
     */
    private void initGoodsDetailedList() {
        // The list is set to scroll horizontally, yet showGoodsDetails hides it and shows only the
        // single-item detail panel.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置水平
        goodsList.setLayoutManager(linearLayoutManager);
        // 设置商品
        showGoodsDetails();
    }

    /**
     * 填充地址信息
     */
    private void setAddressData() {
        name.setText(orderSubData.getShr());
        // The screen shows getAddress(0), while getOrderParameter sends getAddress(1) when no
        // address has been picked.
        address.setText(orderSubData.getAddress(0));
        phone.setText(orderSubData.getPhone());
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_order;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the starting intent must carry extras,
        // including an "orderData" JSON string.
        String orderDataStr = intent.getExtras().getString("orderData");
         secKillSale = intent.getExtras().getString("secKillSale",null);
        // The JSON is parsed as WriteOrderRelevance, and its data part becomes orderSubData for
        // the rest of the screen.
        orderData = JsonUtils.fromJson(orderDataStr, WriteOrderRelevance.class);
        orderSubData = orderData.getData();
        LogUtils.d("订单详情数据：" + orderData.toString());
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // onClick switches on the view id, so these three views are the only ones whose clicks it
        // handles.
        orderShDateLy.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        submitOrderBtn.setOnClickListener(this);
    }


    @SuppressLint("SimpleDateFormat")
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Formats the device's current local date as a four-digit year, then month and day, joined
        // by hyphens. This is the default text of the date view, which is sent as rq_jh.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_write_order_date:  // 选择时间
                // The dialog receives the date TextView itself. getOrderParameter reads whatever
                // text that view holds at submit time.
                DhyDatePickerDialog.onCreateDatePickerDialog(this, orderShSubmitDateTv).show();
                break;
            case R.id.bt_write_order_submit_order: // 提交订单
                submitOrder();
                break;
            case R.id.ll_order_address_msg:  // 选择地址
                addressSelect();
                break;
        }
    }


    /**
     * 提交订单
     */
    private void submitOrder() {
        HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LogUtils.d("writeSecKillOrder ORDER_ADD result : " + result);
                // type collects the text to toast. An empty reply sets a network message, and a
                // failed reply sets the first server message. On success type stays empty, so no
                // toast is shown.
                String type = "";
                if (!"".equals(result)) {
                    WriteOrderSubmitReturnBean returnBean = JsonUtils.fromJson(result, WriteOrderSubmitReturnBean.class);
                    if (returnBean.isSuccess()) {
                        Intent intent = new Intent(mContext, OrderSubmitSuccessActivity.class);
                        intent.putExtra("dh", returnBean.getData());
                        // Passes the amount as displayed in sumMoney, not the je_pay of 0.0 that
                        // goes in the request body.
                        intent.putExtra("money", sumMoney.getText().toString().trim());
                        intent.putExtra("id_gys", orderSubData.getId_gys());
                        intent.putExtra("sign_text", "首页");
                        startActivity(intent);
                        WriteSecKillOrderActivity.this.finish();

                    } else {
                        // Only the first message is shown, so the failed reply must contain at
                        // least one message.
                        type = returnBean.getMessage()[0];
                    }
                } else {
                    type = "访问网络出现问题,请重试!";
                }
                if (!"".equals(type)) {
                    toast(type);
                }


            }
        });
        // getHttpUtils returns a new helper on each submit, so the success callback is registered
        // on that instance before the post is issued.
        httpHelper.postHashMap(Constants.Url.BASE_URL + "ServiceOrder/Add", getRequestParameter());

    }


    /**
     * 返回一个请求参数
     */
    @Override
    public HashMap<String, Object> getObjParameter() {
        // Serializes the whole body from getOrderParameter to JSON under "orderData". It adds
        // invoiceFlag 1 and source 3 as fixed integers.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderData", JsonUtils.toJson(getOrderParameter()));
        map.put("invoiceFlag", 1); // 发票标记
        map.put("source",3);
        return map;
    }


    /**
     * 获取上传的数据
     */
    public OnlineSystemGoTwo getOrderParameter() {

        OnlineSystemGoTwo orderParameter = new OnlineSystemGoTwo();
        // Both texts are trimmed. An empty remark is sent as an empty string, not null.
        String date = orderShSubmitDateTv.getText().toString().trim();
        String remark = orderRemarksLy.getText().toString().trim();

        orderParameter.setId_gys(orderSubData.getId_gys()); // 当前供应商的id
        orderParameter.setId_cgs(orderSubData.getId_cgs()); // 当前用户的id
        orderParameter.setId_city(orderSubData.getId_city());  // 当前地址的市区的id

        orderParameter.setId_county(orderSubData.getId_county()); // 当前地址县的id
        orderParameter.setId_province(orderSubData.getId_province()); // 当前地址省的id

        orderParameter.setRq_jh(date);  // 设置日期
        // je_pay is sent as 0.0 and flag_tj as 0 whatever sum is displayed on screen.
        orderParameter.setJe_pay(0.0);  // 设置金额
        orderParameter.setFlag_tj(0);
        orderParameter.setSlv(orderSubData.getSlv()); // 税率

        // This value is later overwritten with "none" just before order_body is attached, so the
        // submitted invoice flag is always "none".
        orderParameter.setFlag_invoice(orderSubData.getFlag_invoice()); // 发票类型
        orderParameter.setTitle_invoice(orderSubData.getTitle_invoice()); // 抬头
        orderParameter.setContent_invoice(orderSubData.getContent_invoice());  // 内容
        orderParameter.setName_bank(orderSubData.getName_bank()); // 开户行
        orderParameter.setAccount_bank(orderSubData.getAccount_bank()); // 账号

        orderParameter.setShr(orderSubData.getShr()); // 收货人
        // Region ids, receiver, address and phone come from orderSubData unless an address was picked in
        // onActivityResult.
        orderParameter.setAddress(orderSubData.getAddress(1)); // 地址
        orderParameter.setPhone(orderSubData.getPhone()); // 手机号
        // A picked address replaces all six location fields together, so province, city, county,
        // receiver, address and phone come from one source. Tax rate, invoice and bank fields
        // still come from orderSubData.
        if (pickedAddress != null) {
            orderParameter.setId_province(pickedAddress.getId_province());
            orderParameter.setId_city(pickedAddress.getId_city());
            orderParameter.setId_county(pickedAddress.getId_county());
            orderParameter.setShr(pickedAddress.getShr());
            orderParameter.setAddress(pickedAddress.getAddress());
            orderParameter.setPhone(pickedAddress.getPhone());
        }

        // 备注
        orderParameter.setRemark(remark);
        // 秒杀活动id
        orderParameter.setId_promote_seckill_sale(secKillSale);


        // 设置集合
        List<WriteOrderSubclassList> list = orderSubData.getListData();
        List<OnlineSystemGoThree> order_body = new ArrayList<>();

        // 把集合中的数据添加到字段里面，跳过赠品
        for (WriteOrderSubclassList w : list) {

            LogUtils.d(w.toString() + "\n");
            // Items whose remark equals "赠品" are skipped, and a null remark is kept. For example,
            // remarks [null, "赠品", "x"] give an order_body of two entries.
            if (w.getRemark() != null && w.getRemark().equals("赠品"))
                continue;

            OnlineSystemGoThree goodsData = new OnlineSystemGoThree();
            goodsData.setSl(w.getSl()); // 设置数量
            goodsData.setDj_bhs(w.getDj());  // 设置单价
            goodsData.setDj_pay(w.getDj_dh()); // 设置到货价
            goodsData.setId_sku(w.getId_sku()); // 设置skuid
            goodsData.setId_sp(w.getId_sp());  // 设置id_sp
            goodsData.setRemark(w.getRemark());
            goodsData.setUnit(w.getUnit());
            goodsData.setZhl(w.getZhl());
            order_body.add(goodsData);
        }

        // Overrides the invoice type copied from orderSubData above.
        orderParameter.setFlag_invoice("none");
        orderParameter.setOrder_body(order_body);

        return orderParameter;
    }

    @NonNull
    private HttpHelper getHttpUtils() {

        // Each call builds a new anonymous HttpHelper. It only logs around the before, after and
        // error hooks, then defers to the base behaviour.
        return new HttpHelper(mContext) {

            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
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
                super.before(request);
            }
        };
    }


    /**
     * 地址选择
     */
    private void addressSelect() {
        // When orderSubData is missing, the picker is not opened and a retry message is toasted
        // instead. id_buyer carries the same id_cgs that is sent in the order.
        if (orderSubData != null) {
            Intent intent = new Intent(this, ShippingAddressActivity.class);
            intent.putExtra("id_buyer", orderSubData.getId_cgs());
            intent.putExtra("sege", "点击");
            startActivityForResult(intent, requestAddressCode);
        } else {
            toast("填写订单页面获取数据失败,请重试!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult requestCode : " + resultCode);
        // A result without an Intent leaves pickedAddress and the displayed address unchanged.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            // This branch runs when the returned resultCode equals requestAddressCode (8).
            case requestAddressCode:
                DeliveryAddressEntity dae = (DeliveryAddressEntity) data.getSerializableExtra("dae");
                // The address is stored whole, so getOrderParameter sends its ids, receiver,
                // address and phone instead of orderSubData's. dae must be non-null, because its
                // getters are called right away.
                pickedAddress = dae;
                name.setText(dae.getShr());
                phone.setText(dae.getPhone());

                String province = dae.getProvince_name() == null ? "" : dae.getProvince_name();
                String city = dae.getCity_name() == null ? "" : dae.getCity_name();
                String county = dae.getCounty_name() == null ? "" : dae.getCounty_name();
                String address = dae.getAddress() == null ? "" : dae.getAddress();
                // The display joins region names and street, treating null as empty. For example,
                // province "P", city null, county "C" and address "D" show "PCD". The request, by
                // contrast, sends only the address field.
                this.address.setText(province + city + county + address);
                break;
        }
    }


    /**
     * 商品显示
     */
    private void showGoodsDetails() {
        goodsDetail.setVisibility(View.VISIBLE);
        goodsList.setVisibility(View.GONE);
        goodsNumberLayout.setVisibility(View.GONE);
        // A null goods list closes the screen. finish only schedules the close, so initViews still
        // runs its remaining steps after this returns.
        if (orderSubData.getListData() == null) {
            finish();
        } else if (orderSubData.getListData() != null && orderSubData.getListData().isEmpty() == false) {
            // Only the first item is shown, even when the list holds several. An empty list leaves
            // the panel's texts as they are.
            WriteOrderSubclassList bean = orderSubData.getListData().get(0);
            if (bean.getPhoto() != null && bean.getPhoto().isEmpty() == false) {
                // The app logo shows while the photo loads, when loading fails, and when the item
                // has no photo URL.
                Picasso.with(mContext).load(bean.getPhoto()).placeholder(R.drawable.icon_app_logo).error(R.drawable.icon_app_logo).into(goodsDetailsIcon);
            } else {
                Picasso.with(mContext).load(R.drawable.icon_app_logo).into(goodsDetailsIcon);
            }
            LogUtils.d("商品清单 ： " + bean.toString());
            String name;
            // Falls back to formatname when goodsName is empty; getGoodsName must not return null.
            if (bean.getGoodsName().isEmpty()) {
                name = bean.getFormatname();
            } else {
                name = bean.getGoodsName();
            }
            goodsDetailsName.setText(name);
            goodsDetailsSku.setText("");
            // The quantity is formatted with FormatString.Digit.Z, then a space and the unit. When
            // unit is null the text ends with that space alone.
            goodsDetailsNumber.setText(FormatString.formatDouble(FormatString.Digit.Z, Double.valueOf(bean.getSl())) + " " + (bean.getUnit() == null ? "" : bean.getUnit()));
            FormatString.setText(bean.getDj(), goodsDetailsMoney, "￥");
        }
    }

}

/*
 * Builds a return order from goods passed in the starting intent and submits it to the server.
 * initData reads the goods list and the buyer and supplier ids and prepares the HTTP helper, and
 * initViews then fills the amount fields and the goods area from that list. The user picks an
 * address through WriteReturnAddressActivity and enters an amount and bank details. writeOrder
 * assembles those values into a WriteOrderSubclassBean whenever they are needed. A successful
 * submission opens ReturnOrdersListActivity and closes this screen.
 */
package cn.jalvetra.activity;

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
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.OrderGoodsListAdapter;
import cn.jalvetra.bean.ReturnOrderWriteBean;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.lzy.okgo.request.BaseRequest;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WriteReturnOrderActivity extends ToolbarActivity {

    @BindView(R.id.et_write_return_address)
    TextView address;
    @BindView(R.id.et_write_return_bank_account)
    EditText bankAccount;
    @BindView(R.id.et_write_return_deposit_bank)
    EditText depositBank;
    @BindView(R.id.ll_order_address_msg)
    LinearLayout orderAddressMessage;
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
    @BindView(R.id.et_write_return_money)
    EditText money;
    @BindView(R.id.tv_order_sum_money)
    TextView sumMoneyText;

    @BindView(R.id.et_write_return_phone)
    TextView phone;

    @BindView(R.id.et_write_return_receiving_name)
    TextView receivingName;

    /**
     * Created in initHttpHelp; its success callback handles the reply to the submit request.
     */
    private HttpHelper mHttpHelper;

    /**
     * Both ids default to 0 when the extra is absent, and are sent as id_cgs and id_gys in
     * writeOrder.
     */
    private long buyerID;
    private long suppliersID;
    private List<WriteOrderSubclassList> listData;
    /**
     * Recomputed from listData in initViewData; it is used only to prefill the two amount views.
     */
    private double sumMoney = 0;

    @Override
    protected void initData() {
        setTitle("填写退货单");
        Intent intent = getIntent();
        // The goods arrive as a Serializable under "goodsList" and are cast without a type check.
        listData = (List<WriteOrderSubclassList>) intent.getExtras().getSerializable("goodsList");
        buyerID = intent.getExtras().getLong("buyerID", 0);
        suppliersID = intent.getExtras().getLong("suppliersID", 0);
        initHttpHelp();
    }

    @Override
    protected void initViews() {
        initViewData();
        initGoodsDetailedList();
    }

    /**
     * Adds unit price times quantity over every item. Example: items of 12.5 x 2 and 3 x 4 give 25
     * + 12 = 37.0, shown as "37.0" through double-to-string concatenation. The editable amount and
     * the read-only total start equal, and the user may then change the amount.
     */
    private void initViewData() {
        sumMoney = 0;
        for (WriteOrderSubclassList bean : listData) {
            sumMoney += bean.getDj() * bean.getSl();
        }
        money.setText(sumMoney + "");
        sumMoneyText.setText(sumMoney + "");
    }

    /**
     * The list scrolls horizontally. More than one item shows the list, and one item shows the
     * detail view of that item; for example, size 3 shows the list and size 1 shows the details.
     */
    private void initGoodsDetailedList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsList.setLayoutManager(linearLayoutManager);

        if (listData.size() > 1) {
            showGoodsList();
        } else {
            showGoodsDetails();
        }

    }

    /**
     * Shows only the first item. The app logo is used both while the photo loads and if it fails.
     * The SKU text is blanked, and the quantity is formatted by FormatString with its unit
     * appended, or nothing when the unit is null.
     */
    private void showGoodsDetails() {
        goodsDetail.setVisibility(View.VISIBLE);
        goodsList.setVisibility(View.GONE);
        goodsNumberLayout.setVisibility(View.GONE);
        if (listData == null) {
            // 数据不存在
            finish();
        } else {
            WriteOrderSubclassList bean = listData.get(0);
            Picasso.with(mContext)
                    .load(bean.getPhoto())
                    .placeholder(R.drawable.icon_app_logo)
                    .error(R.drawable.icon_app_logo)
                    .into(goodsDetailsIcon);
            LogUtils.d("商品清单 ： " + bean.toString());
            goodsDetailsName.setText(bean.getGoodsName());
            goodsDetailsSku.setText("");
            goodsDetailsNumber.setText(FormatString.formatDouble(FormatString.Digit.Z, bean.getSl()) + " " + (bean.getUnit() == null ? "" : bean.getUnit()));
            FormatString.setText(bean.getDj(), goodsDetailsMoney, "￥");
        }
    }

    /**
     * The item count is placed into the sum_goods_num string resource through String.format.
     */
    private void showGoodsList() {
        goodsDetail.setVisibility(View.GONE);
        goodsList.setVisibility(View.VISIBLE);
        goodsNumberLayout.setVisibility(View.VISIBLE);
        goodsList.setAdapter(new OrderGoodsListAdapter(mContext, listData));
        goodsNumber.setText(String.format(getResources().getString(R.string.sum_goods_num), listData.size()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_return_order_debug;
    }

    /**
     * These getters return trimmed text from the bound views; writeOrder reads all of them.
     */
    public String getAddress() {
        return address.getText().toString().trim();
    }

    public String getMoney() {
        return money.getText().toString().trim();
    }

    public String getDepositBank() {
        return depositBank.getText().toString().trim();
    }

    public String getBankAccount() {
        return bankAccount.getText().toString().trim();

    }

    public String getPhone() {
        return phone.getText().toString().trim();
    }

    public String getReceivingName() {
        return receivingName.getText().toString().trim();
    }

    /**
     * A new bean is built on each call from the current view contents, so every caller sees the
     * latest input. Example: money "12.5" sets je_hs to 12.5.
     */
    private WriteOrderSubclassBean writeOrder() {
        WriteOrderSubclassBean orderBean = new WriteOrderSubclassBean();
        orderBean.setId_cgs(buyerID);
        orderBean.setId_gys(suppliersID);
        orderBean.setOrder_body(listData);
        orderBean.setLxr(getReceivingName());
        orderBean.setAddress(getAddress());
        orderBean.setPhone(getPhone());
        orderBean.setAccount_bank(getBankAccount());
        orderBean.setName_bank(getDepositBank());
        // The amount text must parse as a double; on empty or non-numeric text no order is built
        // and null is returned.
        try {
            orderBean.setJe_hs(Double.valueOf(getMoney()));
        } catch (NumberFormatException e) {
            return null;
        }
        return orderBean;
    }

    private void initHttpHelp() {
        mHttpHelper = getHttpUtils();
        // The reply is parsed as ReturnOrderWriteBean. An unparsable reply gives a server-error
        // hint. On success the list screen gets supplierIds and the status extra this screen was
        // started with, or 1 when that extra is absent. Otherwise the first server message is
        // shown. Success leaves hint empty, so no toast appears on that path.
        mHttpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ReturnOrderWriteBean bean = JsonUtils.fromJson(s, ReturnOrderWriteBean.class);
                String hint = "";
                if (bean == null) {
                    hint = "提交失败 : 服务器异常，请重试";
                } else if (bean.isSuccess()) {
                    Intent intent = new Intent(mContext, ReturnOrdersListActivity.class);
                    intent.putExtra("supplierIds", suppliersID);
                    int status = getIntent().getExtras().getInt("status", 1);
                    intent.putExtra("status", status);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    hint = "信息验证失败 : " + bean.getMessage().get(0);
                }
                if (!hint.isEmpty()) toast(hint);
            }
        });
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // Every request shows a progress dialog in before, and after closes it; each hook logs and
        // then defers to HttpHelper's own handling.
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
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

    @OnClick(R.id.tv_apply)
    public void submit() {
        if (writeOrder() == null) {
            toast("请输入正确的金额");
            return;
        }
        mHttpHelper.postHashMap(Constants.Url.BASE_URL + "ServiceSaleReturn/Add", getRequestParameter());
    }

    @OnClick(R.id.tv_write_return_goods_list)
    public void goodsList() {
        WriteOrderSubclassBean writeOrderSubclassBean = writeOrder();
        if (writeOrderSubclassBean != null) {
            if (listData == null || listData.isEmpty() ){
                toast("亲,商品清单里面没有商品哦!");
            } else {
                Intent intent = new Intent(WriteReturnOrderActivity.this, BuyerOrderCommodityListActivity.class);
                intent.putExtra("list_s", writeOrderSubclassBean);
                intent.putExtra("flag", "none");
                intent.putExtra("tax", 0D);
                intent.putExtra("vat", 0D);
                startActivity(intent);
            }
        } else {
            toast("填写订单页面获取数据失败,请重试!");
        }
    }

    @OnClick(R.id.ll_order_address_msg)
    public void getAddressMessage() {
        Intent intent = new Intent(mContext, WriteReturnAddressActivity.class);
        startActivityForResult(intent, WriteReturnAddressActivity.REQUEST_ADDRESS);
    }

    @Override
    public HashMap<String, Object> getObjParameter() {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("orderData", JsonUtils.toJson(writeOrder()));
        obj.put("soure", 3);
        return obj;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WriteReturnAddressActivity.REQUEST_ADDRESS && resultCode == RESULT_OK) {
            // 地址，收件人，电话
            address.setText(data.getExtras().getString("address"));
            phone.setText(data.getExtras().getString("phone"));
            receivingName.setText(data.getExtras().getString("name"));
            LogUtils.d("write return order result : " + data.getExtras().getString("name"));
        }
    }
}

/*
 * Lists the pay records of one order, fetched from the server, and lets the user open a record or
 * start adding one. The "sign" extra picks the endpoint that executeAsynData posts to for the
 * "dh_order" order number. The reply fills the three amount labels, keeps the outstanding amount
 * in d_money and the records in dataTwo, and updateListView shows them. A row tap or the add
 * button starts a child activity with request code 7. A child result code of 7 reloads the list
 * and sets signWhat, and leaving then returns result 4 to the caller.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.PaymentRecordsAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.OrderPaymentRecordsWhyTwo;
import cn.jalvetra.bean.OrderPaymentrecordsWhyOne;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderPaymentrecordsActivity extends ToolbarActivity {
    /**
     * A concrete subclass that fixes the type argument to OrderPaymentrecordsWhyOne, so it can be
     * passed as a plain class to JsonUtils.fromJson when the reply is parsed.
     */
    class OrderPaymentrecordsWhat extends AllResultObjectClass<OrderPaymentrecordsWhyOne> {
        public OrderPaymentrecordsWhat() {
        }
    }

    @BindView(R.id.paymentrecords_listview)
    ListView mListView;
    @BindView(R.id.paymentrecords_money_ying)
    TextView paymentrecords_money_ying;
    @BindView(R.id.paymentrecords_money_yi)
    TextView paymentrecords_money_yi;
    @BindView(R.id.paymentrecords_money_dai)
    TextView paymentrecords_money_dai;

    /**
     * Holds the records from the last successful load. Click positions index into it because the
     * adapter is built from this same list.
     */
    private List<OrderPaymentRecordsWhyTwo> dataTwo;
    private String dh_order;//单号
    /**
     * The outstanding amount as text, formatted to two places by Validation.JeShow. It stays "0"
     * until a load succeeds, so showAll refuses to add a record before then.
     */
    private String d_money = "0";
    private String sign;//订单标识
    /**
     * Set to 1 when any child returns result code 7 and never reset, so every later exit reports
     * result 4.
     */
    int signWhat;//是否有广播
    private PaymentRecordsAdapter mAdapter;

    @Override
    protected void initData() {
        dh_order = getIntent().getStringExtra("dh_order");
        sign = getIntent().getStringExtra("sign");
        LogUtils.d("OrderPaymentrecordsActivity -- DH " + dh_order);
    }

    @Override
    protected void initViews() {
        // Only these two sign values set a title and load data. Any other value leaves the list
        // empty and d_money at "0".
        if ("订单".equals(sign)) {
            setTitle("付款记录");
            executeAsynData(1);
        } else if ("销单".equals(sign)) {
            setTitle("收款记录");
            executeAsynData(2);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAllPayment(position);
            }
        });

    }

    /**
     * position comes straight from the list click and is used as an index into dataTwo.
     */
    private void showAllPayment(int position) {
        Intent intent = new Intent(mContext, OrderPaymentAllActivity.class);//传递付款记录的数据 到 付款详细activity
        intent.putExtra("identifying", "付款详情");
        intent.putExtra("opwt", dataTwo.get(position));
        intent.putExtra("sign", sign);
        startActivityForResult(intent, 7);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.order_paymentrecords_activity;
    }

    @OnClick(R.id.paymentrecords_button)
    public void showAll() {

        // Example: after a load reporting 120.5 outstanding, d_money parses back to a positive
        // value and a child activity opens. With 0 outstanding, or before any load, the toast is
        // shown instead.
        if (Double.valueOf(d_money) > 0) {

            Intent intent = null;
            // For "销单" the amount goes on as text under "je" to the record form. Otherwise it is
            // parsed to a double under "money" for the pay-mode screen. The reload in
            // onActivityResult depends on the child's result code, not on this request code.
            if ("销单".equals(sign)) {
                intent = new Intent(this, OrderPaymentAllActivity.class);
                intent.putExtra("identifying", "新增付款记录");
                intent.putExtra("id_gys", getIntent().getLongExtra("id_gys", 0));
                intent.putExtra("dh_order", dh_order);
                intent.putExtra("je", d_money);
                intent.putExtra("sign", sign);
            } else {
                intent = new Intent(this, VoucherCenterSelectorModeActivity.class);//传递付款记录的数据  到支付页面
                intent.putExtra("id_gys", getIntent().getLongExtra("id_gys", 0));
                intent.putExtra("id_cgs", getIntent().getLongExtra("id_cgs", 0));
                intent.putExtra("money", Double.valueOf(d_money));//待付 款
                intent.putExtra("orderNumber", dh_order);//订单的DH
            }

            startActivityForResult(intent, 7);

        } else {
            toast("已付款完毕,无法再添加付款记录");
        }

    }

    /**
     * 获取付款记录
     */
    public void executeAsynData(int sign) {
        // The request carries the account entity first, then an entity titled StataicHttpEntiy.obj
        // whose content is a JSON object holding dh_order.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        // Hashtable.put throws on a null value, so a missing order number is sent as an empty
        // string.
        if (dh_order == null) {
            dh_order = "";
        }
        cre.put("dh_order", dh_order);

        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        String url_all = "";//请求方式
        switch (sign) {
            case 1://订单
                url_all = "ServicePay/List";
                break;
            case 2://销单
                url_all = "ServiceSalePay/List";
                break;
            default:
                break;
        }
        /**
         * 提示示数据下载
         */
        ProgressDialogUtil.show(this, "正在加载中....");
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url_all, data) {
            @Override
            public void result(String result) {
                Log.e("付款详细", result);
                ProgressDialogUtil.close();
                String tishi = "";
                // An empty reply counts as a network failure, and a reply flagged unsuccessful
                // shows its first message. Either message is toasted and written into the
                // ordered-amount label, while d_money and the list keep their previous values.
                if (!("").equals(result)) {
                    AllResultObjectClass<OrderPaymentrecordsWhyOne> alc = JsonUtils.fromJson(result, OrderPaymentrecordsWhat.class);
                    if (alc.isSuccess()) {
                        OrderPaymentrecordsWhyOne opwo = alc.getData();
                        double je_pay = opwo.getJe_pay();//应付
                        paymentrecords_money_ying.setText("订单金额：￥" + Validation.JeShow(je_pay, 2));
                        double je_payed = opwo.getJe_payed();//已付款
                        paymentrecords_money_yi.setText("已付金额：￥" + Validation.JeShow(je_payed, 2));
                        double je_nopay = opwo.getJe_nopay();//待付
                        d_money = Validation.JeShow(je_nopay, 2);
                        paymentrecords_money_dai.setText("待付金额：￥" + d_money);

                        dataTwo = opwo.getListPay();
                        updateListView();

                    } else {
                        tishi = alc.getMessage().get(0);
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!("").equals(tishi)) {
                    toast(tishi);
                    paymentrecords_money_ying.setText(tishi);
                }

            }
        }.execute();

    }

    private void updateListView() {
        // A null list is treated as empty. An empty list returns early only while there is no
        // adapter, so the adapter is created on the first non-empty load and later loads replace
        // the rows shown.
        if (dataTwo == null)
            dataTwo = new ArrayList<>();
        if (dataTwo.size() == 0 && mAdapter == null)
            return;
        if (mAdapter == null) {
            mAdapter = new PaymentRecordsAdapter(dataTwo, this, R.layout.paymentrecords_item);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataTwo);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports result 4 to the caller only if a child has triggered a reload since this screen
     * opened.
     */
    @Override
    public void back() {
        if (signWhat != 0) {
            setResult(4);
        }
        super.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keys on the child's result code, so any child that finishes with 7 reloads the list type
        // that initViews chose.
        switch (resultCode) {
            case 7:
                signWhat = 1;
                if ("订单".equals(sign)) {
                    executeAsynData(1);
                } else if ("销单".equals(sign)) {
                    executeAsynData(2);
                }
                LogUtils.d("广播回调了>>>>>" + sign);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and finishes directly with the same result rule as back,
        // so the superclass never handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) { //监控/拦截/屏蔽返回键
            if (signWhat != 0) {
                setResult(4);
            }
            finish();

            return true;

        } else {

            return super.onKeyDown(keyCode, event);

        }
    }
}

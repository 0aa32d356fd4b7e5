/*
 * Shows one sales order fetched by its order number, and lets the user audit it, void it, print it
 * or open its related record screens. initData reads the intent extras, and each onStart sends a
 * details request. A successful response is stored in mOrder and drawn by initViewData, which ends
 * by calling alterButtonLayout to choose the visible action buttons from the order state. A
 * successful audit or void, or a child screen returning result code 4, sets sign to -1 and reloads
 * the details; back() and the back key then broadcast a refresh action before finishing. mOrder
 * stays null until the first successful details response, so most click handlers check it first.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.OrderDetailsClazz;
import cn.jalvetra.bean.OrderDetailsWhy;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 进销存订单 订单的详细信息
 */

public class OrderDetailsActivity extends ToolbarActivity {

    @BindView(R.id.order_name)
    TextView orderName;//采购商名称
    @BindView(R.id.order_number)
    TextView order_number;//订单号
    @BindView(R.id.order_state)
    TextView order_state;//订单状态
    @BindView(R.id.order_money_d)
    TextView order_money_d; //订单总额
    @BindView(R.id.order_money_y)
    TextView order_money_y;//已付款
    @BindView(R.id.order_delivery)
    TextView order_delivery;//交货期限
    @BindView(R.id.order_receiving_name)
    TextView order_receiving_name;//收货人姓名
    @BindView(R.id.order_receiving_number)
    TextView order_receiving_number;//收货人手机号
    @BindView(R.id.order_receiving_location)
    TextView order_receiving_location;//收货人地址
    @BindView(R.id.tv_detail_remarks)
    TextView remarks;//订单备注
    /**
     * Row holding the state button and the void button. alterButtonLayout shows or hides it per
     * state, and any failed details or audit request hides it.
     */
    @BindView(R.id.order_state_test)
    LinearLayout order_state_test;
    @BindView(R.id.order_state_gg)//状态按钮
            TextView order_state_gg;
    @BindView(R.id.order_state_btn)//作废按钮
            TextView order_state_btn;

    @BindView(R.id.sp_sl_go)
    TextView sp_sl_go;
    @BindView(R.id.order_invoice)
    TextView order_invoice;//开票
    @BindView(R.id.order_remark)
    LinearLayout order_remark;//备注

    @BindView(R.id.chuku_fahuo_go)
    TextView chuku_fahuo_go;//出库/发货
    @BindView(R.id.fukuan_jilu_go)
    TextView fukuan_jilu_go;//付款记录

    /**
     * Hidden only for flag_state 0; every other state makes it visible.
     */
    @BindView(R.id.order_money_f)
    LinearLayout order_money_f;
    @BindView(R.id.order_record)//操作日志
    LinearLayout order_record;

    /**
     * Null until a details request succeeds, and replaced by each later successful reload.
     */
    private OrderFormEntity mOrder;

    /**
     * Read from the "dh" extra. It is the only key in the details and audit request bodies, and it
     * is also what print() sends.
     */
    private String dh;//单号
    /**
     * The three ids below default to 0 when their extra is absent. They are forwarded to child
     * screens, and id_gys is also sent as id_supplier when voiding.
     */
    private long id_user;
    private long id_gys;
    private long id_cgs;

    /**
     * Set to -1 after a successful audit, a cancellation, or a child screen returning result code
     * 4. back() and the back key then broadcast "cn.jalvetra.ordergoodsform" before finishing.
     */
    private int sign = 0;//为-1时返回需通知列表刷新
    /**
     * Each flag chooses the endpoint and progress text in executeAsynData, and which response type
     * its result is parsed into.
     */
    private static final int FLAG_DETAILS = 1;//进入订单详细信息
    private static final int FLAG_EXAMINE = 2;//订单审核
    private static final int FLAG_AUDIT = 3;//财务确认

    /**
     * When true, alterButtonLayout hides the state button in states 10 to 60. It is also forwarded
     * to DeliveryRecordsActivity from the state button.
     */
    private boolean isPartnerSendOut;


    @Override
    protected void initData() {
        dh = getIntent().getStringExtra("dh");
        id_user = getIntent().getLongExtra("id_user", 0);
        id_gys = getIntent().getLongExtra("id_gys", 0);
        id_cgs = getIntent().getLongExtra("id_cgs", 0);
        isPartnerSendOut = getIntent().getBooleanExtra("isPartnerSendOut", false);
        mApplication.setFlowPathState();
    }

    @Override
    protected void initViews() {
        setAction1(R.drawable.ic_printer, new View.OnClickListener() {//打印
            @Override
            public void onClick(View v) {
                print();
            }
        });
        setTitle(R.string.order_details);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen comes back to the foreground, so returning from printing or
        // any child screen reloads the details and redraws the buttons.
        executeAsynData(FLAG_DETAILS);
    }

    private void print() {
        // The printing screen gets the order number from the intent field, not from mOrder, so it
        // can open before the details have loaded.
        Intent intent = new Intent(this, BluetoothPrintActivity.class);
        intent.putExtra("number", dh);
        startActivity(intent);
    }


    //初始化数据显示
    private void initViewData() {
        // Needs a non-null mOrder; it is only called after a successful details response has set
        // it.
        orderName.setText(mOrder.getAlias_cgs());//采购商名称
        order_number.setText(mOrder.getDh() + "");//订单号
        order_state.setText(mOrder.getMc_flag_state());
        order_money_d.setText(Validation.JeShow(mOrder.getJe_hs(), 2));//订单总额
        order_money_y.setText(Validation.JeShow(mOrder.getJe_pay(), 2));//已付款
        // rq_jh must hold a number between parentheses. For "x(1500)y", splitting on "(" gives
        // "1500)y", and splitting that on ")" leaves "1500", which is parsed as the time value. A
        // value with no "(" makes index 1 fail.
        String dateEnd = mOrder.getRq_jh().split("\\(")[1].split("\\)")[0];
        //交货日期
        long longHT = Long.valueOf(dateEnd);
        String dateText = TimeUtil.LonggetStringDate(longHT);
        // A formatted date containing 1900-01-01 means no deadline, so the unlimited text is shown
        // instead of the date.
        order_delivery.setText(dateText.contains("1900-01-01") ? "无限制" : dateText);//交货日期
        order_receiving_name.setText("收货人:" + mOrder.getShr());//收货人
        order_receiving_number.setText(mOrder.getPhone());//收货人电话
        order_receiving_location.setText(mOrder.getAddress());//收货人地址
        remarks.setText(mOrder.getRemark().equals("") ? "" : mOrder.getRemark());
        // flag_invoice maps only none, vat and genera to labels; any other value, including null,
        // leaves the text empty.
        String invoice = "";//开票
        if ("none".equals(mOrder.getFlag_invoice())) {
            invoice = "不需要发票";
        } else if ("vat".equals(mOrder.getFlag_invoice())) {
            invoice = "增值税发票";
        } else if ("genera".equals(mOrder.getFlag_invoice())) {
            invoice = "普通发票";
        }
        order_invoice.setText(invoice);
        //出库发货

        String signStateOne = "";
        // flag_out and flag_fh each map 0, 1 and 2 to a label, and any other value gives an empty
        // side. For example, flag_out 2 with flag_fh 0 shows the shipped-out label, a slash, then
        // the awaiting-delivery label; flag_out 5 would show just the slash and the second label.
        int out_mc = mOrder.getFlag_out();
        switch (out_mc) {
            case 0:
                signStateOne = "备货中";
                break;
            case 1:
                signStateOne = "部分出库";
                break;
            case 2:
                signStateOne = "已出库";
                break;
        }

        String signStateTwo = "";
        int fh_mc = mOrder.getFlag_fh();
        switch (fh_mc) {
            case 0:
                signStateTwo = "待发货";
                break;
            case 1:
                signStateTwo = "部分发货";
                break;
            case 2:
                signStateTwo = "已发货";
                break;
        }
        chuku_fahuo_go.setText(signStateOne + "/" + signStateTwo);
        //付款记录
        fukuan_jilu_go.setText(mOrder.getMc_payment_state());
        //判断布局隐藏显示
        alterButtonLayout(mOrder.getFlag_state(), mOrder.getFlag_out(), mOrder.getFlag_fh());
    }


    /***********************************************************************************************
     *                                                                                             *
     *                                       按钮的挨个监听和逻辑处理                                         *
     *                                                                                             *
     **********************************************************************************************/
    //商品清单
    @OnClick(R.id.types_commodity_go_to)
    public void openOrderCommodityList() {
        // Checks mOrder because the details request may have failed or not yet returned.
        if (null != mOrder) {
            Intent intent = new Intent(this, OrderGoodsListActivity.class);
            intent.putExtra("dh", mOrder.getDh());
            intent.putExtra("id_cgs", mOrder.getId_cgs());
            intent.putExtra("id_gys", mOrder.getId_gys());
            intent.putExtra("sign", "销售");
            startActivity(intent);
        } else {
            toast("详情数据获取失败,无法进入商品清单");
        }
    }

    //订单备注
    @OnClick(R.id.order_remark)
    public void showRemark() {
        toast("功能建设中,敬请期待!");
    }

    //出库/记录
    @OnClick(R.id.chuku_fahuo_go0)
    public void openIssuanceRecordsActivity() {
        if (null != mOrder) {
            // Record screen opens only for flag_state above 20, the states past the order audit
            // (10) and finance confirmation (20).
            if (mOrder.getFlag_state() > 20) {
                Intent intent = new Intent(this, DeliveryRecordsActivity.class);
                intent.putExtra("dh", mOrder.getDh());
                intent.putExtra("id_user", id_user);
                intent.putExtra("id_gys", id_gys);
                intent.putExtra("id_cgs", id_cgs);
                intent.putExtra("sign", "销售");
                // Request code 4 is not checked later; onActivityResult reacts only to result code
                // 4.
                startActivityForResult(intent, 4);
            } else {
                toast("还未到出库/发货审核,无法进入查看");
            }
        } else {
            toast("详情数据获取失败,无法进入出库/发货记录");
        }
    }

    //根据订单状态审核或进入出库发货记录
    @OnClick(R.id.order_state_gg)
    public void startIssuanceRecordsActivityByState() {
        // State 10 asks to confirm the order audit, and state 20 the finance confirmation. States
        // 30 to 70 open the delivery records, this time with isPartnerSendOut; any other state
        // does nothing. Unlike the other handlers it reads mOrder without a null check.
        int flag_state = mOrder.getFlag_state();
        switch (flag_state) {
            case 10:
                dialAuditDialog("是否通过审核", FLAG_EXAMINE);
                break;
            case 20:
                dialAuditDialog("是否通过审核", FLAG_AUDIT);
                break;
            case 30:
            case 40:
            case 50:
            case 60:
            case 70:
                Intent intent = new Intent(this, DeliveryRecordsActivity.class);
                intent.putExtra("dh", mOrder.getDh());
                intent.putExtra("id_user", id_user);
                intent.putExtra("id_gys", id_gys);
                intent.putExtra("id_cgs", id_cgs);
                intent.putExtra("sign", "销售");
                intent.putExtra("isPartnerSendOut", isPartnerSendOut);
                startActivityForResult(intent, 4);
                break;
        }
    }

    //付款记录
    @OnClick(R.id.fukuan_jilu_go0)
    public void pay() {
        // The payment screen takes the order number under "dh_order" rather than "dh".
        if (mOrder != null) {
            Intent intent = new Intent(this, OrderPaymentrecordsActivity.class);
            intent.putExtra("dh_order", mOrder.getDh());
            intent.putExtra("id_gys", id_gys);
            intent.putExtra("id_cgs", id_cgs);
            intent.putExtra("sign", "销单");
            startActivityForResult(intent, 4);
        } else {
            toast("详情数据获取失败,无法进入操作日志");
        }
    }

    //订单作废
    @OnClick(R.id.order_state_btn)
    public void cancel() {
        if (null != mOrder) {
            // A new dialog is built on every tap; the reason is validated and sent from inside it.
            cancelOrderDialog().show();
        } else {
            toast("详情数据获取失败,无法进入操作日志");
        }

    }

    /**
     * 查看操作日志
     */
    @OnClick(R.id.operation_log_go)
    public void startOperationLogActivity() {
        // Opens the log for the loaded order, keyed by the order number from mOrder.
        if (mOrder != null) {
            Intent intent = new Intent(this, OperationLogActivity.class);
            intent.putExtra("dh", mOrder.getDh());
            intent.putExtra("sign", "销售");
            startActivity(intent);
        } else {
            toast("详情数据获取失败,无法进入操作日志");
        }
    }


    /**
     * 按钮的显示隐藏逻辑
     */
    private void alterButtonLayout(int flagState, int flagOut, int flagFh) {

        // Label from mApplication, shown on the state button in states 10 to 60. State 70 writes
        // its own text instead.
        String statusText = mApplication.getStatus(flagState, flagOut);//状态文字

        // State 0 hides the amount row and the action row. State 10 shows both buttons, and states
        // 20 to 60 show only the state button. State 70 depends on the shipment audit setting and
        // flag_fh. Any other state hides the action row.
        switch (flagState) {

            case 0:
                if (order_money_f.getVisibility() == View.VISIBLE) {
                    order_money_f.setVisibility(View.GONE);
                }

                order_state_test.setVisibility(View.GONE);

                break;
            case 10:
                //待订单审核
                order_state_test.setVisibility(View.VISIBLE);
                order_state_gg.setVisibility(View.VISIBLE);
                order_state_gg.setText(statusText);
                order_state_btn.setVisibility(View.VISIBLE);
                if (order_money_f.getVisibility() == View.GONE)
                    order_money_f.setVisibility(View.VISIBLE);
                //代配送方

                if (isPartnerSendOut) {
                    order_state_gg.setVisibility(View.GONE);
                }

                break;
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
                if (order_money_f.getVisibility() == View.GONE)
                    order_money_f.setVisibility(View.VISIBLE);

                order_state_gg.setVisibility(View.VISIBLE);
                order_state_gg.setText(statusText);

                order_state_test.setVisibility(View.VISIBLE);
                order_state_btn.setVisibility(View.GONE);

                // Hiding the state button here leaves the row visible with both of its buttons
                // gone.
                if (isPartnerSendOut) {
                    order_state_gg.setVisibility(View.GONE);
                }

                break;
            case 70:

                // With fh_shenhe 1: flagFh 2 hides the row, and flagFh 1 shows the state button as
                // a delivery confirmation, whose tap opens the delivery records. flagFh 0 leaves
                // the row as it was. With any other fh_shenhe, the row is hidden.
                if (mApplication.fh_shenhe == 1) {//需要发货审核

                    if (2 == flagFh) {//已发货
                        order_state_test.setVisibility(View.GONE);
                    } else if (1 == flagFh) {
                        order_state_test.setVisibility(View.VISIBLE);
                        order_state_gg.setVisibility(View.VISIBLE);
                        order_state_gg.setText("发货确认");
                    }
                } else {
                    order_state_test.setVisibility(View.GONE);
                }

                order_state_btn.setVisibility(View.GONE);
                if (order_money_f.getVisibility() == View.GONE)
                    order_money_f.setVisibility(View.VISIBLE);
                break;

            default:

                if (order_money_f.getVisibility() == View.GONE)
                    order_money_f.setVisibility(View.VISIBLE);
                order_state_test.setVisibility(View.GONE);
                break;
        }


    }

    /***********************************************************************************************
     *                                                                                             *
     *                                       网络请求的使用和处理结果                                         *
     *                                                                                             *
     **********************************************************************************************/


    @Override
    public void back() {
        // Only sends the refresh broadcast when sign is -1, meaning something on this order
        // changed; onKeyDown repeats this logic for the hardware key.
        if (sign == -1) {
            Intent intent = new Intent("cn.jalvetra.ordergoodsform");
            sendBroadcast(intent);
        }
        finish();
    }

    /**
     * The parameter sign hides the field of the same name, so the callback uses
     * OrderDetailsActivity.this.sign to set the field. Callers pass only the three FLAG constants,
     * since another value would leave both the endpoint and the prompt empty.
     */
    private void executeAsynData(final int sign) {

        String tishi = "", signUrl = "";
        // The body is the account entity followed by a JSON object with only dh, titled
        // StataicHttpEntiy.obj. It is the same for all three flags; only the endpoint differs.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("dh", dh);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        switch (sign) {
            case FLAG_DETAILS:
                tishi = "正在加载中....";
                signUrl = "ServiceSaleOrder/Item";
                break;
            case FLAG_EXAMINE:
                tishi = "订单审核中....";
                signUrl = "ServiceSaleOrder/CheckOrder";
                break;
            case FLAG_AUDIT:
                tishi = "财务审核中....";
                signUrl = "ServiceSaleOrder/CheckFinance";
                break;
        }

        // The progress dialog opened here is closed first thing in result(), before any parsing.
        ProgressDialogUtil.show(this, tishi);

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + signUrl, data) {
            @Override
            public void result(String result) {

                Log.e("销售详细", result);
                ProgressDialogUtil.close();

                String tishi = "";
                // An empty response string is treated as a network failure and gets its own error
                // text.
                if (!"".equals(result)) {
                    switch (sign) {
                        case FLAG_DETAILS:
                            // Detail responses are parsed through OrderDetailsClazz, and their
                            // message is a list. Audit responses use OrderDetailsWhy, whose
                            // message is indexed as an array.
                            AllResultObjectClass<OrderFormEntity> alc = JsonUtils.fromJson(result, OrderDetailsClazz.class);
                            if (alc.isSuccess()) {
                                mOrder = alc.getData();

                                LogUtils.d("OrderDetails data : " + mOrder.toString());
                                initViewData();
                            } else {
                                // Only the first server message is shown.
                                tishi = alc.getMessage().get(0);
                            }
                            break;
                        case FLAG_EXAMINE:
                        case FLAG_AUDIT:
                            OrderDetailsWhy odwTwo = JsonUtils.fromJson(result, OrderDetailsWhy.class);
                            // A successful audit shows no toast of its own. The reload that
                            // follows redraws the buttons for the new state, and sign -1 makes
                            // leaving this screen refresh the list.
                            if (odwTwo.isSuccess()) {//审核通过后刷新详情
                                OrderDetailsActivity.this.sign = -1;
                                executeAsynData(FLAG_DETAILS);

                            } else {
                                tishi = odwTwo.getMessage()[0];
                            }
                            break;
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                // Any error text is shown as a toast and the action row is hidden. The next
                // successful details load brings it back through alterButtonLayout in the states
                // that set it visible.
                if (!"".equals(tishi)) {
                    toast(tishi);
                    order_state_test.setVisibility(View.GONE);
                }
            }
        }.execute();
    }


    /**
     * 增加一个确认，的弹窗
     *
     * @param number
     */
    private void dialAuditDialog(String number, final int sign) {

        // Shows text as the message. The system_data view only dismisses the dialog;
        // sytem_password starts the request for the given flag and then dismisses at once, without
        // waiting for the reply. A tap outside does not close it.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView system_title = (TextView) dialog.findViewById(R.id.system_dialog_title);
        system_title.setText("审核提示");
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two audit flags start a request; any other flag just dismisses.
                switch (sign) {
                    case FLAG_EXAMINE:
                        executeAsynData(FLAG_EXAMINE);
                        break;
                    case FLAG_AUDIT:
                        executeAsynData(FLAG_AUDIT);
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 订单作废的Dialog
     */
    private Dialog cancelOrderDialog() {
        // Builds the void dialog without showing it; cancel() calls show(). The same EditText is
        // read on confirm and used to hide the keyboard on either button.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.add_dialog_message);
        dialog.setCanceledOnTouchOutside(false);
        TextView dialog_title = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
        dialog_title.setText(getResources().getString(R.string.buyer_order_cancel));
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
        diaglog_edit.setHint(getResources().getString(R.string.buyer_order_cancel_reason));
        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setText(getResources().getString(R.string.buyer_dialog_cancel_text));
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /***取消*/
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                /*****/
                dialog.dismiss();
            }
        });
        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText(getResources().getString(R.string.buyer_dialog_ok_text));
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before both checks, so blank input is rejected as empty. A
                // 100-character reason passes, and 101 characters is refused; either refusal
                // returns early and leaves the dialog open.
                String remark = diaglog_edit.getText().toString().trim();
                if (remark == null || "".equals(remark)) {
                    toast("亲,作废理由不能为空哦");
                    return;
                }
                if (remark.length() > 100) {
                    toast("亲,作废理由不能超过【100个字】");
                    return;
                }
                /***隐藏键盘------*/
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                /******************/
                asyncCancellation(mOrder.getDh(), remark, dialog);


            }

        });
        return dialog;
    }

    /**
     * 订单作废方法
     */
    private void asyncCancellation(String dh, String remark, final Dialog dialog) {

        // The body carries dh, remark and id_supplier (taken from id_gys) after the account
        // entity, and is posted to the Invalid endpoint.
        ProgressDialogUtil.show(this, "正在作废中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("dh", dh);//单号
        hash.put("remark", remark);//订单作废意见Opinion
        hash.put("id_supplier", id_gys);//供应商
        String content = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(content);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSaleOrder/Invalid", data) {
            @Override
            public void result(String result) {
                String tishi = "";
                ProgressDialogUtil.close();
                if (!"".equals(result)) {
                    OrderDetailsWhy cc = JsonUtils.fromJson(result, OrderDetailsWhy.class);
                    if (cc.isSuccess()) {
                        // On success it marks sign, closes the dialog, confirms with a toast and
                        // reloads the details, which moves the buttons to the voided state.
                        OrderDetailsActivity.this.sign = -1;//刷新页面
                        dialog.dismiss();
                        toast("订单作废成功");
                        executeAsynData(FLAG_DETAILS);
                    } else {
                        // Only the first server message is shown; the dialog remains open.
                        tishi = cc.getMessage()[0].toString();
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen that returns 4, whatever its
        // request code, marks the order changed and reloads the details.
        switch (resultCode) {
            case 4:
                sign = -1;
                executeAsynData(FLAG_DETAILS);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key down is handled here, and it is consumed; every other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (sign == -1) {
                Intent intent = new Intent("cn.jalvetra.ordergoodsform");
                sendBroadcast(intent);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}

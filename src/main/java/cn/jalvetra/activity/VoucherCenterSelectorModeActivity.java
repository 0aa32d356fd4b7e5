/*
 * Runs a cashier screen that either pays an existing order or tops up a fund account, depending on
 * whether the "orderNumber" extra is empty. initData reads the amount, ids and order number from
 * the Intent. initViews then picks the mode and shows only the payment rows the server's pay
 * settings allow. Each payment row builds its own parameter map and wraps it with getParam. It
 * posts the map through a fresh HttpHelper whose before and after hooks show and dismiss one
 * shared ProgressDialog. The orderNumber and money fields, and the balance loaded for order
 * payments, are shared by every payment path and pick both the parameters and the endpoint.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.BalanceListBean;
import cn.jalvetra.bean.BalanceSuccessBean;
import cn.jalvetra.bean.OnlinePayBean;
import cn.jalvetra.bean.OrderPaymentAllEntity;
import cn.jalvetra.bean.PayResult;
import cn.jalvetra.bean.PaySettingBean;
import cn.jalvetra.bean.TopUpParameterBean;
import cn.jalvetra.bean.YeePayBean;
import cn.jalvetra.interfaces.iView.IVoucherCenterSelectorModeView;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.request.BaseRequest;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class VoucherCenterSelectorModeActivity extends ToolbarActivity implements IVoucherCenterSelectorModeView {
    private final String                          printTitle = "VoucherCenterSelectorMode -> ";
    @BindView(R.id.rl_pay_balance)
    RelativeLayout                                balance;
    @BindView(R.id.rl_pay_yee)
    RelativeLayout                                yeePay;
    @BindView(R.id.tv_voucher_center_selector_odd_numbers)
    TextView                                      oddNumbers;
    @BindView(R.id.tv_voucher_center_selector_order_price)
    TextView                                      orderPrice;
    @BindView(R.id.ll_voucher_center_odd_number)
    LinearLayout                                  oddNumbersLayout;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout                                weChatPay;
    @BindView(R.id.rl_pay_ali)
    RelativeLayout                                aLiPay;
    @BindView(R.id.tv_pay_now_balance)
    TextView                                      nowBalance;
    /**
     * Amount to pay, taken from the "money" extra; it defaults to 0.0 when the extra is absent.
     */
    private double                                money;
    /**
     * An empty string means top-up mode and anything else means order mode; every query method
     * branches on this value.
     */
    private String                                orderNumber;
    private long                                  buyerID;
    private long                                  supplierID;
    private long                                  supplierIDUserMaster;
    private BalanceListBean.DataBean.ListBean     dataBean;
    private TopUpParameterBean                    topUpParameter;
    private ProgressDialog                        dialog;
    /**
     * Stays 0.0 until the ServiceOrder/Pay response arrives, and is only ever set in order mode.
     */
    private double                                nowBalanceValue;
    /**
     * Written by the payment callback and read by the Alipay thread, so it is reset to "" at the
     * start of each attempt.
     */
    private String                                orderInfo;
    private static final int SDK_PAY_FLAG_ALI = 1;
    private static final int SDK_PAY_FLAG_WX  = 2;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        buyerID = intent.getLongExtra("id_cgs", 0);
        supplierID = intent.getLongExtra("id_gys", 0);
        money = intent.getDoubleExtra("money", 0.0);
        // Reads through getExtras with a "" default, so a missing key yields "" rather than null
        // and selects top-up mode.
        orderNumber = intent.getExtras().getString("orderNumber", "");
        LogUtils.d(printTitle + "供应商ID " + supplierID);
        LogUtils.d(printTitle + "单号 " + " " + orderNumber);
        dataBean = (BalanceListBean.DataBean.ListBean) intent.getSerializableExtra("balanceBean");
        topUpParameter = (TopUpParameterBean) intent.getSerializableExtra("parameter");
    }

    @Override
    protected void initViews() {
        initViewData();
        balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance is checked on the client before any request is made. For example, with
                // money 50.0 and a loaded balance of 30.0 only the toast appears. A tap before the
                // balance has loaded compares against 0.0.
                if (money > nowBalanceValue) {
                    ToastUtils.show(mContext, "当前余额不足");
                } else {
                    balancePay();
                }
            }
        });
        yeePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yeePay();
            }
        });
        aLiPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aLlPay();
            }
        });
        weChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPay();
            }
        });
    }

    private void initViewData() {
        setTitle("收银台");
        // Order mode fetches pay settings and balance from the server. Top-up mode uses the
        // settings already carried in the "parameter" extra and hides the balance row.
        if (!orderNumber.equals("")) {
            initPaymentMethod();
            oddNumbersLayout.setVisibility(View.GONE);
            balance.setVisibility(View.VISIBLE);
            oddNumbers.setText(orderNumber);
        } else {
            // Without pay settings a top-up cannot proceed, so the screen closes, and the return
            // skips writing the price.
            if (topUpParameter.getData().getPaySetting() == null) {
                toast("暂未开放充值");
                finish();
                return;
            }
            isShowPayList(topUpParameter.getData().getPaySetting());
            balance.setVisibility(View.GONE);
            oddNumbersLayout.setVisibility(View.GONE);
        }
        FormatString.setText(money, orderPrice, "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_voucher_center_selector;
    }

    private void initPaymentMethod() {
        HttpHelper httpUtils = getHttp();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(printTitle + "订单支付方式 ： " + s);
                // Only a successful result updates the visible rows, the available balance and the
                // supplier master id; a failed result leaves the initial layout as it is.
                AllResultObjectClass<OrderPaymentAllEntity> bean = JsonUtils.fromJson(s,
                        OrderPaymentAllActivity.OrderPaymentAllWhy.class);
                if (bean.isSuccess()) {
                    LogUtils.d(printTitle + "订单支付方式 ： " + bean.getData().getPaySetting());
                    PaySettingBean paySettingBean = bean.getData().getPaySetting();
                    isShowPayList(paySettingBean);
                    nowBalanceValue = paySettingBean.getJe_fund_sum();
                    supplierIDUserMaster = bean.getData().getId_user_master_gys();
                    FormatString.setText(nowBalanceValue, nowBalance, "可用余额:");
                }
            }
        });
        HashMap<String, String> objData = new HashMap<>();
        objData.put("dh", orderNumber);
        queryPaymentMethod((MyApplication) getApplication(), httpUtils, objData, this);
    }

    /**
     * Each channel needs both of its conditions. Yee and Alipay need both flags non-zero; for
     * example, flag_yee 1 with flag_state_yee 0 hides the Yee row. WeChat needs the merchant id
     * and the sign key to be non-null and non-empty.
     */
    private void isShowPayList(PaySettingBean paySettingBean) {
        LogUtils.d(printTitle + "付款权限：" + paySettingBean.toString());
        boolean yeeFlag = false;
        boolean wxFlag = false;
        boolean aliFlag = false;
        if (paySettingBean.getFlag_yee() != 0 && paySettingBean.getFlag_state_yee() != 0) {
            yeeFlag = true;
        }
        if ((paySettingBean.getMchid_zx() != null && paySettingBean.getSignkey_zx() != null)
                && (!paySettingBean.getMchid_zx().isEmpty() && !paySettingBean.getSignkey_zx().isEmpty())) {
            wxFlag = true;
        }
        if (paySettingBean.getFlag_alipay() != 0 && paySettingBean.getFlag_state_alipay() != 0) {
            aliFlag = true;
        }
        yeePay.setVisibility(yeeFlag ? View.VISIBLE : View.GONE);
        aLiPay.setVisibility(aliFlag ? View.VISIBLE : View.GONE);
        weChatPay.setVisibility(wxFlag ? View.VISIBLE : View.GONE);
    }


    /**
     * Sends the order number to ServiceOrder/Pay; the answer arrives in the success listener that
     * initPaymentMethod set on httpUtils.
     */
    public void queryPaymentMethod(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "ServiceOrder/Pay", map);
    }

    /**
     * Requests signed order info for the current mode from the server, then hands it to the Alipay
     * SDK. A response that fails to parse shows a toast, and empty data does nothing.
     */
    private void aLlPay() {
        orderInfo = "";
        HttpHelper httpUtils = getHttp();
        HashMap<String, String> objMap = new HashMap<>();
        if ("".equals(orderNumber)) {
            topUpParameter(objMap);
        } else {
            objMap.put("dh", orderNumber);
        }
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(printTitle + "支付宝支付 : " + s);
                OnlinePayBean bean;
                try {
                    bean = JsonUtils.fromJson(s, OnlinePayBean.class);
                } catch (Exception e) {
                    ToastUtils.show(mContext, "服务器异常！");
                    e.printStackTrace();
                    return;
                }
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    orderInfo = bean.getData();
                    // payV2 waits for the payment flow to return, so it runs on a new thread and
                    // posts its result map to mHandler, which handles it on the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask aliPay = new PayTask(VoucherCenterSelectorModeActivity.this);
                            LogUtils.d(printTitle + "aLiPay orderInfo " + orderInfo);
                            Map<String, String> result = aliPay.payV2(orderInfo, true);
                            LogUtils.d(printTitle + "aLiPay " + result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG_ALI;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });
        queryALiPay((MyApplication) getApplication(), httpUtils, objMap, this);
    }

    /**
     * Gets a token from the server and starts the plugin's app payment with the WeChat app id and
     * WX_APP_TYPE. Unlike the Alipay path, an empty but non-null data string is still passed on.
     */
    private void wxPay() {
        orderInfo = "";
        HttpHelper httpUtils = getHttp();
        HashMap<String, String> objMap = new HashMap<>();
        if ("".equals(orderNumber)) {
            topUpParameter(objMap);
        } else {
            objMap.put("dh", orderNumber);
        }
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(printTitle + "微信支付 : " + s);
                OnlinePayBean bean;
                try {
                    bean = JsonUtils.fromJson(s, OnlinePayBean.class);
                } catch (Exception e) {
                    ToastUtils.show(mContext, "服务器异常！");
                    e.printStackTrace();
                    return;
                }
                if ((bean.getData() != null)) {
                    orderInfo = bean.getData();
                    RequestMsg msg = new RequestMsg();
                    msg.setAppId(Constants.WE_CHAT_APP_ID);
                    msg.setTokenId(orderInfo);
                    msg.setTradeType(MainApplication.WX_APP_TYPE);
                    PayPlugin.unifiedAppPay(VoucherCenterSelectorModeActivity.this, msg);
                }
            }
        });
        queryWeChatPay((MyApplication) getApplication(), httpUtils, objMap, this);
    }

    /**
     * Builds a payment record in which only dh_order carries a value and the other keys are null.
     * The record is serialized to JSON under "salePay", and the full amount is sent as "zhye". The
     * screen closes on success; otherwise the first server message is shown.
     */
    private void balancePay() {
        HttpHelper httpUtils = getHttp();
        HashMap<String, String> salePay = new HashMap<>();
        salePay.put("flag_pay", null);
        salePay.put("remark", null);
        salePay.put("rq_create", null);
        salePay.put("account_bank", null);
        salePay.put("je", null);
        salePay.put("khr", null);
        salePay.put("filename", null);
        salePay.put("name_bank", null);
        salePay.put("dh_order", orderNumber);
        HashMap<String, String> objData = new HashMap<>();
        objData.put("salePay", JsonUtils.toJson(salePay));
        // The string concatenation formats the double as Java prints it; for example, 100.0
        // becomes "100.0".
        objData.put("zhye", money + "");
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(printTitle + "网络访问成功：" + s);
                BalanceSuccessBean bean = JsonUtils.fromJson(s, BalanceSuccessBean.class);
                if (bean.isSuccess()) {
                    ToastUtils.show(mContext, "支付成功");
                    finish();
                } else {
                    ToastUtils.show(mContext, bean.getMessage().get(0));
                }
            }
        });
        queryBalance((MyApplication) getApplication(), httpUtils, objData, this);
    }

    /**
     * Order mode sends dh, zhye and je_pay, while top-up mode sends the model JSON. Both add
     * flag_from. On success the returned data is opened as a URL in PaymentWebActivity and this
     * screen finishes. A parse failure leaves yeePayBean null and shows the generic retry toast.
     */
    private void yeePay() {
        HttpHelper httpUtils = getHttp();
        HashMap<String, String> objData = new HashMap<>();
        if ("".equals(orderNumber)) {
            topUpParameter(objData);
        } else {
            payParameter(objData);
        }
        objData.put("flag_from", "android");
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(printTitle + "网络访问成功：" + s);
                YeePayBean yeePayBean = null;
                try {
                    yeePayBean = JsonUtils.fromJson(s, YeePayBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (yeePayBean != null) {
                    if (yeePayBean.isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("URL", yeePayBean.getData());
                        intent.setClass(mContext, PaymentWebActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show(mContext, yeePayBean.getMessage().get(0));
                    }
                } else {
                    ToastUtils.show(mContext, "支付请求失败，请稍后重试！");
                }
            }
        });
        queryYeePay((MyApplication) getApplication(), httpUtils, objData, this);
    }

    /**
     * The balance portion is fixed at "0", so the whole amount goes through Yee in je_pay.
     */
    private void payParameter(HashMap<String, String> objData) {
        objData.put("dh", orderNumber);
        objData.put("zhye", "0");
        objData.put("je_pay", money + "");
    }

    /**
     * Serializes the buyer id, supplier id and amount into "model". Its precondition is that the
     * "balanceBean" extra was supplied, because dataBean is dereferenced for id_user_master_gys.
     */
    private void topUpParameter(HashMap<String, String> objData) {
        HashMap<String, Object> model = new HashMap<>();
        model.put("id_cgs", buyerID);
        model.put("id_gys", supplierID);
        model.put("je", money);
        objData.put("model", JSON.toJSONString(model));
        objData.put("id_user_master_gys", dataBean.getId_user_master_gys() + "");
    }

    /**
     * A new helper is created per request so that each one carries its own success listener.
     * before shows the progress dialog, and after dismisses it whether the request succeeded or
     * failed.
     */
    private HttpHelper getHttp() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d(printTitle + "onAfter : " + s);
                VoucherCenterSelectorModeActivity.this.dismissDialog();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d(printTitle + "onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d(printTitle + "onBefore : " + request.toString());
                VoucherCenterSelectorModeActivity.this.showProgress("加载数据", "loading...");
                super.before(request);
            }
        };
    }

    public void queryYeePay(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        // Top-up mode posts to the fund-account service and order mode posts to the pay service;
        // queryALiPay and queryWeChatPay branch the same way.
        String s = "".equals(orderNumber) ? "/ServiceFundAccount/YeePay" : "ServicePay/YeePay";
        httpUtils.postHashMap(Constants.Url.BASE_URL + s, map);
    }

    private void queryBalance(MyApplication application, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(application, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServicePay/Add", map);
    }

    private void queryALiPay(MyApplication application, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(application, objData, activity);
        String s = "".equals(orderNumber) ? "/ServiceFundAccount/AliPay" : "/ServicePay/AliPay";
        httpUtils.postHashMap(Constants.Url.BASE_URL + s, map);
    }

    private void queryWeChatPay(MyApplication application, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(application, objData, activity);
        String s = "".equals(orderNumber) ? "/ServiceFundAccount/WxPay" : "/ServicePay/WxAppPay";
        httpUtils.postHashMap(Constants.Url.BASE_URL + s, map);
    }

    /**
     * Every request has the same shape: the user string under "valid" and the whole parameter map
     * as one JSON string under "obj". For example, {dh=A1} becomes obj={"dh":"A1"}.
     */
    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("valid", getUserString());
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Any visible dialog is dismissed before the field is replaced, so an overlapping request does
     * not leave an earlier dialog on screen that dismissDialog can no longer reach.
     */
    public void showProgress(String title, String msg) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    /**
     * Only SDK_PAY_FLAG_ALI messages are handled; any other what value falls through the switch
     * and is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG_ALI: {
                    // Wraps the raw result map from payV2 so its status code can be read.
                    PayResult payResult = new PayResult((Map) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(mContext, "支付成功");
                        finish();
                    } else {
                        ToastUtils.show(mContext, "支付失败");
                    }
                    break;
                }
            }
        }
    };
}

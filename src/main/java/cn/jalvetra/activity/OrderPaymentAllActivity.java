/*
 * Shows one payment or receipt record, or lets the user enter a new one, switching its layout on
 * the "identifying" and "sign" intent extras: "付款详情" shows an existing record, and "新增付款记录" or
 * "收款确认" create one, for an order ("订单") or a sales slip ("销单"). initData fills the views, onClick
 * routes taps to the date picker, the bank-account picker, the image chooser or the action
 * buttons, and asyncLoadingList posts one of six numbered requests (1 add, 2 delete payment, 3
 * confirm receipt, 4 fetch default bank, 5 cancel receipt, 6 delete receipt). An image picked in
 * onActivityResult is uploaded, and the handler stores the returned server path in address, which
 * later requests send as "filename". The bank fields, je_submit and opwt are shared between these
 * steps, and a successful action sets result 7 for the caller.
 */
package cn.jalvetra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.OrderPaymentAllEntity;
import cn.jalvetra.bean.OrderPaymentRecordsWhyTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.CameraDialog;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * @ClassName: OrderPaymentAllActivity
 * @Description: 订单的付款详情
 */

public class OrderPaymentAllActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Shows the payment-mode label built by getPayMode, while payment_payment shows the raw
     * flag_pay text.
     */
    @BindView(R.id.payment_why)
    TextView payment_why;
    @BindView(R.id.payment_payment)
    TextView payment_payment; //付款方式
    @BindView(R.id.payment_date)
    TextView payment_date; //计划付款时间
    @BindView(R.id.payment_paymentmoney)
    EditText payment_paymentmoney;//实付金额
    @BindView(R.id.payment_account_content)
    TextView tvAccountContent;//开户信息
    @BindView(R.id.payment_remark_content)
    TextView payment_remark_content;//备注
    @BindView(R.id.payment_accessory_content)
    TextView payment_accessory_content; //附件

    @BindView(R.id.payment_account_qiehuan)
    TextView payment_account_qiehuan;//开户账号切换---修改
    @BindView(R.id.payment_accessory_qiehuan)
    TextView payment_accessory_qiehuan; //图片切换--上传
    @BindView(R.id.payment_ok_and_no)
    TextView payment_ok_and_no; //是否审核

    @BindView(R.id.payment_button)
    TextView payment_button;  //增加或者删除付款记录
    @BindView(R.id.payment_button_shanchu)
    TextView payment_button_shanchu; //删除
    @BindView(R.id.payment_accessory_linear)
    LinearLayout payment_accessory_linear; //上传图片
    @BindView(R.id.iv_payment_accessory)
    ImageView iv;//显示从服务器获取到的图片

    @BindView(R.id.payment_watercourse)
    TextView payment_watercourse; //流水单号

    @BindView(R.id.payment_watercourse_linear)
    LinearLayout payment_watercourse_linear;
    @BindView(R.id.payment_payment_linear)
    LinearLayout payment_payment_linear;

    @BindView(R.id.payment_paymentmoney_linear)
    LinearLayout payment_paymentmoney_linear;

    @BindView(R.id.payment_remark_linear)
    LinearLayout payment_remark_linear;
    @BindView(R.id.payment_remark_linear_two)
    LinearLayout payment_remark_linear_two;
    @BindView(R.id.payment_remark_edit)
    EditText payment_remark_edit;

    @BindView(R.id.view_id_01)
    View view_id_01;
    @BindView(R.id.view_id_02)
    View view_id_02;

    @BindView(R.id.payment_date_linear)
    LinearLayout payment_date_linear; //计划付款时间
    @BindView(R.id.payment_account_linear)
    LinearLayout payment_account_linear; //开户账号信息

    /**
     * Chooses the screen mode that initData and onClick switch on. A switch on a null String
     * throws NullPointerException, so the launching intent must supply this extra.
     */
    private String identifying;
    /**
     * Inside asyncLoadingList the int parameter of the same name hides this field, so that method
     * reaches it as OrderPaymentAllActivity.this.sign.
     */
    private String sign; //销单or订单

    /**
     * Kept as text and parsed with Double.valueOf on each check, so it must hold a number.
     * initData replaces a missing or empty extra with "0".
     */
    private String je; //待付款金额
    /**
     * Set only after the amount check passes, then sent as "je" by request 1.
     */
    private String je_submit = ""; //本次提交的金额
    /**
     * Order number sent as "dh_order" by request 1 and as "dh" by request 4. A missing extra
     * becomes "".
     */
    private String dh_order;
    /**
     * Set only in the "付款详情" mode. Requests 2, 3, 5 and 6 and the voucher upload in the handler
     * all read it.
     */
    private OrderPaymentRecordsWhyTwo opwt;

    /**
     * Server path of the uploaded voucher image, written by the handler. asyncLoadingList sends it
     * as "filename" whenever it is non-empty.
     */
    private String address; //生成的路径
    /**
     * The three bank fields are filled either by the request 4 response or by the data
     * BankAccountActivity returns. Request 1 turns any null among them into "" before sending.
     */
    private String khr;//开户人
    private String name_bank;//开户银行
    private String account_bank;//银行开户账号
    /**
     * Set as a side effect of getPayMode, and initData reads it right after that call to show or
     * hide the bank text.
     */
    private boolean isShowBankMsg;

    /**
     * Local file path of the picked image; it is what HttpMultipartPost uploads.
     */
    public String pathGo;
    /**
     * resultTitle and resultTitleS are the request codes onActivityResult switches on to read the
     * picked image's path.
     */
    public final int resultTitle = 1;
    public final int resultTitleS = 0;
    public final int resulCamera = 2;
    /**
     * Values for Message.what that the upload callback sends to the handler.
     */
    private final int success = 1;
    private final int unSuccess = 2;

    /**
     * Created when the activity is built, so it posts to that thread's looper. This lets the
     * upload callback hand its result back to the view-owning thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case success:
                    // msg.obj is the server path taken from the upload response's data.
                    address = (String) msg.obj;
                    iv.setVisibility(View.VISIBLE);
                    // The stored path is relative, so BASE_URL is prefixed before loading it.
                    Picasso.with(mContext).load(Constants.Url.BASE_URL + address).into(iv);
                    // Only an existing record attaches the voucher at once. In the add modes the
                    // path waits in address and goes out as "filename" with request 1.
                    if ("付款详情".equals(identifying)) {
                        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
                        data.add(getAccountEntity());


                        Hashtable<String, Object> hash = new Hashtable<String, Object>();

                        // The AddVoucher body pairs the record's dh with the new file path, e.g.
                        // {"dh":…, "new_filename":…}.
                        hash.put("dh", opwt.getDh());
                        hash.put("new_filename", address);
                        String gsonHash = JSON.toJSONString(hash);

                        RequestSignEntity requestTwo = new RequestSignEntity();
                        requestTwo.setContent(gsonHash);
                        requestTwo.setTitle(StataicHttpEntiy.obj);
                        data.add(requestTwo);
                        // Unlike asyncLoadingList, this call builds its URL from
                        // Constants.Url.BASE_URL, not StataicHttpEntiy.Url_2.
                        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServicePay/AddVoucher", data) {
                            @Override
                            public void result(String result) {
                                //记录新的凭证地址
                                opwt.setFilename(address);
                                LogUtils.d("OrderPaymentAll AddVoucher : " + result);
                                // Sets result 7 without finishing, so the caller sees it when the
                                // user leaves the screen.
                                setResult(7);
                            }
                        }.execute();

                    }
                    break;
                case unSuccess:
                    break;
            }

        }
    };


    /**
     * Maps flag_pay to the label shown in payment_why and sets isShowBankMsg. The online-payment
     * case gets a card-payment label and hides the bank text, "线下支付" keeps its own text and shows
     * the bank text, and every other value keeps its text and hides it.
     */
    private String getPayMode(OrderPaymentRecordsWhyTwo be) {
        String mode;
        // Every branch below overwrites this first value.
        isShowBankMsg = true;
        LogUtils.d("payment mode : " + be.getFlag_pay());
        switch (be.getFlag_pay()) {
            case "易宝网银":
                //线上支付
                mode = "信用卡/储值卡付款";
                isShowBankMsg = false;
                break;
            case "线下支付":
                mode = be.getFlag_pay();
                isShowBankMsg = true;
                break;
            default:
                isShowBankMsg = false;
                mode = be.getFlag_pay();
        }
        return mode;
    }

    @Override
    protected void initData() {

        // All three extras are read before the mode switch, since both branches use je and
        // dh_order.
        identifying = getIntent().getStringExtra("identifying");
        sign = getIntent().getStringExtra("sign");
        je = getIntent().getStringExtra("je");

        if (je == null || "".equals(je)) {
            je = "0";
        }
        dh_order = getIntent().getStringExtra("dh_order");
        if (dh_order == null) {
            dh_order = "";
        }
        // Only the three mode strings have cases; any other value leaves the layout as inflated.
        switch (identifying) {
            case "付款详情"://订单 销售

                // The record arrives as a Serializable extra and is used without a null check, so
                // this mode needs it.
                opwt = (OrderPaymentRecordsWhyTwo) getIntent().getSerializableExtra("opwt");
                LogUtils.d("OrderPaymentAll OrderPaymentRecordsWhyTwo : " + opwt);
                payment_why.setText(getPayMode(opwt));
                // Bank details are shown only for offline payments, as decided in getPayMode.
                if (isShowBankMsg) {
                    tvAccountContent.setVisibility(View.VISIBLE);
                } else {
                    tvAccountContent.setVisibility(View.GONE);
                }
                payment_payment.setText(opwt.getFlag_pay());
                payment_watercourse.setText("流水号：" + opwt.getDh());

                // Runs before any view changes, so a create date that cannot be parsed stops here.
                String date_zf = dateToTime();
                // A record with a voucher shows the image and hides the attachment text; a record
                // without one does the opposite.
                if (!"".equals(opwt.getFilename())) {
                    iv.setVisibility(View.VISIBLE);
                    payment_accessory_content.setVisibility(View.GONE);
                    Picasso.with(mContext).load(Constants.Url.BASE_URL + opwt.getFilename()).into(iv);
                } else {
                    payment_accessory_content.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);
                }
                // A create date containing 1900-01-01 is shown as blank instead of as that date.
                payment_date.setText(date_zf.contains("1900-01-01") ? "" : date_zf);
                double je_payment = opwt.getJe();
                // The stored amount is shown with two decimals through JeShow.
                payment_paymentmoney.setText(Validation.JeShow(je_payment, 2));

                tvAccountContent.setText("开户人：" + opwt.getKhr() + "\n开户银行：" + opwt.getName_bank() + "\n开户账号：" + opwt.getAccount_bank());

                // An empty or null remark shows "无备注信息" instead.
                payment_remark_content.setText("".equals(opwt.getRemark()) || opwt.getRemark() == null ? "无备注信息" : opwt.getRemark());
                payment_account_qiehuan.setText("修改  ");
                payment_ok_and_no.setText(getState(opwt.getFlag_state()));

                // The buttons depend on both sign and flag_state; per getState, state 1 is
                // unaudited and 2 is audited.
                if ("订单".equals(sign)) {

                    setTitle("付款详情");
                    // An unaudited order payment can be deleted. Any other state hides the button
                    // and shows the attachment text again.
                    if (opwt.getFlag_state() == 1) {
                        payment_button.setText("删除付款记录");
                        payment_accessory_content.setVisibility(View.GONE);
                        payment_button.setVisibility(View.VISIBLE);
                    } else {
                        payment_accessory_content.setVisibility(View.VISIBLE);
                        payment_button.setVisibility(View.GONE);
                    }
                } else if ("销单".equals(sign)) {

                    setTitle("收款详情");
                    // An unaudited sales receipt gets both confirm and delete buttons, an audited
                    // one only cancel, and any other state no main button.
                    if (opwt.getFlag_state() == 1) {
                        payment_button.setText("确认收款");
                        payment_button.setVisibility(View.VISIBLE);

                        payment_button_shanchu.setText("删除收款");
                        payment_button_shanchu.setVisibility(View.VISIBLE);

                    } else if (opwt.getFlag_state() == 2) {
                        payment_button.setText("取消收款");
                        payment_button.setVisibility(View.VISIBLE);

                    } else {
                        payment_button.setVisibility(View.GONE);
                    }

                }
                // The detail mode is read-only: the amount field loses focus and background, and
                // the remark editor and switch links are hidden.
                payment_paymentmoney.setFocusable(false);
                payment_paymentmoney.setBackgroundResource(0);
                payment_remark_edit.setVisibility(View.GONE);
                payment_remark_linear_two.setVisibility(View.GONE);
                payment_account_qiehuan.setVisibility(View.GONE);
                payment_accessory_qiehuan.setText("");


                break;
            // The two add modes share this setup and differ only in titles, button text and
            // toolbar action.
            case "新增付款记录":
            case "收款确认"://销单
                double jeWhy = Double.valueOf(je);
                // A whole number drops its decimals: je "500" shows "500". Otherwise two decimals
                // are used: "12.5" shows JeShow(12.5, 2).
                String jeShowAdd = (jeWhy % 1 == 0 ? "" + (int) jeWhy : Validation.JeShow(jeWhy, 2));
                payment_paymentmoney.setText(jeShowAdd);
                // onCreateDialog later splits this text on "-", so it must keep a year-month-day
                // form with three numeric parts.
                payment_date.setText(TimeUtil.getDay(0));
                if ("订单".equals(sign)) {
                    setTitle("新增付款记录");
                } else if ("销单".equals(sign)) {
                    setTitle("新增收款记录");
                }
                // Both toolbar actions call confirm, which runs the same checks as the add branch
                // of onClick.
                if ("收款确认".equals(identifying)) {
                    setTvAction(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirm();
                        }
                    });
                    payment_button.setText("收款确认");
                } else {
                    setTvAction(R.string.add, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirm();
                        }
                    });
                    payment_button.setText("增　　加");
                }
                payment_accessory_qiehuan.setText("上传  ");

                // The amount is editable here and gets focus, so the user can change the prefilled
                // outstanding amount.
                payment_paymentmoney.setFocusable(true);
                payment_paymentmoney.setBackgroundResource(R.drawable.bg_edittext_pressed);
                payment_paymentmoney.setFocusableInTouchMode(true);
                payment_paymentmoney.requestFocus();


                // A new record has no serial number or stored remark yet, so those rows are
                // hidden; payment_remark_edit stays for input.
                payment_watercourse_linear.setVisibility(View.GONE);
                view_id_02.setVisibility(View.GONE);
                payment_remark_linear.setVisibility(View.GONE);

                //异步请求
                asyncLoadingList(4);
                break;

        }

    }

    @Override
    protected void initViews() {
        // The date and account rows listen in every mode, and onClick itself ignores them outside
        // the add modes.
        payment_date_linear.setOnClickListener(this);
        payment_account_linear.setOnClickListener(this);

        payment_button_shanchu.setOnClickListener(this); //删除收款记录
        payment_accessory_linear.setOnClickListener(this);

        payment_button.setOnClickListener(this);

    }


    @Override
    protected int getContentViewId() {
        return R.layout.order_payment_all_activity;
    }

    /**
     * Reads a .NET style date from rq_create. "/Date(1500000000000)/" yields the text between the
     * first "(" and the next ")", here 1500000000000, which must parse as a long before it is
     * formatted. Text without "(" throws ArrayIndexOutOfBoundsException.
     */
    private String dateToTime() {
        //有.NET特色的 时间转换
        String dateEnd = opwt.getRq_create().split("\\(")[1].split("\\)")[0];
        long longHT = Long.valueOf(dateEnd);
        return TimeUtil.LonggetStringDate(longHT);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.payment_date_linear:
                // The planned date can be changed only while adding a record.
                if ("新增付款记录".equals(identifying) || "收款确认".equals(identifying)) {

                    onCreateDialog(payment_date).show();
                }
                break;
            case R.id.payment_account_linear:
                if ("新增付款记录".equals(identifying) || "收款确认".equals(identifying)) {
                    // Request code 6 is passed, but onActivityResult picks up the returned account
                    // by resultCode 6.
                    startActivityForResult(new Intent(this, BankAccountActivity.class).
                            putExtra("id_gys", getIntent().getLongExtra("id_gys", 0)).
                            putExtra("sign", "付款"), 6);
                }
                break;
            //上传图片
            case R.id.payment_accessory_linear:
                // Whatever image comes back is handled in onActivityResult under request code
                // resultTitleS or resultTitle.
                CameraDialog cd = new CameraDialog(this,R.style.ActionSheetDialogStyle,R.layout.image_choose_dialog);
                cd.show();
                break;
            case R.id.payment_button:
                if ("新增付款记录".equals(identifying)) {
                    //增加付款记录
                    double paymentmoney = Double.valueOf(payment_paymentmoney.getText().toString().trim() != null && !"".equals(payment_paymentmoney.getText().toString().trim()) ? payment_paymentmoney.getText().toString().trim() : "0");
                    double je_why = Double.valueOf(je);
                    // With je "500": 120 passes, 600 gives the too-large toast, and 0 gives the
                    // other toast.
                    if (paymentmoney > 0) {
                        if (paymentmoney <= je_why) {
                            // je_submit holds the two-decimal amount that case 1 sends. je keeps
                            // the outstanding amount as the cap for later taps. For example, with
                            // je "500", entering 120 sends 120 formatted by JeShow.
                            je_submit = Validation.JeShow(paymentmoney, 2);//保留两位小数
                            asyncLoadingList(1);
                        } else {
                            Toast.makeText(this, "亲,【付款金额】不能多于【待付款金额】", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "亲,【付款金额】不能【小于<1】", Toast.LENGTH_SHORT).show();
                    }

                } else if ("付款详情".equals(identifying)) {
                    // The button text set in initData decides which request the confirm dialog
                    // sends.
                    String buttonString = payment_button.getText().toString().trim();
                    if ("订单".equals(sign)) {
                        if ("删除付款记录".equals(buttonString)) {
                            dialAuditDialog("是否删除此付款?", 2);
                        }
                    } else if ("销单".equals(sign)) {
                        if ("确认收款".equals(buttonString)) {
                            dialAuditDialog("是否确认收款?", 3);
                        } else if ("取消收款".equals(buttonString)) {
                            dialAuditDialog("是否取消收款?", 5);
                        }

                    }

                } else if ("收款确认".equals(identifying)) {

                }
                break;
            case R.id.payment_button_shanchu://删除收款记录
                // This button is shown only for an unaudited sales receipt; it sends request 6
                // after confirmation.
                dialAuditDialog("是否删除此收款?", 6);
                break;

        }

    }

    /**
     * Builds the request list from the account entity plus one body selected by the code, posts it
     * with a progress dialog, and handles the reply by the same code. Requests 2, 3, 5 and 6 read
     * opwt, so they belong to the detail mode.
     */
    private void asyncLoadingList(int sign) {
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());


        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        // Any uploaded voucher path rides along on every request; request 4 clears it again below.
        if (address != null && !"".equals(address)) {
            hash.put("filename", address);
        }
        String tishi = "";
        String url_All = "";
        switch (sign) {
            case 1://新增付款记录
                // New records are always marked with flag_pay "offlink".
                hash.put("flag_pay", "offlink");
                hash.put("dh_order", dh_order);
                String date_f = payment_date.getText().toString().trim();
                hash.put("rq_create", date_f);
                hash.put("je", je_submit);
                if (khr == null) {
                    khr = "";
                }
                hash.put("khr", khr);
                if (name_bank == null) {
                    name_bank = "";
                }
                hash.put("name_bank", name_bank);
                if (account_bank == null) {
                    account_bank = "";
                }
                hash.put("account_bank", account_bank);
                String remark = payment_remark_edit.getText().toString().trim();
                hash.put("remark", remark);
                tishi = "正在添加中....";

                // The field sign, not the parameter, picks the endpoint. If it matches neither
                // value, url_All stays "" and the post goes to the bare base URL.
                if ("订单".equals(OrderPaymentAllActivity.this.sign)) {
                    url_All = "ServicePay/Add";
                } else if ("销单".equals(OrderPaymentAllActivity.this.sign)) {
                    url_All = "ServiceSalePay/Add";
                }
                break;
            case 2: //删除付款记录
                tishi = "正在删除中....";
                hash.put("dh", opwt.getDh());
                url_All = "ServicePay/Delete";
                break;
            case 3: //确认收款
                tishi = "正在加载中....";
                hash.put("dh", opwt.getDh());
                url_All = "ServiceSalePay/Confirm";
                break;
            //异步请求默认的收款银行
            case 4:
                tishi = "正在获取中....";
                // The bank lookup needs only the order number, so anything put earlier is dropped.
                hash.clear();
                hash.put("dh", dh_order);
                url_All = "ServiceOrder/Pay";
                break;
            case 5://取消收款
                tishi = "取消付款中....";
                hash.put("dh", opwt.getDh());
                url_All = "ServiceSalePay/CancelRecord";
                break;
            case 6://删除收款记录
                tishi = "正在删除中....";
                hash.put("dh", opwt.getDh());
                url_All = "ServiceSalePay/Delete";
                break;
        }
        String content = JSON.toJSONString(hash);

        // Only ServicePay/Add gets this wrapper, with the body nested as a JSON string, e.g.
        // {"zhye":0,"salePay":"{\"je\":\"120.00\",…}"}. Every other endpoint gets the body itself.
        Hashtable<String, Object> contents = new Hashtable<String, Object>();
        contents.put("zhye", 0);
        contents.put("salePay", content);
        // 请求网络
        RequestSignEntity requestTwo = new RequestSignEntity();
        if (url_All.contentEquals("ServicePay/Add")) {
            requestTwo.setContent(JSON.toJSONString(contents));

        } else {
            requestTwo.setContent(content);

        }
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        Log.e("请求的数据data",data.toString());
        // Closed first thing in result, whatever the outcome.
        ProgressDialogUtil.show(this, tishi);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url_All, data) {
            @Override
            public void result(String result) {

                Log.e("付款中详细",result);


                ProgressDialogUtil.close();
                String tishi = "";
                // An empty reply shows the network-error toast; otherwise the reply is parsed by
                // the same code that built the request.
                if (!"".equals(result)) {
                    switch (sign) {

                        case 1://新增付款记录
                        case 2:
                        case 3:
                        case 5:  //取消收款
                        case 6:
                            // Actions 1, 2, 3, 5 and 6 share one reply shape of success plus a
                            // Message array.
                            OrderPaymentAllWhat alc = JsonUtils.fromJson(result, OrderPaymentAllWhat.class);
                            if (alc.isSuccess()) {
                                String title = "";
                                switch (sign) {

                                    case 1:
                                        title = "添加成功";
                                        break;
                                    case 2:
                                    case 6:
                                        title = "删除成功";
                                        break;
                                    case 3:
                                        title = "收款成功";
                                        break;
                                    case 5:
                                        title = "取消成功";
                                        break;

                                }
                                Toast.makeText(OrderPaymentAllActivity.this, title, Toast.LENGTH_SHORT).show();
                                // Result 7 tells the caller the list changed; the screen closes
                                // only on success.
                                setResult(7);
                                finish();
                            } else {
                                // On failure the first server message is shown through the toast
                                // at the end.
                                tishi = alc.getMessage()[0];
                            }
                            break;
                        case 4:
                            // Parsed into the subclass so the data field can be typed as
                            // OrderPaymentAllEntity.
                            AllResultObjectClass<OrderPaymentAllEntity> alcTwo = JsonUtils.fromJson(result, OrderPaymentAllWhy.class);

                            if (alcTwo.isSuccess()) {
                                OrderPaymentAllEntity opae = alcTwo.getData();
                                LogUtils.d("OrderPaymentAll PaySetting : " + (opae != null ? opae.getPaySetting() : null));

                                // A success with no data keeps the bank fields unchanged and
                                // reports that no default account exists.
                                if (opae != null) {
                                    khr = opae.getKhr();
                                    name_bank = opae.getName_bank();
                                    account_bank = opae.getAccount_bank();
                                    tvAccountContent.setVisibility(View.VISIBLE);
                                    tvAccountContent.setText("开户人：" + khr + "\n开户银行：" + name_bank + "\n" +
                                            "开户账号：" + account_bank);

                                } else {
                                    tishi = "没有默认银行账号信息!";
                                }
                            } else {
                                tishi = alcTwo.getMessage().get(0);
                            }
                            break;
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                // One toast covers every failure path; a success in cases 1–6 shows its own toast
                // before this point.
                if (!"".equals(tishi)) {
                    Toast.makeText(OrderPaymentAllActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }


            }
        }.execute();

    }

    /**
     * Concrete subclass that gives JsonUtils.fromJson a class whose superclass carries
     * OrderPaymentAllEntity as its type argument.
     */
    public class OrderPaymentAllWhy extends AllResultObjectClass<OrderPaymentAllEntity> {

    }

    /**
     * Reply shape for the add, delete, confirm and cancel requests: a success flag and an array of
     * messages whose first entry is shown on failure.
     */
    class OrderPaymentAllWhat {
        private boolean success;
        private String[] Message;

        public OrderPaymentAllWhat() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }
    }


    /**
     * Same checks as the 新增付款记录 button branch in onClick. The amount must be above 0 and at most
     * je. On success, je_submit holds the amount sent.
     */
    public void confirm() {
        //增加付款记录
        double paymentmoney = Double.valueOf(payment_paymentmoney.getText().toString().trim() != null && !"".equals(payment_paymentmoney.getText().toString().trim()) ? payment_paymentmoney.getText().toString().trim() : "0");
        double je_why = Double.valueOf(je);
        if (paymentmoney > 0) {
            if (paymentmoney <= je_why) {
                je_submit = Validation.JeShow(paymentmoney, 2); //保留两位数小数
                asyncLoadingList(1);

            } else {
                Toast.makeText(this, "亲,【付款金额】不能多于【待付款金额】", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "亲,【付款金额】不能【小于<1】", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a date picker seeded from the view's current text and writes the chosen date back as
     * year-month-day with two-digit month and day. The text must split on "-" into three integers,
     * or parsing throws. The picker's month is zero-based, so month 2 becomes "03" and day 7
     * becomes "07".
     */
    private Dialog onCreateDialog(final TextView text) {
        String[] date = text.getText().toString().split("-");
        Log.e("切割出来", date[0] + "kkk" + date[1] + "pppp" + date[2]);
        DatePickerDialog.OnDateSetListener dateListener =
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int day) {


                        String month_s = "" + (month + 1);
                        if (month + 1 < 10) {
                            month_s = "0" + month_s;
                        }
                        String dayOfMonth_s = "" + day;
                        if (day < 10) {
                            dayOfMonth_s = "0" + dayOfMonth_s;
                        }
                        // Update your TextView with the date here
                        text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
                    }
                };

        return new DatePickerDialog(this, dateListener,
                Integer.valueOf(date[0]),
                Integer.valueOf(date[1]) - 1, //月份从0开始算,所以得减一
                Integer.valueOf(date[2]));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case resultTitleS:
                    if (data != null) {
                        uri = data.getData();
                        // The gallery result is turned into a file path by GalleryAddressTool.
                        pathGo = GalleryAddressTool.getPath(OrderPaymentAllActivity.this, uri);

                    }
                    break;
                case resultTitle:
                    if (data != null) {
                        uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};

                        // 好像是android多媒体数据库的封装接口，具体的看Android文档

                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        if (cursor != null) {
                            try {
                                // 按我个人理解 这个是获得用户选择的图片的索引值
                                int column_index = cursor
                                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                                // 将光标移至开头 ，这个很重要，不小心很容易引起越界

                                cursor.moveToFirst();

                                // 最后根据索引值获取图片路径
                                pathGo = cursor.getString(column_index);
                            } finally {
                                // Closed in finally so the cursor is released even if the column
                                // lookup throws.
                                cursor.close();
                            }
                        }
                    }
                    break;

            }
            System.err.println("路径" + pathGo);
            // The attachment text shows the local path until the server path arrives.
            payment_accessory_content.setText(pathGo);


            // 上传凭证
            new HttpMultipartPost(OrderPaymentAllActivity.this, pathGo, getAccountEntity()) {

                @Override
                public void result(String result) {
                    LogUtils.d("凭证上传 orderPaymentAll result :　" + result);
                    // A null or empty reply sends no message, so the handler never runs and
                    // address stays as it was.
                    if (!"".equals(result) && result != null) {
                        AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);

                        Message msg = new Message();
                        if (aoc.isSuccess()) {
                            // The data field holds the stored file's server path, which becomes
                            // the handler's msg.obj.
                            String userPic = aoc.getData().toString();
                            msg.what = success;
                            msg.obj = userPic;
                        } else {
                            msg.what = unSuccess;
                        }
                        handler.sendMessage(msg);
                    }


                }
            }.execute();
        } else if (resultCode == 6 && data != null) {
            //返回的银行账号信息
            khr = data.getStringExtra("khr");
            name_bank = data.getStringExtra("name_bank");
            account_bank = data.getStringExtra("account_bank");
            tvAccountContent.setVisibility(View.VISIBLE);
            tvAccountContent.setText("开户人：" + khr + "\n开户银行：" + name_bank + "\n" +
                    "开户账号：" + account_bank);

        }
    }


    /**
     * Maps flag_state to its label: 0 voided, 1 unaudited, 2 audited, and any other value "".
     */
    private String getState(int sign) {
        String state = "";
        switch (sign) {
            case 0:
                state = "已作废";
                break;
            case 1:
                state = "未审核";
                break;
            case 2:
                state = "已审核";
                break;
        }
        return state;
    }


    /**
     * Shows a yes/no dialog whose text is the number argument. Only the sytem_password view sends
     * asyncLoadingList with the given code, and both it and system_data dismiss the dialog.
     */
    private void dialAuditDialog(String number, final int sign) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        // Outside taps cannot dismiss it, so the user must choose one of the two views.
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView system_dialog_title = (TextView) dialog.findViewById(R.id.system_dialog_title);

        system_dialog_title.setText("友情提示");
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
                asyncLoadingList(sign);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}

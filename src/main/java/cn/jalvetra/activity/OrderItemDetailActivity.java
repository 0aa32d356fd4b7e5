/*
 * Shows one purchase order handed in through the launching Intent and offers the actions that fit
 * its state. initData reads the order and buyer id from the Intent extras, and initViews then
 * fills the bound views from that order, so it depends on initData having run first. alterButton
 * picks the bottom buttons from the numeric state code. Taps reach the goods list through
 * ButterKnife and everything else through the shared onClick, which opens detail screens or starts
 * network calls. Cloning and voiding each send a request list of account entity plus JSON payload,
 * and both close this screen when the server reports success.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.CustomerServiceBean;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.OrderFragment;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.BaseRequest;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderItemDetailActivity extends ToolbarActivity implements View.OnClickListener{

    /**
     * Order being shown, set once in initData from the "particulars" extra and read by nearly
     * every method afterwards.
     */
    private OrderFormEntity mOrder;
    /**
     * Buyer id from the "cgs_id" extra, 0 when absent; sent as id_cgs when confirming receipt.
     */
    private long buyerID;

    @BindView(R.id.dh_buyer_go)
    TextView dh_buyer_go;
    @BindView(R.id.date_buyer_gogo)
    TextView date_buyer_gogo;
    @BindView(R.id.df_buyer_gogo)
    TextView df_buyer_gogo;
    @BindView(R.id.xx_buyer_gogo)
    TextView xx_buyer_gogo;
    @BindView(R.id.yf_buyer_gogo)
    TextView yf_buyer_gogo;
    @BindView(R.id.tv_detail_remarks)
    TextView remarks;

    /*左上角布局,订单状态布局*/
    @BindView(R.id.order_detail_state_ly)
    LinearLayout orderStateLy;   //订单状态布局
    @BindView(R.id.order_detail_state_tv)
    TextView order_detail_state_tv;   //订单状态
    @BindView(R.id.order_detail_amount_tv)
    TextView order_detail_amount_tv;  //订单金额
    @BindView(R.id.order_pay_state_tv)
    TextView order_pay_state_tv;  //已付记录

    /*订单状态下面,付款入口*/
    @BindView(R.id.order_detail_pay_record_ly)
    LinearLayout orderPayRecordLy ;   //已付记录布局
    @BindView(R.id.order_detail_pay_btn)
    TextView order_detail_pay_btn ;   //去付款

    /*商品清单*/
    @BindView(R.id.order_detail_commodity_list_ly)
    RelativeLayout orderCommodityListLy ;   //商品清单布局
    @BindView(R.id.order_detail_commodity_count_tv)
    TextView order_detail_commodity_count_tv ;   //商品件数

    /*第二节布局,出库发货布局*/
    @BindView(R.id.order_detail_outbound_send_ly)
    RelativeLayout orderOutboundSendLy ;   //出库发货布局
    @BindView(R.id.order_detail_outbound_send_state_tv)
    TextView order_detail_outbound_send_state_tv ;   //出库发货状态

    /*第三节布局,赠品布局*/
    @BindView(R.id.order_detail_gift_ly)
    RelativeLayout orderGiftLy ;   //赠品布局
    @BindView(R.id.order_detail_gift_label_tv)
    TextView order_detail_gift_label_tv ;   //赠品标签Tv   赠品个数

    /*第四节布局,交货信息*/
    @BindView(R.id.order_detail_delivery_date_tv)
    TextView order_detail_delivery_date_tv ;   //交货日期
    @BindView(R.id.order_detail_receive_good_person)
    TextView order_detail_receive_good_person ;   //收货人
    @BindView(R.id.order_detail_receive_good_person_phone)
    TextView order_detail_receive_good_person_phone ;   //收货人电话
    @BindView(R.id.order_detail_fapiao_tv)
    TextView order_detail_fapiao_tv ;   //发票

    /*第五节备注信息*/
    @BindView(R.id.order_detail_beizhu_ly)
    RelativeLayout orderBeizhuLog ;   //备注布局

    /*第六节操作日志 */
    @BindView(R.id.order_detail_opera_log_ly)
    RelativeLayout orderOperaLog ;   //操作日志

    /*底部操作按钮*/
    @BindView(R.id.buyer_order_cancel_btn)
    TextView cancelOrderBtn ;  //底部再次购买按钮
    /**
     * Its label, set in alterButton, is what onClick compares to choose between confirming receipt
     * and voiding.
     */
    @BindView(R.id.buyer_order_copy_btn)
    TextView copyOrderBtn ;    //底部作废/收货确认按钮

    public OrderItemDetailActivity() {
    }

    /**
     * Reads mOrder straight away, so initData must already have filled it; the toolbar action
     * opens customer-service chat.
     */
    @Override
    protected void initViews() {
        setTitle(R.string.buyer_order_detail_title);
        setAction1(R.drawable.ic_customer_service_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactCustomerService();
            }
        });

        double je_pay = mOrder.getJe_pay();   // 扣款金额(应付)
        double je_payed = mOrder.getJe_payed(); //已付金额
        // Outstanding amount drives the payment record text, the pay button and the due text; for
        // example je_pay 120 and je_payed 50 give 70, so the record reads unpaid and the pay
        // button shows.
        double yesAndNoFK = mOrder.getJe_pay()-mOrder.getJe_payed() ; //未付款
        String dateText = dateToTime() ;
        String invoice = getInvoiceMsg();

        order_detail_state_tv.setText(mOrder.getMc_flag_state());
        dh_buyer_go.setText(mOrder.getDh());
        // Creation date text is the part of Rq_create between the parentheses, cut out by
        // TimeUtil.getIncisionText.
        date_buyer_gogo.setText(TimeUtil.getIncisionText(mOrder.getRq_create() , "\\(" , "\\)"));
        order_detail_amount_tv.setText("￥"+ Validation.JeShow(je_pay , 2));
        yf_buyer_gogo.setText("￥"+ Validation.JeShow(je_payed , 2));
        String paymentRecords = getPaymentRecords(yesAndNoFK);   //已付记录
        order_pay_state_tv.setText(paymentRecords);
        df_buyer_gogo.setText("待付金额　￥"+ Validation.JeShow(yesAndNoFK , 2));
        // Outbound and shipping state names share one view, joined by a slash.
        order_detail_outbound_send_state_tv.setText(mOrder.getFlag_out_mc()+"/"+mOrder.getFlag_fh_mc());
        order_detail_commodity_count_tv.setText("");      //商品件数

        order_detail_gift_label_tv.setText("0");
        // A delivery date formatted as the sentinel checked here stands for no deadline and is
        // shown as 无限制 instead.
        order_detail_delivery_date_tv.setText(dateText.contains("1900-01-01")? "无限制":dateText);//交货日期
        order_detail_receive_good_person.setText(mOrder.getShr());
        order_detail_receive_good_person_phone.setText(mOrder.getPhone());
        xx_buyer_gogo.setText(mOrder.getAddress());
        order_detail_fapiao_tv.setText(invoice);        //发票

        // May show or hide the payment record section and the second bottom button, overriding the
        // layout defaults.
        alterButton(mOrder.getFlag_state()); //根据订单状态改变底部样式

        remarks.setText(mOrder.getRemark().equals("") ? "" : mOrder.getRemark());  //备注信息

        // Hidden, yet initEvent still registers a click for it that only shows a toast.
        orderGiftLy.setVisibility(View.GONE);  //暂时隐藏赠品

        initEvent();
    }

    @Override
    protected void initData() {
        // Callers must pass the order as a Serializable under "particulars" for initViews to have
        // anything to read.
        mOrder = (OrderFormEntity) getIntent().getSerializableExtra("particulars");
        buyerID = getIntent().getLongExtra("cgs_id",0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_item_details;
    }

    /**
     * Routes taps on all these views to onClick, which switches on the view id.
     */
    private void initEvent() {

        order_detail_pay_btn.setOnClickListener(this);
        orderStateLy.setOnClickListener(this) ;
        orderPayRecordLy.setOnClickListener(this) ;
        orderOutboundSendLy.setOnClickListener(this) ;
        orderGiftLy.setOnClickListener(this);
        orderOperaLog.setOnClickListener(this);
        orderBeizhuLog.setOnClickListener(this);
        cancelOrderBtn.setOnClickListener(this);
        copyOrderBtn.setOnClickListener(this);

    }

    /* 交货日期: 取括号中的时间戳转为日期文本 */
    private String dateToTime() {
        // Takes the text between the first '(' and the next ')' of Rq_jh, e.g. "(1500000000000)"
        // gives 1500000000000, which is parsed to a long and formatted by TimeUtil; text without
        // such a bracketed number makes the split indexing or Long.valueOf throw.
        String dateEnd = mOrder.getRq_jh().split("\\(")[1].split("\\)")[0];
        long longHT = Long.valueOf(dateEnd);
        return TimeUtil.LonggetStringDate(longHT);
    }

    /* 根据订单状态选择性的显示底部菜单 */
    private void alterButton(int state) {

        // State codes not listed leave both buttons and the payment record section as the layout
        // defines them.
        switch (state){
            // Zero state: payment records are hidden and only buy again remains.
            case 0:
                if (orderPayRecordLy.getVisibility()==View.VISIBLE){
                    orderPayRecordLy.setVisibility(View.GONE);
                }
                cancelOrderBtn.setText("再次购买");
                copyOrderBtn.setVisibility(View.GONE);
                break;
            // State 10 is the only one offering voiding; this label must match the string onClick
            // compares.
            case 10:
                cancelOrderBtn.setText("再次购买");
                copyOrderBtn.setText("订单作废");
                break;
            // States 20 to 60 force the payment record section visible and hide the second button.
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
                if (orderPayRecordLy.getVisibility() == View.GONE) {
                    orderPayRecordLy.setVisibility(View.VISIBLE);
                }
                cancelOrderBtn.setText("再次购买");
                copyOrderBtn.setVisibility(View.GONE);
                break;

            // State 70 shows the second button again as confirm receipt, the other label onClick
            // matches.
            case 70:
                copyOrderBtn.setVisibility(View.VISIBLE);
                cancelOrderBtn.setText("再次购买");
                copyOrderBtn.setText("收货确认");
                break;
            case 80:
                copyOrderBtn.setVisibility(View.VISIBLE);
                cancelOrderBtn.setText("再次购买");
                copyOrderBtn.setVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    private String getPaymentRecords(double yesAndNoFK) {
        String jiluText;
        if (yesAndNoFK == 0){ //已付款
            jiluText = "已付款　";
            order_detail_pay_btn.setVisibility(View.GONE);
        }else{ //未付款
            jiluText = "未付款　";
            order_detail_pay_btn.setVisibility(View.VISIBLE);
        }
        return jiluText;
    }

    @NonNull
    private String getInvoiceMsg() {
        String invoice = "";
        if ("none".equals( mOrder.getFlag_invoice() )){
            invoice = "不需要发票";
        }else if ("vat".equals( mOrder.getFlag_invoice() )){
            invoice = "增值税发票";
        }else if ("genera".equals( mOrder.getFlag_invoice() )){
            invoice = "普通发票";
        }
        return invoice;
    }

    @OnClick(R.id.order_detail_commodity_list_ly)
    public void showGoodsList(){
        Intent intent = new Intent(this , OrderGoodsListActivity.class)
                .putExtra("dh" , mOrder.getDh())
                .putExtra("sign","订货");

        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.order_detail_state_ly://订单状态布局
                // Passes prefixed number and date texts plus the numeric state for that screen to
                // show.
                startActivity(new Intent(this, BuyerOrderStateActivity.class)
                        .putExtra("dh","订货单号："+mOrder.getDh())
                        .putExtra("dhDate","订货时间："+TimeUtil.getIncisionText(mOrder.getRq_create() , "\\(" , "\\)"))
                        .putExtra("signState",mOrder.getFlag_state()));
                break;

            case R.id.order_detail_pay_record_ly://已付记录布局
                showRecords();
                break;

            case R.id.order_detail_pay_btn:
                startVoucherCenterSelectorModeActivity();
                break;

            case R.id.order_detail_outbound_send_ly:
                /*出库发货*/
                startActivityForResult(new Intent(this, DeliveryRecordsActivity.class)
                        .putExtra("dh",mOrder.getDh())
                        .putExtra("id_user",getIntent().getLongExtra("user_id",0))
                        .putExtra("id_gys",mOrder.getId_gys())
                        .putExtra("id_cgs",getIntent().getLongExtra("cgs_id",0))
                        .putExtra("sign","订货"),4);
                break;

            case R.id.order_detail_gift_ly:
                /*赠品*/
                //暂时屏蔽掉赠品
                Toast.makeText(this, "功能建设中,尽请期待!", Toast.LENGTH_SHORT).show();
                break;

            case R.id.order_detail_opera_log_ly:
                /*操作日志*/
                startActivity(new Intent(this, OperationLogActivity.class).putExtra("dh",mOrder.getDh()).putExtra("sign","订货"));
                break;

            case R.id.buyer_order_cancel_btn:
                /*复制订单*/
                asyncLoadingList(mOrder.getDh()
                        ,mOrder.getId_gys()
                        ,mOrder.getAlias_gys());
                break;

            case R.id.buyer_order_copy_btn:
                // Branches on the visible label rather than the state code, so the labels here and
                // in alterButton must stay identical.
                String copyOrderBtnString = copyOrderBtn.getText().toString().trim();
                if ("收货确认".equals(copyOrderBtnString)){
                    startActivityForResult(new Intent(this , DeliveryRecordsActivity.class)
                            .putExtra("dh" , mOrder.getDh())
                            .putExtra("id_user",getIntent().getLongExtra("user_id",0))
                            .putExtra("id_gys",mOrder.getId_gys())
                            .putExtra("id_cgs",buyerID)
                            .putExtra("sign","订货")
                            ,4);
                }else if ("订单作废".equals(copyOrderBtnString)){
                    // Voiding goes through a dialog that first collects a reason.
                    cancelOrderDialog().show();
                }

                break;
        }
    }

    /**
     * Unlike the receipt flow, the buyer id here comes from the order itself, and the sign is 订单.
     */
    private void showRecords() {
        /*已付记录*/
        Intent intent = new Intent(this, OrderPaymentrecordsActivity.class);
        intent.putExtra("dh_order", mOrder.getDh());
        intent.putExtra("id_gys", mOrder.getId_gys());
        intent.putExtra("sign", "订单");
        intent.putExtra("id_cgs", mOrder.getId_cgs());
        startActivity(intent);
    }

    //选择账户中心支付
    private void startVoucherCenterSelectorModeActivity() {
        // The cashier is asked for what is still owed.
        double d = mOrder.getJe_pay() - mOrder.getJe_payed();
        LogUtils.d("订单 details"+mOrder.toString());
        Intent intent = new Intent(this, VoucherCenterSelectorModeActivity.class);
        intent.putExtra("id_cgs",mOrder.getId_cgs());
        intent.putExtra("id_gys",mOrder.getId_gys());
        // Same outstanding difference as in initViews, sent as a double under "money" with the
        // order number.
        intent.putExtra("money",d);
        intent.putExtra("orderNumber",mOrder.getDh());
        startActivity(intent);
    }

    /*作废的弹出框*/
    private Dialog cancelOrderDialog(){
        // Built fresh on every tap; touches outside do not dismiss it, only the two buttons act.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.add_dialog_message);
        dialog.setCanceledOnTouchOutside(false);
//提交页面名称
        TextView dialog_title = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
        dialog_title.setText(getResources().getString(R.string.buyer_order_cancel));
//提交页面内容
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
        diaglog_edit.setHint(getResources().getString(R.string.buyer_order_cancel_reason));

        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setText(getResources().getString(R.string.buyer_dialog_cancel_text));
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText(getResources().getString(R.string.buyer_dialog_ok_text));
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed reason must be 1 to 100 characters: empty or 101 characters only
                // toasts a warning, anything between is sent, and the dialog stays open until the
                // server confirms.
                String remark = diaglog_edit.getText().toString().trim();
                if (remark == null || "".equals(remark)){
                    OrderItemDetailActivity.this.toast("亲,作废理由不能为空哦");
                }else if (remark.length()<=100){
                    asyncCancellation(mOrder.getDh() , remark , dialog) ;
                }else{
                    OrderItemDetailActivity.this.toast("亲,作废理由不能超过【100个字】");
                }
            }
        });
        // Returned without showing; the caller calls show().
        return dialog ;
    }

    /**
     * Asks the server whether customer service is set up for this order's supplier, then opens the
     * chat screen.
     */
    private void contactCustomerService(){
        // These overrides only delegate to HttpHelper's own before, after and error handling.
        HttpHelper httpHelper = new HttpHelper(this) {
            @Override
            public void after(String result, Exception e) {
                super.after(result, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                super.before(request);
            }
        };

        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LogUtils.d("GoodsDetail -> contactCustomerService : "+result);
                CustomerServiceBean bean = JsonUtils.fromJson(result,CustomerServiceBean.class);
                if (bean != null) {
                    if (bean.isSuccess()) {
                        // Chat needs a non-zero stored user id, used as the customized id; 0 is
                        // the default when the preference is absent.
                        long idUser = mSP.getLong("id_user",0);
                        if (idUser != 0) {
                            Intent intent = new MQIntentBuilder(mContext)
                                    .setCustomizedId(""+idUser)
                                    .setScheduleRule(MQScheduleRule.REDIRECT_ENTERPRISE)
                                    .build();
                            startActivity(intent);
                        } else {
                            toast("用户信息不足");
                        }
                    }else{
                        // On an unsuccessful reply the first server message is shown and logged.
                        ToastUtils.show(mContext ,bean.getMessage().get(0));
                        LogUtils.d("GoodsDetail -> contactCustomerService : "+bean.getMessage().get(0));
                    }
                }
            }
        });
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("id_gys",""+mOrder.getId_gys());
        // Parameters pass through getParam, which wraps them with the credential string.
        httpHelper.postHashMap(Constants.Url.BASE_URL+"/ServiceSetting/GetCustomerService",getParam(mApplication ,hashMap ,this));
    }

    /**
     * Reply shape parsed by JsonUtils from both the clone and the void responses: a success flag
     * plus server messages.
     */
    class CopyClazz {
      /*复制订单/作废的返回数据*/
        private boolean success;
        private String[] Message;

        public CopyClazz() {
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
     * Builds a two-key body: obj holds the JSON of objData and valid the string NetworkUtil builds
     * from the stored account, password and session id, each read as an empty string when missing.
     */
    private HashMap<String ,String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String ,String > map = new HashMap<>();
        SharedPreferences sharedPreferences = BaseSharePreference.getSharedPre(activity);
        String userInfo = NetworkUtil.getRequestString(
                sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("obj",JSON.toJSONString(objData));
        map.put("valid",userInfo);
        return map ;
    }

    /*请求复制订单*/
    private void asyncLoadingList(String dh, long id_gys ,String alias_gys) {
        // The progress dialog opened here is closed first thing in result, whatever the outcome.
        ProgressDialogUtil.show(OrderItemDetailActivity.this , "正在获取中....");
        List<RequestSignEntity> data = new ArrayList<>();
        // Request list order is account entity first, then the obj payload holding only the order
        // number.
        data.add(getAccountEntity());

        Hashtable<String, Object > hash = new Hashtable<>() ;
        hash.put("dh" ,dh);

        String content = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(content);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2+ "ServiceOrder/OrderClone",data) {
            @Override
            public void result(String s) {
                //复制单记录
                ProgressDialogUtil.close();
                String hint = "";
                if (!"".equals(s)){
                    LogUtils.d("OrderItemDetail copy " + s);
                    CopyClazz cc = JsonUtils.fromJson(s,CopyClazz.class);
                    // Success returns result code 1 with car=true to the caller, finishes this
                    // screen and toasts the first server message.
                    if (cc != null && cc.isSuccess()){
                        hint = cc.getMessage()[0].toString();
                        Intent intent = new Intent(mContext,BuyerMainActivity.class);
                        intent.putExtra("car",true);
                        setResult(1,intent);
                        finish();
                    }else{
                        hint = "复制订单出现异常,请重试!";
                    }
                }else{
                    // Empty response text is treated as a network failure.
                    hint = "访问网络出现问题,请重试!";
                }
                if(!"".equals(hint)) {
                    toast(hint);
                }
            }
        }.execute();
    }

    /**
     * ======================处理作废==============================
     * asyncCancellation:(PARAM).
     * @param dh : 单号
     * @param remark : 理由
     */
    private void asyncCancellation(String dh , String remark , final Dialog dialog) {
        // Closed again at the start of result, on success and failure alike.
        ProgressDialogUtil.show(OrderItemDetailActivity.this, "正在作废中....");

        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>() ;
        hash.put("dh" ,dh);
        hash.put("remark",remark);
        // Supplier id travels as id_supplier alongside the order number and reason.
        hash.put("id_supplier" , mOrder.getId_gys());
        String content = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(content);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2+ "ServiceSaleOrder/Invalid",data) {
            @Override
            public void result(String s) {
                String tishi = "";
                ProgressDialogUtil.close();
                if (!"".equals(s)){
                    CopyClazz cc = JsonUtils.fromJson(s , CopyClazz.class);
                    if (cc != null && cc.isSuccess()){
                        //刷新单据列表
                        MyEventBus.post(new OrderFragment.RefreshEvent());
                        dialog.dismiss();
                        toast("订单作废成功");
                        finish();
                    }else if (cc != null && cc.getMessage() != null && cc.getMessage().length > 0){
                        tishi = cc.getMessage()[0].toString();
                    }else{
                        tishi = "订单作废失败,请重试!";
                    }
                }else{
                    tishi = "访问网络出现问题,请重试!";
                }
                if(!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();

    }

}

/*
 * Shows one return order and lets the user move it to its next processing state. initData reads
 * the order number and origin flag from the intent, then initPageData posts to
 * ServiceSaleReturn/Item. The success callback parses the JSON, and setPageData fills the views.
 * setPageData also records the order's flag state and lets submitManage pick the button label and
 * the next state, kept in ORDER_MANAGE. A click posts that state to ServiceSaleReturn/CheckOrder,
 * and its success reloads the page, so the button advances one step per round trip. Each request
 * uses a fresh HttpHelper from getHttpUtils, which shows a loading dialog before the request and
 * closes it afterwards.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.ReturnDetailsBean;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.lzy.okgo.request.BaseRequest;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 退货单详情
 */
public class ReturnOrderDetailsActivity extends ToolbarActivity {
    /**
     * Origin flag from the "status" extra, 1 when the extra is absent; initViews and submitManage
     * compare it with 1 to decide which actions the button offers.
     */
    private int fromPage;
    /**
     * Return order number from the "orderNumber" extra, empty when absent; getObjParameter sends
     * it as dh.
     */
    private String orderNumberValue;
    @BindView(R.id.tv_return_order_details_state)
    TextView state;
    @BindView(R.id.tv_return_order_details_number)
    TextView orderNumber;
    @BindView(R.id.tv_return_order_time)
    TextView time;
    @BindView(R.id.tv_return_order_sum_money)
    TextView sumMoney;
    @BindView(R.id.tv_return_order_actual_money)
    TextView actualMoney;
    @BindView(R.id.tv_return_consignee)
    TextView consignee;
    @BindView(R.id.tv_return_contact_information)
    TextView contactInformation;
    @BindView(R.id.tv_return_address)
    TextView address;
    @BindView(R.id.tv_return_order_deposit_bank)
    TextView bankName;
    @BindView(R.id.tv_return_order_bank_account)
    TextView bankCard;
    @BindView(R.id.tv_return_order_remarks)
    TextView remarks;
    @BindView(R.id.bt_return_order_submit)
    Button submit;


    @Override
    protected void initData() {
        setTitle("退货详情");
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the activity must be started with extras.
        orderNumberValue = intent.getExtras().getString("orderNumber", "");
        fromPage = intent.getExtras().getInt("status", 1);
        initPageData();
    }

    @Override
    protected void initViews() {
        // For states 10 to 30, submitManage changes only the label, so the visibility set here
        // decides whether those steps are offered. For example, when fromPage is 1, states 10 to
        // 30 show no button, but state 40 shows "退款到账".
        if (fromPage == 1) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.VISIBLE);
        }
    }

    private void initPageData() {
        HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String msg, Call call, Response response) {
                LogUtils.d("return order details -> " + msg);
                // Only the data part of the response is used, and the views are filled inside this
                // callback once the response has arrived.
                ReturnDetailsBean bean = JsonUtils.fromJson(msg, ReturnDetailsBean.class);
                ReturnDetailsBean.DataBean detailsData = bean.getData();
                setPageData(detailsData);
            }
        });
        httpHelper.postHashMap(Constants.Url.BASE_URL + "ServiceSaleReturn/Item", getRequestParameter());
    }

    private void setPageData(final ReturnDetailsBean.DataBean detailsData) {
        state.setText(detailsData.getMc_flag_state());
        orderNumber.setText(detailsData.getDh());
        // The creation time is cut using regex-escaped parentheses as the delimiters passed to
        // TimeUtil.
        time.setText(TimeUtil.getIncisionText(detailsData.getRq_create(), "\\(", "\\)"));
        FormatString.setText(detailsData.getJe_hs(), sumMoney, "");
        FormatString.setText(detailsData.getJe_hs(), actualMoney, ""); // 实际退货金额
        consignee.setText(detailsData.getLxr());
        contactInformation.setText(detailsData.getPhone());
        address.setText(detailsData.getAddress());
        bankName.setText(detailsData.getName_bank());
        bankCard.setText(detailsData.getAccount_bank());
        remarks.setText(detailsData.getRemark());
        // Starts from the current state, so for a state that submitManage does not advance, the
        // field holds the current state rather than an older one. This covers 40 when fromPage is
        // not 1, and any unknown value.
        ORDER_MANAGE = detailsData.getFlag_state();
        submitManage(detailsData);
        // Each reload installs a new listener that captures the latest data and replaces the
        // previous one, so a click always submits against the order just shown.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnOrderManage(detailsData);
            }
        });
    }

    /**
     * Next flag state to submit; setPageData overwrites it on every load.
     */
    private int ORDER_MANAGE = 10; // 初始值

    /**
     * 按当前单据状态设置按钮文字和下一步要提交的状态
     */
    private void submitManage(ReturnDetailsBean.DataBean detailsData) {
        // Maps each state to the next one: 10 to 20, 20 to 30, 30 to 40, and 40 to 50 only when
        // fromPage is 1. For example, an order at 20 shows "收货确认", and a click posts
        // new_flag_state 30. After the reload, the order at 30 shows "已退款确认" and would post 40.
        switch (detailsData.getFlag_state()) {
            case 10:
                submit.setText("退货单审核");
                ORDER_MANAGE = 20;
                break;
            case 20:
                submit.setText("收货确认");
                ORDER_MANAGE = 30;
                break;
            case 30:
                submit.setText("已退款确认");
                ORDER_MANAGE = 40;
                break;
            case 40:
                if (fromPage == 1) {
                    submit.setVisibility(View.VISIBLE);
                    submit.setText("退款到账");
                    ORDER_MANAGE = 50;
                } else {
                    submit.setVisibility(View.GONE);
                }
                break;
            // Any other state, such as 50 or an unknown value, has no further step, so the button
            // is hidden.
            default:
                submit.setVisibility(View.GONE);
        }
    }

    /**
     * 货品详情
     */
    @OnClick(R.id.tv_return_details_goods_list)
    public void goodsDetailsOnClick() {
    }

    /**
     * 退货单管理
     */
    public void onReturnOrderManage(final ReturnDetailsBean.DataBean detailsData) {
        final HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String msg, Call call, Response response) {
                LogUtils.d("ReturnOrderDetails  网络返回 ： " + msg);
                // Reloads the details instead of patching the views, so the new label and next
                // state follow the server's updated flag.
                initPageData();
            }
        });
        httpHelper.postHashMap(Constants.Url.BASE_URL + "ServiceSaleReturn/CheckOrder", getRequestParameter(onReturnOrderManageObj(detailsData)));
    }

    /**
     * Builds the CheckOrder body from the return number, the linked order number from dh_order,
     * and the target state.
     */
    private HashMap<String, Object> onReturnOrderManageObj(ReturnDetailsBean.DataBean detailsData) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dh", detailsData.getDh());
        hashMap.put("dh_order", detailsData.getDh_order());
        hashMap.put("new_flag_state", ORDER_MANAGE);
        return hashMap;
    }

    @Override
    public HashMap<String, Object> getObjParameter() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dh", orderNumberValue); // 退货单号
        return hashMap;
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // A new helper per request keeps each request's success listener separate. before shows
        // the loading dialog and after closes it, each delegating to the base behaviour.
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

    @Override
    protected int getContentViewId() {
        return R.layout.activity_returns_order_details;
    }

}

/*
 * Presenter for one replenishment order's detail screen. The constructor reads the order number,
 * page side and status from the launching intent and shows them in the header. getOrderDetails
 * then loads the goods list, receiving contact, logistics and action button through the mode. A
 * button click either posts a Check or Receipt request and reloads the details, or opens the
 * issuance screen. Each request gets a fresh HttpHelper from getHttpUtils, which shows a progress
 * dialog before the call and hides it after.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.LogisticsDetailsActivity;
import cn.jalvetra.activity.PartnerIssuanceMessageActivity;
import cn.jalvetra.activity.WriteReturnAddressActivity;
import cn.jalvetra.adapter.CommodityListAdapter;
import cn.jalvetra.bean.OrderAndSellCommodityOne;
import cn.jalvetra.bean.ReplenishmentDetailsBean;
import cn.jalvetra.bean.StringDataBean;
import cn.jalvetra.interfaces.iMode.IPartnerReplenishmentDetailsMode;
import cn.jalvetra.interfaces.iPrensenter.IPartnerReplenishmentDetailsPresenter;
import cn.jalvetra.interfaces.iView.IPartnerReplenishmentDetailsView;
import cn.jalvetra.mode.PartnerReplenishmentDetailsMode;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PartnerReplenishmentDetailsPresenter implements IPartnerReplenishmentDetailsPresenter {

    private IPartnerReplenishmentDetailsView iView;
    private IPartnerReplenishmentDetailsMode iMode;
    private Context mContext;
    private String orderNumber;
    /**
     * Page 1 uses the BuyerItem endpoint and page 2 the SupplierItem endpoint. With the default 0
     * (extra missing), no detail request is sent and the button is left untouched.
     */
    private int flagPage;
    private String flagStatusName;
    private int flagStatus;

    /**
     * When true, the title changes to the shipping-order text and getOrderDetails sends no
     * request, so the list and button stay empty.
     */
    private boolean isSendOut = false;

    public PartnerReplenishmentDetailsPresenter(Context context, IPartnerReplenishmentDetailsView iView){
        mContext = context;
        this.iView = iView;
        iMode = new PartnerReplenishmentDetailsMode(context, Constants.Url.BASE_URL, iView.getMyApplication(), iView.getActivity());
        // Must run before initData, which shows the order number and status name read here.
        getIntentData();
        initData();
    }

    private void initData() {
        if (isSendOut){
            iView.setTitle("发货单详情");
        }
        iView.setOrderNumber(orderNumber);
        iView.setOrderStatus(flagStatusName);
    }

    private void getIntentData(){
        Intent intent = iView.getIntent();
        // The "" default keeps orderNumber non-null when the key is missing, so it can still be
        // sent as "dh".
        orderNumber = intent.getExtras().getString("OrderNumber","");
        flagPage = intent.getIntExtra("flagPage", 0);
        flagStatusName = intent.getExtras().getString("flagStatusName", "");
        flagStatus = intent.getIntExtra("flagStatus", 0);
        isSendOut = intent.getExtras().getBoolean("isSendOut");
    }

    @Override
    public void onClickEvent(View view, int state) {
        // The cases are the same codes setButtonVisibility passes to iView.setOrderState. For 10
        // and 70 the matching endpoint is posted. For 20 the issuance screen opens with the
        // receiving contact currently on screen. Any other value does nothing.
        switch (state){
            case 10:
                HashMap<String, Object> param = new HashMap<>();
                param.put("dh", orderNumber);
                buttonOperation("/ServiceReplenish/Check", param);
                break;
            case 20:
                Intent intent = new Intent();
                intent.putExtra("dh",orderNumber);
                intent.putExtra("name", iView.getName());
                intent.putExtra("phone", iView.getPhone());
                intent.putExtra("address", iView.getAddress());
                iView.intentManager(PartnerIssuanceMessageActivity.class, intent);
                break;
            case 70:
                HashMap<String, Object> param2 = new HashMap<>();
                param2.put("dh", orderNumber);
                buttonOperation("/ServiceReplenish/Receipt", param2);
                break;
        }
    }

    private void buttonOperation(String url, HashMap<String, Object> map){
        HttpHelper operationHttp = getHttpUtils();
        operationHttp.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LogUtils.d("replenishment -> button result" + result);
                StringDataBean bean = JsonUtils.fromJson(result, StringDataBean.class);
                // A success toasts the server's data text; a failure toasts only the first message
                // entry.
                if (bean.isSuccess()){
                    iView.toast(bean.getData());
                }else {
                    iView.toast(bean.getMessage().get(0));
                }
                // Runs on both success and failure, so the button is rebuilt from whatever
                // flag_state the server now reports.
                getOrderDetails();
            }
        });
        operationHttp.postHashMap(Constants.Url.BASE_URL + url, iView.getRequestParameter(map));
    }

    @Override
    public void getOrderDetails() {
        if (!isSendOut) {
            HttpHelper httpHelper = getHttpUtils();
            httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    LogUtils.d("补货详情" + s);
                    ReplenishmentDetailsBean replenishmentDetailsBean = JsonUtils.fromJson(s, ReplenishmentDetailsBean.class);
                    if (replenishmentDetailsBean.isSuccess()) {
                        List<OrderAndSellCommodityOne> list = getList(replenishmentDetailsBean);
                        iView.setListAdapter(new CommodityListAdapter(list, mContext, R.layout.commodity_list_item, false));
                        ReplenishmentDetailsBean.DataBean dataBean = replenishmentDetailsBean.getData();
                        iView.setReceivingMsg(dataBean.getAddress(), dataBean.getShr(), dataBean.getPhone());
                        iView.setLogisticsMessage(dataBean.getCompany_logistics(), dataBean.getNo_logistics());
                        setButtonVisibility(replenishmentDetailsBean);
                    } else {
                        LogUtils.d(replenishmentDetailsBean.getMessage().get(0));
                    }
                }
            });
            HashMap<String, String> param;
            param = new HashMap<>();
            param.put("dh", orderNumber);
            LogUtils.d("补货详情 flagPage " + flagPage);
            // Only values 1 and 2 issue a request; httpHelper's success handler fills the screen
            // when it answers.
            switch (flagPage) {
                case 1:
                    iMode.queryGoodsList(httpHelper, param, "/ServiceReplenish/BuyerItem");
                    break;
                case 2:
                    iMode.queryGoodsList(httpHelper, param, "/ServiceReplenish/SupplierItem");
                    break;
            }
        }

    }

    @Override
    public void onClickAddressMsg(View v) {
        // On page 1 the address row does nothing; on other pages it opens the return-address
        // editor, passing true and 1 to intentManager.
        if (flagPage != 1) {
            Intent intent = new Intent();
            intent.putExtra("isReplenishment", true);
            iView.intentManager(WriteReturnAddressActivity.class, intent, true, 1);
        }
    }

    @Override
    public void onClickLogisticsMessage(View view) {
        Intent intent = new Intent();
        intent.putExtra("orderCode", orderNumber);
        // The logistics screen gets the order number plus the traces path to query, so it can
        // serve other order types with a different path.
        intent.putExtra("URL", "/ServiceExpress/GetReplenishTraces");
        iView.intentManager(LogisticsDetailsActivity.class, intent);
    }

    /**
     * Picks the action from the side and the server flag_state. On page 2, 10 shows 审核 (review)
     * and 20 shows 发货 (ship). On page 1, 70 shows 收货 (receive). Any other state hides the button;
     * for example, page 2 with state 30 gives GONE. Each shown case also records its code through
     * setOrderState, and onClickEvent later switches on that same code.
     */
    private void setButtonVisibility(ReplenishmentDetailsBean replenishmentDetailsBean) {
        switch (flagPage) {
            case 2:
                if (replenishmentDetailsBean.getData().getFlag_state() == 10) {
                    iView.setButtonVisibility(View.VISIBLE);
                    iView.setButtonText("审核");
                    iView.setOrderState(10);
                    return;
                } else if (replenishmentDetailsBean.getData().getFlag_state() == 20) {
                    iView.setButtonVisibility(View.VISIBLE);
                    iView.setButtonText("发货");
                    iView.setOrderState(20);
                    return;
                }
                iView.setButtonVisibility(View.GONE);
                return;
            case 1:
                if (replenishmentDetailsBean.getData().getFlag_state() == 70) {
                    iView.setButtonVisibility(View.VISIBLE);
                    iView.setButtonText("收货");
                    iView.setOrderState(70);
                    return;
                }
                iView.setButtonVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    private List<OrderAndSellCommodityOne> getList(ReplenishmentDetailsBean replenishmentDetailsBean) {
        List<OrderAndSellCommodityOne> list = new ArrayList<>();
        OrderAndSellCommodityOne data;
        for (ReplenishmentDetailsBean.DataBean.TdReplenishBodyListBean bean : replenishmentDetailsBean.getData().getTd_replenish_body_list()) {
            data = new OrderAndSellCommodityOne();
            data.setBm(bean.getBm());
            data.setDh(bean.getDh());
            data.setRemark(bean.getRemark());
            data.setId_sku(bean.getId_sku());
            data.setGoodsName(bean.getName_sp());
            data.setSl(bean.getSl());
            data.setUnit(bean.getUnit());
            list.add(data);
        }
        return list;
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext){
            @Override
            public void after(String s, Exception e) {
                iView.hideProgress();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest baseRequest) {
                LogUtils.d("onBefore : " + baseRequest.toString());
                iView.showProgress("加载数据", "loading...");
                super.before(baseRequest);
            }
        };
    }
}

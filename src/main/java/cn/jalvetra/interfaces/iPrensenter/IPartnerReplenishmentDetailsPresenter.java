package cn.jalvetra.interfaces.iPrensenter;

import android.view.View;

import cn.jalvetra.interfaces.IStatus;

/**
 * as 合伙人补货详情
 * Interface
 */
public interface IPartnerReplenishmentDetailsPresenter extends IBasePresenter, IStatus{

    /**
     * 点击事件。
     * @param v
     */
    void onClickEvent(View v,int orderStatus);


    /**
     * 跳转物流信息。
     */
    void onClickLogisticsMessage(View v);

    /**
     * 包含了用户信息和订单信息。
     */
    void onClickAddressMsg(View v);


    /**
     * 访问网络获取订单详细信息。
     */
    void getOrderDetails();

}

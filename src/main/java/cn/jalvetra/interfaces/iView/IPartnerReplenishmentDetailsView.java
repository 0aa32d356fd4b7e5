/*
 * View contract for a replenishment order detail page that also extends IHttpRequestParameter. The
 * presenter fills in the status, order number, receiving and logistics details, a goods adapter
 * and one action button, and reads back the name, phone and address.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

import cn.jalvetra.adapter.CommodityListAdapter;
import cn.jalvetra.interfaces.IHttpRequestParameter;

public interface IPartnerReplenishmentDetailsView extends IBaseView, IHttpRequestParameter {

    void setTitle(String title);

    /**
     * A numeric state, kept apart from the display text given to setOrderStatus.
     */
    void setOrderState(int orderState);

    void setOrderStatus(String status);

    void setOrderNumber(String number);

    void setReceivingMsg(String address, String name, String phone);

    void setLogisticsMessage(String company,String number);

    void setListAdapter(CommodityListAdapter listAdapter);

    void setButtonText(String text);

    void setButtonVisibility(int visibility);

    String getName();

    String getPhone();

    String getAddress();

    Activity getActivity();
}

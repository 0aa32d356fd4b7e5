/*
 * View contract for a brokerage summary page with month and partner sections, sum figures, a date
 * range label and paging arrows.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IPartnerBrokerageView extends IBaseView{

    void setMonthVisibility(int visibility);

    void setPartnerVisibility(int visibility);

    void setSumLayout(int visibility, String sumOrder, String sumMoney, String sumBrokerage);

    void pageFinish();

    Activity getActivity();

    /**
     * The argument order is right arrow first, then left.
     */
    void setArrEnabled(boolean rightEnabled, boolean leftEnabled);

    void setDateScope(String date);

    /**
     * Returns the id of the checked radio button.
     */
    int getRadioGroupCheckedID();
}

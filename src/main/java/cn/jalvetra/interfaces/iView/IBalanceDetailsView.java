/*
 * View contract for a balance details page, through which a presenter sets the title, the withdraw
 * button visibility, the total and three separate balance strings.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IBalanceDetailsView extends IBaseView{

    void setTitleText(String title);

    void setWithdrawVisibility(int visibility);

    void setSumData(String data);

    void setPageMsg(String sumBalance, String topUpBalance, String topUpGiftsBalance, String brokerageBalance);

    Activity getActivity();
}

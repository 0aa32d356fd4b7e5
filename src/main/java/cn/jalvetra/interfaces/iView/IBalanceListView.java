/*
 * Contract for a refreshable balance list page, covering the title, ending the refresh, row clicks
 * by position and closing the page.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IBalanceListView extends IBaseView{

    void setTitleText(String title);

    void setRefreshFinish();

    void setListItemOnClick(int position);

    void finishPage();

    Activity getActivity();
}

/*
 * View contract for a refreshable replenishment list that also extends IHttpRequestParameter,
 * covering the title, the refresh end, row clicks by position and closing.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

import cn.jalvetra.interfaces.IHttpRequestParameter;

public interface IPartnerReplenishmentView extends IBaseView, IHttpRequestParameter {

    void setTitle(String title);

    void setRefreshFinish();

    void setListItemOnClick(int position);

    void finishPage();

    Activity getActivity();
}

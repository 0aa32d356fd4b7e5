/*
 * View contract for brokerage details, where the presenter hands over a ready-built list adapter
 * and can close the page.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;
import android.widget.BaseAdapter;

public interface IPartnerBrokerageDetailsView extends IBaseView{


    void setListAdapter(BaseAdapter adapter);

    void pageFinish();

    Activity getActivity();
}

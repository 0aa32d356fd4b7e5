package cn.jalvetra.interfaces.iPrensenter;

import android.app.Dialog;
import android.widget.BaseAdapter;
import android.widget.TextView;

public interface IPartnerBrokerageDetailsPresenter extends IBasePresenter {


    /**
     * baseAdapter是一定返回的。
     */
    BaseAdapter getAdapter();

    /**
     * 时间。
     */
    String defaultDate();

    /**
     * Returns the Dialog for the caller to show; the TextView passed is the start- or end-date
     * field that it reads and updates.
     */
    Dialog onCreateDialog(TextView dateView);

    /**
     * Query Data.
     */
    void queryData(String startDate,String endDate,String queryTab);


}

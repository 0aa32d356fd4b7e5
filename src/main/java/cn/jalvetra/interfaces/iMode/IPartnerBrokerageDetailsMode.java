package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

/**
 * as partner brokerage details.
 * Interface called: querying a partner to help the rebate profit data list
 */
public interface IPartnerBrokerageDetailsMode {

    /**
     * Unlike IPartnerBrokerageMode, this also takes a search keyword after the two dates.
     */
    void queryBrokerageMode(String mURL, HttpHelper mHttpHelper, String mStartDate, String mEndDate, String mSearch,
                            MyApplication app,Activity mActivity);

}

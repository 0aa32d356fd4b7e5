package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

/**
 * as partner rebate earnings.
 * Interface calls: inquire of the partners to help the rebate earnings
 */
public interface IPartnerBrokerageMode {

    /**
     * The request path, start date and end date are passed as separate strings, not as a parameter
     * map.
     */
    void queryBrokerageMode(String mURL, HttpHelper mHttpHelper, String mStartDate, String mEndDate,
                            MyApplication app,Activity mActivity);

}

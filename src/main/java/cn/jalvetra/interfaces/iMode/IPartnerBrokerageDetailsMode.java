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
     * Unlike IPartnerBrokerageMode, this also takes the request URL, so the caller picks the
     * address.
     */
    void queryBrokerageMode(String mPehoneNum, HttpHelper mHttpHelper, String mTimeStamp, String mKey, String mURL,
                            MyApplication app,Activity mActivity);

}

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
     * Phone number, timestamp and key are passed as separate strings, not as a parameter map.
     */
    void queryBrokerageMode(String mPhoneNumber, HttpHelper mHttpHelper, String mTimeStamp, String mKey,
                            MyApplication app,Activity mActivity);

}

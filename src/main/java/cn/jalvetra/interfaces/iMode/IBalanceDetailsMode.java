/*
 * Declares one void call taking the application, an HttpHelper, a string parameter map and an
 * Activity.
 */
package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

public interface IBalanceDetailsMode {
    public void verifyWithdrawal(MyApplication mApplication, HttpHelper httpHelper, HashMap<String,String> mParameter,Activity mActivity);
}

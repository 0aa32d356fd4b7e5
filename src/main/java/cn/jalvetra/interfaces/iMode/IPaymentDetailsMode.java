/*
 * Declares two void calls: one takes the application, an HttpHelper, a string parameter map and an
 * Activity, the other takes nothing.
 */
package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

public interface IPaymentDetailsMode {

    /**
     * Query interface pay request
     */
    void queryOnlinePay(MyApplication application, HttpHelper httpHelper, HashMap<String,String> parameter,Activity activity);

    /**
     * Mobile phone payment
     */
    void queryPay();

}

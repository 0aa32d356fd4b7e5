/*
 * Sends an online payment request. queryOnlinePay turns objData into a form through getParam: a
 * "valid" string built from the stored account, password and session, plus an "obj" JSON string.
 * It posts the form to a ServicePay path under BASE_URL and returns nothing.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPaymentDetailsMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PaymentDetailsMode implements IPaymentDetailsMode{

    /**
     * Needed only by getParam to open the shared preferences.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public PaymentDetailsMode(Context context) {
        mContext = context;
    }


    @Override
    public void queryOnlinePay(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        // The form is complete before the post, so any failure while reading the preferences
        // surfaces before a request is made.
        HashMap<String, String> map = getParam(appApplication, objData, activity);

        httpUtils.postHashMap(Constants.Url.BASE_URL + "ServicePay/YeePay", map);
    }

    @Override
    public void queryPay() {
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // The account and password are looked up under keys the application supplies, and a
        // missing entry is read as an empty string.
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

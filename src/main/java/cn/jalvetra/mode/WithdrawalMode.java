/*
 * Submits a withdrawal request. withdrawal wraps the caller's parameters with stored credentials
 * through getParam, then posts them to the cash-transfer path. The outcome reaches only the
 * callbacks already registered on the supplied HttpHelper.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IWithdrawalMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class WithdrawalMode implements IWithdrawalMode {
    private SharedPreferences sharedPreferences;
    private Context mContext;

    public WithdrawalMode(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void withdrawal(MyApplication appApplication, HttpHelper httpUtils,
                           HashMap<String, String> objData, Activity activity) {
        // httpUtils must already carry its success callback, since this method neither returns nor
        // inspects the response.
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceFundAccount/CashTransfer", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication,
                                             HashMap<String, String> objData,
                                             Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // Looked up again per request, so a session id saved after construction is still used.
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        String userInfo = NetworkUtil.getRequestString(
                sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity
        );
        map.put("valid", userInfo);
        // The caller's map is serialized to one JSON string; for example {id_cgs=5} becomes
        // {"id_cgs":"5"}.
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

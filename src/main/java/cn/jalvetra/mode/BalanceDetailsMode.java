/*
 * Posts a withdrawal check to the fund account service. verifyWithdrawal passes objData to
 * getParam, which returns a two-entry form: "valid" is a string NetworkUtil builds from the stored
 * account, password and session, and "obj" is objData as fastjson JSON. HttpHelper then posts the
 * form, and the method returns nothing.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IBalanceDetailsMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class BalanceDetailsMode implements IBalanceDetailsMode{

    /**
     * Only used to open the shared preferences on each request.
     */
    private Context mContext;
    /**
     * Fetched again on every getParam call rather than cached.
     */
    private SharedPreferences sharedPreferences;

    public BalanceDetailsMode(Context context) {
        mContext = context;
    }


    @Override
    public void verifyWithdrawal(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceFundAccount/CheckRebateTakecash", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // The account and password are read under keys the application supplies, and the session
        // under "sessionid"; absent entries become empty strings, not null.
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        // Example: objData {id=5} is sent as obj={"id":"5"}.
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

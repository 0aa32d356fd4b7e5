/*
 * Fetches the fund account list. queryBalance, the single INetWordForPostModel method here, builds
 * a form with getParam: "valid" comes from the stored login and session, and "obj" is objData as
 * JSON. It then posts the form with HttpHelper, and the call returns nothing.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.INetWordForPostModel;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class BalanceListMode implements INetWordForPostModel {

    /**
     * The context is kept only to reopen the shared preferences for each request.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public BalanceListMode(Context context) {
        mContext = context;
    }

    @Override
    public void queryBalance(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceFundAccount/List", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // Looked up again on every call rather than cached in the constructor.
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // Missing account, password or "sessionid" entries default to empty strings.
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        // An empty objData is sent as obj={}.
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

/*
 * Posts replenishment order requests. Unlike the other modes here, the context, base URL,
 * application and activity are fixed at construction, so callers pass only an HttpHelper, objData
 * and a path. queryGoodsList and deleteOrder run the same steps: getParam builds the "valid" and
 * "obj" entries, then the form is posted to baseUrl plus the path.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPartnerReplenishmentDetailsMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PartnerReplenishmentDetailsMode implements IPartnerReplenishmentDetailsMode{

    private Context mContext;
    private SharedPreferences sharedPreferences;
    /**
     * The prefix for every request; each call's url is appended to it as is.
     */
    private String baseUrl;
    private MyApplication myApplication;
    /**
     * Passed to NetworkUtil when the credential string is built.
     */
    private Activity activity;

    public PartnerReplenishmentDetailsMode(Context context, String url, MyApplication mCurrentApplication, Activity activity) {
        mContext = context;
        this.baseUrl = url;
        myApplication = mCurrentApplication;
        this.activity = activity;
    }


    @Override
    public void queryGoodsList(HttpHelper httpUtils, HashMap<String, String> objData, String url) {
        HashMap<String, String> map = getParam(myApplication, objData, activity);
        httpUtils.postHashMap(baseUrl + url, map);
    }

    @Override
    public void deleteOrder(HttpHelper httpHelper, HashMap<String, String> objData, String url) {
        HashMap<String, String> map = getParam(myApplication, objData, activity);
        httpHelper.postHashMap(baseUrl + url, map);
    }

    /**
     * The activity parameter shadows the field, but both callers pass the field, so the two are
     * the same object.
     */
    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        // Example: objData {orderId=9} becomes obj={"orderId":"9"}.
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

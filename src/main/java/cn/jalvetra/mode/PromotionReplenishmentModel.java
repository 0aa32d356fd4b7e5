/*
 * Sends the same valid/obj authenticated form as the other models here, but to a single endpoint
 * chosen when the instance is constructed. One instance therefore serves any path that accepts
 * this form. queryBalance builds the parameters through getParam and posts them via the caller's
 * HttpHelper, which receives the response.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPromotionReplenishmentModel;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PromotionReplenishmentModel implements IPromotionReplenishmentModel {

    private Context mContext;
    private SharedPreferences sharedPreferences;
    /**
     * Set once by the constructor; nothing shown changes it, so each instance is bound to one
     * endpoint.
     */
    private String url;

    /**
     * url is appended as-is after BASE_URL. Most fixed paths in this package begin with "/",
     * for example "/ServicePromotions/GetCount".
     */
    public PromotionReplenishmentModel(Context mContext, @NonNull String url) {
        this.mContext = mContext;
        this.url = url;
    }

    @Override
    public void queryBalance(MyApplication appApplication, HttpHelper httpUtils,
                             HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        // No separator is inserted, so a url without a leading "/" is joined directly onto the end
        // of BASE_URL.
        httpUtils.postHashMap(Constants.Url.BASE_URL + url, map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication,
                                             HashMap<String, String> objData,
                                             Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // Preferences are read again on each call, so the credentials reflect whatever is stored
        // at request time.
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        String userInfo = NetworkUtil.getRequestString(
                sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity
        );
        // "valid" carries the credential string built from the stored account, password and
        // session id; "obj" carries the caller's parameters as JSON.
        map.put("valid", userInfo);
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

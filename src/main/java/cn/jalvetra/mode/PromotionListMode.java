/*
 * Builds authenticated promotion requests and posts them through a caller-supplied HttpHelper;
 * nothing is returned, so responses reach only the callbacks the caller set on that helper
 * beforehand. Each of the four request methods passes its objData through getParam, which pairs a
 * credential string with the JSON form of objData. The methods differ only in the fixed path
 * appended to BASE_URL. Stored account, password and session values are read from shared
 * preferences on every call, so values saved between calls are picked up.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPromotionListModel;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PromotionListMode implements IPromotionListModel {

    private Context mContext;
    /**
     * Reassigned on each getParam call, so it holds only the most recently fetched preferences
     * handle.
     */
    private SharedPreferences sharedPreferences;

    public PromotionListMode(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void queryBalance(MyApplication appApplication, HttpHelper httpUtils,
                             HashMap<String, String> objData, Activity activity) {
        // Callers must register their success callback on httpUtils before this call, because the
        // response is handled only there.
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceGoods/GetPageSupplierGoodsSku", map);
    }

    @Override
    public void queryBalanceSecKill(MyApplication appApplication, HttpHelper httpUtils,
                                    HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServicePromotions/PromoteSeckillList", map);
    }

    @Override
    public void secKillGetCount(MyApplication appApplication, HttpHelper httpUtils,
                                HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServicePromotions/GetCount", map);
    }

    @Override
    public void secKillPurchase(MyApplication appApplication, HttpHelper httpUtils,
                                HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServicePromotions/Save", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication,
                                             HashMap<String, String> objData,
                                             Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // Fetched again on every request rather than cached at construction.
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // The account and password preference keys are supplied by appApplication, while the
        // session key is a literal; any missing value is passed on as an empty string.
        String userInfo = NetworkUtil.getRequestString(
                sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity
        );
        map.put("valid", userInfo);
        // The caller's map is sent as one JSON string under "obj"; for example {pageIndex=1}
        // becomes {"pageIndex":"1"}, and an empty map becomes "{}".
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

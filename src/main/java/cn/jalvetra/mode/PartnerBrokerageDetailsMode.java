/*
 * Queries brokerage details for a date range and a search word. queryBrokerageMode places the
 * three values into objData under sdate, edate and keyword. getParam wraps that into a "valid"
 * credential entry and an "obj" JSON entry, the JSON is logged, and the form is posted to BASE_URL
 * plus the caller's path; nothing is returned.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPartnerBrokerageDetailsMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PartnerBrokerageDetailsMode implements IPartnerBrokerageDetailsMode{

    /**
     * Used only to reach the shared preferences.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public PartnerBrokerageDetailsMode(Context context) {
        mContext = context;
    }


    @Override
    public void queryBrokerageMode(String url, HttpHelper httpUtils, String startDate, String endDate, String search, MyApplication appApplication, Activity activity) {
        HashMap<String, String> objData = new HashMap<>();
        // The dates and the keyword go through unchanged, so their format is whatever the caller
        // passes.
        objData.put("sdate", startDate);
        objData.put("edate", endDate);
        objData.put("keyword", search);
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        // only the query part is logged, the "valid" credentials stay out of the log
        LogUtils.d("OkGo param" + map.get("obj"));
        // The caller chooses the endpoint; only the part after Constants.Url.BASE_URL is passed
        // in.
        httpUtils.postHashMap(Constants.Url.BASE_URL + url, map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        // Example: sdate "a", edate "b" and keyword "c" become a single JSON object string holding
        // those three keys.
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

/*
 * Queries brokerage totals for a date range. queryBrokerageMode puts the start and end dates into
 * objData as sdate and edate, and getParam turns that into a "valid" credential entry plus an
 * "obj" JSON entry. The JSON is logged, then the form is posted to BASE_URL followed by the
 * caller's path.
 */
package cn.jalvetra.mode;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iMode.IPartnerBrokerageMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PartnerBrokerageMode implements IPartnerBrokerageMode{

    /**
     * Used only by getParam to open the shared preferences.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public PartnerBrokerageMode(Context context) {
        mContext = context;
    }

    @Override
    public void queryBrokerageMode(String url, HttpHelper httpUtils, String startDate, String endDate, MyApplication appApplication, Activity activity) {
        HashMap<String, String> objData = new HashMap<>();
        // Only these two keys are sent; unlike PartnerBrokerageDetailsMode, there is no keyword.
        objData.put("sdate", startDate);
        objData.put("edate", endDate);
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        // only the query part is logged, the "valid" credentials stay out of the log
        LogUtils.d("OkGo param" + map.get("obj"));
        // url is appended directly to BASE_URL, so this one method serves any endpoint that takes
        // sdate and edate.
        httpUtils.postHashMap(Constants.Url.BASE_URL + url, map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // Absent stored entries are read as empty strings.
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

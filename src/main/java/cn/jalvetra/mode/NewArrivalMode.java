/*
 * Requests a page of supplier goods SKUs. Its one method is named queryBalance, from the
 * INetWordForPostModel interface it shares with BalanceListMode, but it posts to the
 * GetPageSupplierGoodsSku path. The form comes from getParam, with a "valid" credential entry and
 * an "obj" JSON entry.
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

public class NewArrivalMode implements INetWordForPostModel{

    /**
     * Used only by getParam to reach the shared preferences.
     */
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public NewArrivalMode(Context context) {
        mContext = context;
    }


    @Override
    public void queryBalance(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceGoods/GetPageSupplierGoodsSku", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // The preferences are fetched for each request, overwriting this field each time.
        sharedPreferences = BaseSharePreference.getSharedPre(mContext);
        // The stored account and password are keyed by names the application supplies, and a
        // missing value yields an empty string.
        String userInfo = NetworkUtil.getRequestString(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                activity);
        map.put("valid", userInfo);
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }
}

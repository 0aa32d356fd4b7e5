/*
 * Declares four calls of one shape: each takes the application, an HttpHelper, a string parameter
 * map and an Activity and returns void, so any result has to reach the caller some other way than
 * a return value.
 */
package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

public interface IPromotionListModel {
    /**
     * Promotion List Pay
     */
    void queryBalance(MyApplication app, HttpHelper httpHelper, HashMap<String, String> parameter, Activity activity);

    /**
     * Seckill Purchase
     */
    void secKillPurchase(MyApplication application, HttpHelper mHttpHelpers, HashMap<String, String> parameter, Activity activity);

    /**
     * seckill balance paymrnt
     */
    void queryBalanceSecKill(MyApplication appliction, HttpHelper mHttpHelpers, HashMap<String, String> parameter, Activity activity);

    /**
     * seckill get count
     */
    void secKillGetCount(MyApplication app, HttpHelper mHttpHelpers, HashMap<String, String> parameter, Activity activity);

}

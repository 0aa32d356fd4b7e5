/*
 * Declares one void call with the same name and four arguments as the first call of
 * IPromotionListModel.
 */
package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

public interface IPromotionReplenishmentModel {
    /**
     * Promotion List Pay
     */
    void queryBalance(MyApplication app, HttpHelper mHttpHelper, HashMap<String, String> parameter, Activity activity);
}

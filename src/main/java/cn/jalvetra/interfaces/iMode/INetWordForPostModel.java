/*
 * Declares a single void call taking the application, an HttpHelper, a string parameter map and an
 * Activity.
 */
package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

public interface INetWordForPostModel {
    /**
     * Balance payment
     */
    void queryBalance(MyApplication app, HttpHelper httpHelper,HashMap<String, String> parameter,Activity activity);

}

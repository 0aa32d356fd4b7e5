package cn.jalvetra.interfaces.iMode;

import android.app.Activity;

import cn.jalvetra.base.MyApplication;
import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

/**
 * as test site the layer of interface.
 * test data in each test site the first layer that should be interpreted the servers to return.
 * do not explain return data on each site the second layer, three layers.
 */
public interface INITest {

    /**
     * The address is a parameter, so one implementation can serve every test site it is given.
     */
    void networkAccess(String mTestUrl, HttpHelper mHttpHelper, HashMap<String, String> mParameter, MyApplication mApplication, Activity mActivity);

}

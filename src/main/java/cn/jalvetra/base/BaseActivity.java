/*
 * Base for the app's activities. onCreate fixes the startup order: window feature, push start,
 * layout inflation with view binding, then the subclass hooks initToolbar, initData and initViews.
 * It also picks a status bar style by activity type. It offers helpers that read stored
 * credentials from shared preferences to build request parameters, plus toast helpers and event
 * bus cleanup on destroy.
 */
package cn.jalvetra.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import anet.channel.util.Utils;

import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.activity.AddClientActivity;
import cn.jalvetra.activity.AddGoodsActivity;
import cn.jalvetra.activity.BaseGoodsDetailsActivity;
import cn.jalvetra.activity.ClientActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.GoodsEditActivity;
import cn.jalvetra.activity.NewArrivalActivity;
import cn.jalvetra.activity.RecordsActivity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.StatusBarUtils;
import cn.jalvetra.utils.ToastUtils;

import com.umeng.message.PushAgent;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity {

    public SharedPreferences mSP;
    public MyApplication mApplication;
    public Context mContext = this;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The transition feature is requested before super.onCreate and before setContentView,
        // since Android rejects window features once content has been added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            // 启用内容过渡动画
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }


        super.onCreate(savedInstanceState);

        PushAgent.getInstance(Utils.context).onAppStart();


        //初始化父类
        initVariables();

        //初始化Toolbar
        initToolbar();

        //初始化一些list数据
        initData();

        //初始化一些View
        initViews();


    }

    //获取数据
    protected abstract void initData();

    //初始化View
    protected abstract void initViews();

    //初始化子布局
    protected abstract int getContentViewId();



    //初始化基础变量、状态栏和布局
    private void initVariables() {
        mApplication = (MyApplication) getApplication();
        mSP = BaseSharePreference.getSharedPre(this);

        initStatusBar();

        // The layout comes from the subclass's getContentViewId, and ButterKnife.bind must follow
        // it so that the bound views exist; initToolbar, initData and initViews run afterwards and
        // can use them.
        setContentView(getContentViewId());

        ButterKnife.bind(this);
    }

    private void initStatusBar() {
        // On Lollipop or later, the activities listed in fitsSystem get a solid bg_toolbar status
        // bar. Every other case except AddClientActivity gets a transparent full screen layout, so
        // a FavouritesActivity below Lollipop also goes full screen, while AddClientActivity is
        // left as it is.
        boolean isFitSystems = fitsSystem();
        boolean isOver5 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? true : false;
        boolean isActivity = this instanceof AddClientActivity ? true : false;
        if (isFitSystems && isOver5) {
            StatusBarUtils.setColor(this, R.color.bg_toolbar);

        } else if (!isActivity) {
            StatusBarUtils.setLayoutFullScreen(this, android.R.color.transparent);
        }
    }

    private boolean fitsSystem() {
        return (this instanceof FavouritesActivity) || (this instanceof RecordsActivity)
                || (this instanceof NewArrivalActivity) || (this instanceof ClientActivity) || (this instanceof BaseGoodsDetailsActivity)
                || (this instanceof GoodsEditActivity) || (this instanceof AddGoodsActivity);
    }

    //设置toolBar
    protected void initToolbar() {

    }

    public Activity getActivity() {

        return this;
    }

    /**
     * 获取用户的账号信息
     */
    public RequestSignEntity getAccountEntity() {
        // These plain key names differ from getUserString, which looks up the account and password
        // under key names supplied by MyApplication; missing values come back as empty strings.
        String account = mSP.getString("account", "");
        String password = mSP.getString("password", "");
        String sessionid = mSP.getString("sessionid", "");
        return NetworkUtil.getRequest(account, password, sessionid, this);
    }

    /**
     * 开启指定的 Activity
     */
    public void startActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 打印 Toast
     */
    public void toast(@StringRes int resId) {
        ToastUtils.show(this, resId);
    }

    public void toast(String message) {
        // Posting to the UI thread lets background code call this overload, unlike the resource id
        // version.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(mContext, message);
            }
        });
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Unregisters from MyEventBus when the activity is destroyed, so subclasses that
        // registered are released with it.
        MyEventBus.unregister(this);
    }

    //获取是否从服务器加载图片
    public boolean IsShowPic() {

        return mSP.getBoolean("showPic", false);
    }

    /**
     * 获取网络传递参数
     */
    public HashMap<String, String> getRequestParameter() {


        // "valid" carries the credential string from getUserString, and "obj" carries the result
        // of getObjParameter serialized to JSON; subclasses supply that object by overriding
        // getObjParameter.
        HashMap<String, String> map = new HashMap<>();

        map.put("valid", getUserString());

        map.put("obj", JsonUtils.toJson(getObjParameter()));


        return map;
    }

    /**
     * 获取网络传递的参数
     *
     * @param objMap 参数
     * @return
     */
    public HashMap<String, String> getRequestParameter(HashMap<String,Object> objMap) {

        HashMap<String, String> map = new HashMap<>();

        map.put("valid", getUserString());

        // Same map shape as the no-argument version, but the caller passes the object map directly
        // instead of relying on getObjParameter.
        map.put("obj", JsonUtils.toJson(objMap));

        return map;
    }

    public String getUserString() {



        String account = mSP.getString(mApplication.getEncryptAccount(),"");

        String password = mSP.getString(mApplication.getEncryptPassword(),"");

        String sessionid = mSP.getString("sessionid", "");

        return NetworkUtil.getRequestString(account, password, sessionid, this);
    }

    /**
     * 获取post方法中用到的obj的参数，子类根据不同的要求重写该方法
     *
     * @return
     */
    public HashMap<String, Object> getObjParameter() {


        return null;
    }

}

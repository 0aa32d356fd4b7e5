/*
 * Acts as the process-wide application object and exposes itself through a static instance. On
 * startup it installs multidex and then initialises the X5 web engine, crash reporting, leak
 * detection, JPush, OkGo, the Meiqia customer-service SDK and UMeng push. Screens read and write
 * shared state on it: the selected tab index, buyer and supplier ids, a lock-pattern helper, a
 * lazily built Gson and a reusable Intent. The order-status part works as a pair. userOrderSetup
 * must be assigned before getStatus runs, because getStatus first calls setFlowPathState, which
 * copies the four review switches from that result into the *_shenhe fields and then uses
 * ck_shenhe to choose the label for states 50 and 60.
 */
package cn.jalvetra.base;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.WelcomeActivity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.UserOrderSetupSubclass;
import cn.jalvetra.utils.LockPatternUtils;
import cn.jalvetra.utils.LogUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.xsj.crasheye.Crasheye;

import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    //系统状态
    public Result<UserOrderSetupSubclass> userOrderSetup = null;
    /**
     * Review switches filled from userOrderSetup, where -1 means not loaded yet. setFlowPathState
     * reads the setup only while all four are still -1, so once any one has been set they are
     * never reloaded in this process.
     */
    public int ck_shenhe = -1;
    public int cw_shenhe = -1;
    public int fh_shenhe = -1;
    public int sh_shenhe = -1;
    /**
     * Assigned in onCreate, so getInstance returns null until onCreate reaches that assignment.
     */
    private static MyApplication mInstance;
    private int item = 0;
    private LockPatternUtils mLockPatternUtils;
    /**
     * Created in onCreate, which runs on the main thread, so the no-argument constructor binds it
     * to the main looper.
     */
    private Handler handler;


    public static Map<String, Long> map;
    /**
     * 微信类
     */
    public static IWXAPI weChatApi;

    public boolean versionChecked;

    public long buyerId;
    public long supplierId;

    public int gwq_renovation;
    public int gys_renovation_dingdan;

    public static MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Depends on mInstance; calling this before onCreate assigns it throws a NullPointerException.
     */
    public static Context getmApplicationContext() {
        return getInstance().getApplicationContext();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here rather than in onCreate because attachBaseContext comes first, and classes
        // outside the primary dex cannot be loaded until MultiDex.install has run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        handler = new Handler();

        QbSdk.initX5Environment(this, null);

        initCrashEye();
        // Must come before initJPush and the isApkDebugable call below, since they reach the
        // instance through getmApplicationContext and mInstance; moving this assignment later
        // would make them throw a NullPointerException.
        mInstance = this;
        mLockPatternUtils = new LockPatternUtils(this);

        //内存泄露
        LeakCanary.install(this);


        initJPush();
        // Hands Constants.isShowLogcat the debuggable bit of this package, e.g. true for a
        // debuggable build and false for a release build.
        Constants.isShowLogcat(isApkDebugable(mInstance));

        initOkGo();
        //初始化美洽智能客服系统
        initMeiQia();


        initUMeng();

    }
    private void initUMeng() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("cn.jalvetra");
        //设置推送是否可以受到声音提醒
        mPushAgent.setNotificationPlaySound(0);
        //在通知栏是否显示通知信息
        mPushAgent.setNotificaitonOnForeground(false);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                Intent toActivity = new Intent();
                toActivity.setClass(context, WelcomeActivity.class);
                // The context given to this handler is not guaranteed to be an Activity, and
                // Android refuses to start an activity from a non-Activity context without
                // FLAG_ACTIVITY_NEW_TASK.
                toActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(toActivity);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // 注册推送服务 每次调用register都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Registration results are only logged, so a failed UMeng registration does not
                // stop startup.
                LogUtils.d("UMeng deviceToken : " + deviceToken);
            }
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("UMeng error errorCode : " + errorCode);
                LogUtils.d("UMeng error errorMsg : " + errorMsg);
            }
        });

        // sdk关闭调试模式
        mPushAgent.setDebugMode(false);
    }

    /**
     * 初始化美洽智能客服
     */
    private void initMeiQia() {

        // The app key comes from the string resource mei_qia_appkey; both callbacks only log, so
        // startup continues whether or not the SDK initialised.
        MQConfig.init(this, getResources().getString(R.string.mei_qia_appkey), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                LogUtils.d("MyApplication : meiQia isSuccess " + clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.d("MyApplication : meiQia int failure " + message);
            }
        });

        //设置标题位置为左
        MQConfig.ui.titleGravity = MQConfig.ui.MQTitleGravity.LEFT;

    }

    private void initCrashEye() {
        //TODO 报错失败请更换appkey
        Crasheye.init(this, "YOUR_CRASHEYE_APP_KEY");
        Crasheye.setFlushOnlyOverWiFi(true);
    }

    private void initJPush() {
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this); // 初始化 JPush

        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getmApplicationContext());
        builder.statusBarDrawable = R.drawable.icon_app_logo;
        // Both fields are bit masks with options combined by OR; removing one operand turns off
        // only that behaviour.
        builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS
                | Notification.FLAG_AUTO_CANCEL;  //设置为亮灯且点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;  //设置为铃声与震动都要
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * The connect timeout set below is in milliseconds, so 60000 allows 60 seconds to establish a
     * connection.
     */
    private void initOkGo() {
        // 必须调用初始化
        OkGo.init(this);

        // 以下都不是必须的
        OkGo.getInstance()
                .debug("网络访问请求 : ")
                //建议设置OkGo的超时时间
                .setConnectTimeout(60000);
    }

    /**
     * 检测strictMode
     */
    private void setStrictMode() {
        // detectAll already covers the disk and network checks listed beside it; thread violations
        // are only logged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectAll().detectNetwork().penaltyLog().build());
        // penaltyDeath makes any detected VM violation, such as a leaked SQLite or closeable
        // object, terminate the process after logging.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().detectAll().penaltyLog().penaltyDeath().build());
    }

    /**
     * 微信
     */
    private void initWeiXin() {
        // The API object is created and registered only for a non-empty app id; otherwise the
        // static weChatApi keeps its previous value, which is null by default.
        if (!Constants.WE_CHAT_APP_ID.equals("")) {
            weChatApi = WXAPIFactory.createWXAPI(this, Constants.WE_CHAT_APP_ID, false);
            weChatApi.registerApp(Constants.WE_CHAT_APP_ID);
        }
    }


    /**
     * fragment 选中得记录  0 工作台 ，1 采购   2 合作  3 招商    4  我的
     *
     * @return
     */
    public int getItem() {
        return item;
    }


    /**
     * Stores the value as given with no range check against the five tab indexes.
     */
    public void setItem(int item) {
        this.item = item;
    }

    public LockPatternUtils getLockPatternUtils() {
        return mLockPatternUtils;
    }

    /**
     * 判断当前应用程序处于调试状态
     */
    public boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the package flags. Any exception, including a
            // NullPointerException from a null context, is swallowed and reported as not
            // debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    public String getEncryptAccount() {
        return "account";
    }


    public String getEncryptPassword() {
        return "password";
    }

    private Intent intent;

    /**
     * 获取一个默认处理事务的意图 (used by the old-version screens). One Intent is reused; only the
     * target class changes per call.
     */
    public Intent OrderDetailsIntent(Activity activity, Class<?> calss) {
        // Created on first use and then shared. setClass replaces only the target component, so
        // extras or flags put on the intent by an earlier caller are still present on the next
        // call.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(activity, calss);
        return intent;
    }

    private Gson gson = null;

    /**
     * synchronized so that concurrent first calls cannot each build a Gson; later calls return the
     * same instance.
     */
    public synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * The login screen kept open under login.OnlineExperienceActivity, which closes it after a trial login.
     */
    private LoginActivity eola;

    /**
     * The Activity reference is held here until it is replaced or cleared with setEola(null).
     */
    public LoginActivity getEola() {
        return eola;
    }

    public void setEola(LoginActivity eola) {
        this.eola = eola;
    }


    /**
     * Maps an order's flag_state to its display label after loading the review switches. States 30
     * and 40 share a label, and so do 50 and 60. For 50 and 60 with ck_shenhe equal to 1, the
     * second flag decides: (50, 2) gives "发货确认", (50, 1) gives "出库审核", and any other value leaves
     * the empty string. When ck_shenhe is not 1, including -1 when no setup is loaded, 50 and 60
     * give "发货确认". Unlisted states return "".
     */
    public String getStatus(int flag_state, int flag_stateTwo) {
        //判断当前处于的流程节点
        setFlowPathState();
        String text_state = "";
        switch (flag_state) {
            case 0:
                text_state = "已作废";
                break;
            case 10:
                text_state = "订单审核";
                break;
            case 20:
                text_state = "财务审核";
                break;
            case 40:
            case 30:
                text_state = "出库审核";
                break;
            case 60:
            case 50:
                if (ck_shenhe == 1) {
                    if (flag_stateTwo == 2) {
                        text_state = "发货确认";
                    } else if (flag_stateTwo == 1) {
                        text_state = "出库审核";
                    }
                } else {
                    text_state = "发货确认";
                }
                break;
            case 70:
                text_state = "收货确认";
                break;
            case 80:
                text_state = "已完成";
                break;
        }
        return text_state;
    }


    /**
     * Fills the review switches from the entries in userOrderSetup. A null setup, or a list with
     * no matching entry, leaves all four at -1, so the next call tries again.
     */
    public void setFlowPathState() {
        if (ck_shenhe == -1 && cw_shenhe == -1 && fh_shenhe == -1 && sh_shenhe == -1) {
            if (userOrderSetup != null) {
                List<UserOrderSetupSubclass> data = userOrderSetup.getData();
                LogUtils.d("data " + data.toString());
                for (int i = 0; i < data.size(); i++) {
                    UserOrderSetupSubclass uoss = data.get(i);
                    String mc = uoss.getMc();
                    String val = uoss.getVal();
                    LogUtils.d("MyApplication mc" + mc + " val " + val);
                    if (!"".equals(mc)) {
                        // The test is whether the label literal contains mc, not the reverse, so
                        // both "出库审核" and "是否出库审核" set ck_shenhe. Branches are checked in order
                        // and the first match wins: an mc of "审核" is contained in all four labels
                        // but sets only ck_shenhe.
                        if ("是否出库审核".contains(mc)) {
                            // An empty val counts as 0. Any other non-numeric val makes
                            // Integer.valueOf throw NumberFormatException, which stops the loop;
                            // switches already set stay set, so the guard above keeps later calls
                            // from retrying.
                            if ("".equals(val))
                                val = "0";
                            ck_shenhe = Integer.valueOf(val);
                        } else if ("是否财务审核".contains(mc)) {
                            if ("".equals(val))
                                val = "0";
                            cw_shenhe = Integer.valueOf(val);
                        } else if ("是否发货确认".contains(mc)) {
                            if ("".equals(val))
                                val = "0";
                            fh_shenhe = Integer.valueOf(val);
                        } else if ("是否收货确认".contains(mc)) {
                            if ("".equals(val))
                                val = "0";
                            sh_shenhe = Integer.valueOf(val);
                        }
                    }
                }
            }
        }
        return;
    }
}

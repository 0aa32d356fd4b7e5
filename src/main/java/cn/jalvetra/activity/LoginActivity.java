/*
 * Runs the login screen. It fills in a remembered account and password from shared preferences,
 * checks what was typed, and sends either an account/password request or a WeChat-derived request
 * through an AbstractAsyncWeb task. On a successful reply it saves the session id and service
 * phone and sets JPush and Umeng push aliases. It then starts a terminal-registration request on a
 * background thread and uses the user's role to pick the supplier or buyer main screen. Each login
 * path clears and refills the shared request list before its task is built, and the loginSign flag
 * set by the button path decides whether credentials are remembered when a role is assigned.
 * EventBus subscriptions close the screen after registration finishes and drive an idling resource
 * for UI tests.
 */
package cn.jalvetra.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.VisibleForTesting;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.LogonEntityResult;
import cn.jalvetra.bean.RegisterEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.WeChatUserEntry;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.resources.MyIdlingResource;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.DeviceManager;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.UpdateDialog;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends DoubleClickExitActivity{
    @BindView(R.id.activity_login_btn_register)
    TextView text_zc;
    @BindView(R.id.activity_login_tv_forget_password)
    TextView forgetPassword;
    @BindView(R.id.login_command_id)
    TextView login_command_id;
    @BindView(R.id.activity_login_ed_account)
    EditText login_command_zhanghao;
    @BindView(R.id.tv_wx_login)
    TextView weChatLogin;
    @BindView(R.id.activity_login_ed_password)
    EditText mEdPassword;
    @BindView(R.id.layout_other_login)
    LinearLayout layoutOtherLogin;

    @BindView(R.id.activity_login_iv_eye)
    ImageView mIvEye;

    /**
     * Held so onDestroy can cancel a registration or login task that is still running.
     */
    private AbstractAsyncWeb mResigerTask;
    private AbstractAsyncWeb mLoginTask;

    /**
     * Created on the first WeChat login tap and reused for later taps.
     */
    private IWXAPI mWeixinAPI;
    /**
     * Message code handled by mHandler; setAlias sends it and the JPush callback sends it again
     * after a timeout.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Remembered account names: loaded from the setList preference, added to by putSettings, and
     * written back under the same key.
     */
    private Set<String> set;



    /**
     * Account decoded from preferences in initViews; the login result compares it with the typed
     * account to detect a switch of user.
     */
    private String zhanghao;
    /**
     * Makes the JPush alias call from this handler's looper, with the alias string carried in
     * msg.obj.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.d("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    LogUtils.d("Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Code 0 is only logged. Code 6002 posts the same alias to mHandler again after 1000 * 60 =
     * 60000 ms, so a timed-out call repeats until one returns another code. Any other code is only
     * logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    LogUtils.i(logs + " alias : " + alias);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.i(logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtils.i(logs);
            }

        }
    };
    /**
     * Filled with one Banks_Entity per remembered account name, on the thread started by
     * storageUserAccount.
     */
    private List<Banks_Entity> data = new ArrayList<Banks_Entity>();

    /**
     * True while the password is shown as plain text; showPassword flips it together with the eye
     * icon.
     */
    private boolean mPasswordShowing;
    /**
     * Stays -1 until login() passes its empty-field check and sets it to 1. putSettings reads it
     * to decide whether to remember credentials when assign is non-empty.
     */
    private int loginSign = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        registerEventBus();
        // 解锁界面
        if (!isLockApp()) {

        }
    }

    @VisibleForTesting
    private void registerEventBus() {
        MyEventBus.register(this);
    }

    @Override
    protected void initViews() {
        MyEventBus.register(this);
        Intent ini =getIntent();
        String cancelled =ini.getStringExtra("cancelled");

        UpdateDialog.ischeck=false;
        // When the launching intent carries this marker, every preference is cleared first, so the
        // reads below find no stored account or password.
        if("注销".equals(cancelled)){
            mSP.edit().clear().commit();
        }
        // Missing entries come back as the "" default before decoding, so zhanghao is not null
        // when it is used later for setSelection and the login comparison.
        zhanghao = BaseSharePreference.decodeKey(mSP.getString(mApplication.getEncryptAccount(), ""));
        String mima = BaseSharePreference.decodeKey(mSP.getString(mApplication.getEncryptPassword(), ""));
        boolean command_cbox = mSP.getBoolean("command_cbox", false);

        // The fields are pre-filled only after an earlier successful login has set command_cbox;
        // the cursor is then placed after the last account character.
        if (command_cbox) {
            login_command_zhanghao.setText(zhanghao);
            mEdPassword.setText(mima);
            login_command_zhanghao.setSelection(zhanghao.length());
        }
        // An empty we_chat_app_id resource hides the other-login row. INVISIBLE keeps its space in
        // the layout.
        if (getResources().getString(R.string.we_chat_app_id).equals("")) {
            layoutOtherLogin.setVisibility(View.INVISIBLE);
        } else {
            layoutOtherLogin.setVisibility(View.VISIBLE);
        }
        storageUserAccount();
        // An isOtherLogin value of 2 means the intent holds WeChat user JSON under WeChatResponse,
        // and it is logged in at once. Any other value, including the default 0, does nothing
        // here.
        switch (ini.getIntExtra("isOtherLogin", 0)) {
            case 2:
                weChatLoginResponse(ini.getExtras().getString("WeChatResponse"), this);
                break;
        }
        mIvEye.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Pressing Enter in the password field runs the same login as the button. Only ACTION_DOWN
        // triggers it, so one key press gives one request, and returning false leaves the key to
        // its default handling.
        mEdPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
                    login();
                return false;
            }
        });

    }


    /**
     * The work is posted so it runs after layout, when btn.getWidth() is measured. For a radius up
     * to 100 the background becomes a ripple over the white rounded rectangle. A button that is
     * MATCH_PARENT or wider than tall then has its width set to the measured width minus 5 px, for
     * example 600 becomes 595.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void changeRadius(final View btn, final int radius) {
        mIvEye.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("changeRadius" + "---bg:" + btn.getBackground());

                if(radius <= 100) {

                    GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.rectangle_white);
                    ColorStateList stateList = getColorStateList();
                    LogUtils.e("changeRadius" + "---shape:" + shape);
                    LogUtils.e("changeRadius" + "---radius:" + radius);
                    shape.setCornerRadius(radius);
                    RippleDrawable ripple = new RippleDrawable(stateList, shape, null);
                    btn.setBackground(ripple);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)btn.getLayoutParams();
                if(params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width > params.height) {
                    params.width = btn.getWidth() -5;
                    btn.setLayoutParams(params);
                }
            }
        });
    }
    /**
     * States are matched in order: pressed, focused or activated give the lighter login colour,
     * and the final empty state set matches everything else with transparent.
     */
    private ColorStateList getColorStateList() {
        int pressedColor = getResources().getColor(R.color.bg_login_activity_lighter);

        int normalColor = getResources().getColor(R.color.transparent);

        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_activated},
                        new int[]{}
                },
                new int[]{
                        pressedColor, pressedColor, pressedColor, normalColor,
                }
        );
    }

    /**
     * Returns true after starting UnlockGesturePasswordActivity with welcome=1 when the coded
     * preference is set; otherwise returns false and starts nothing.
     */
    private boolean isLockApp() {
        boolean isLock = false;
        boolean coded = mSP.getBoolean("coded", false);
        if (coded) {
            isLock = true;
            Intent intent = new Intent(this, UnlockGesturePasswordActivity.class);
            intent.putExtra("welcome", 1);
            startActivity(intent);
        }
        return isLock;
    }

    /**
     * Delivered on the main thread once registration completes, so this screen closes rather than
     * staying under the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterFinish(RegisterActivity.RegistrationFinishEvent event) {
        finish();
    }

    /**
     * Returning false leaves the long click unconsumed, so a normal click can still follow.
     */
    @OnLongClick(R.id.iv_app_logo)
    public boolean openSuperAdmin() {

        return false;
    }

    @OnClick(R.id.activity_login_iv_eye)
    public void showPassword() {
        LogUtils.e("showPassword" + "---showing:" + mPasswordShowing);
        if(mPasswordShowing) {
            mEdPassword.setTransformationMethod(new PasswordTransformationMethod());
            mIvEye.setImageResource(R.drawable.ic_eye_closed);
            mPasswordShowing = false;
        }
        else {
            mEdPassword.setTransformationMethod(null);
            mIvEye.setImageResource(R.drawable.ic_eye_opened);
            mPasswordShowing = true;
        }
        // Changing the transformation method resets the cursor, so it is moved back after the last
        // character.
        mEdPassword.setSelection(mEdPassword.length());
    }

    /**
     * When setList exists, its names are copied into data on a new thread. When it is absent, an
     * empty HashSet is created so putSettings can add the logged-in account to it.
     */
    private void storageUserAccount() {
        set = BaseSharePreference.getStringSet(mSP,"setList",null);
        if (set != null) {
            new Thread() {
                @Override
                public void run() {
                    for (String itSet : set) {
                        Banks_Entity be = new Banks_Entity();
                        be.setName(itSet);
                        Log.e(">>>+-+>>>>", itSet);
                        data.add(be);
                    }
                }
            }.start();
        } else {
            set = new HashSet<String>();
        }
    }

    @OnClick(R.id.activity_login_btn_register)
    public void register() {
        // An ID_MASTER of "0" selects the native registration screen; any other value opens the
        // web registration page.
        if(Constants.ID_MASTER.equals("0")) {
            startActivity(RegisterActivity.class);
        } else {
            startActivity(WebViewRegisterActivity.class);
        }
    }

    @OnClick(R.id.activity_login_tv_forget_password)
    public void forgetPassword() {
        startActivity(ForgetPasswordActivity.class);
    }

    /**
     * 登陆
     */
    @OnClick(R.id.activity_login_btn_login)
    public void login() {
        // Both fields are trimmed. If either is empty a prompt is toasted; otherwise loginSign
        // becomes 1 and loginJudge sends the request.
        String type = "";
        String userName = login_command_zhanghao.getText().toString().trim();
        final String password = mEdPassword.getText().toString().trim();

        if ("".equals(userName) || userName == null || "".equals(password) || password == null) {
            type = "请输入账号或者密码";
        } else {
            loginSign = 1;

            loginJudge(userName, password, this);
        }
        if (!"".equals(type)) {
            toast(type);
        }
    }

    /**
     * 微信登陆
     */
    @OnClick(R.id.tv_wx_login)
    public void weChatLogin() {
        // With no configured app id, or with WeChat not installed, only a toast is shown.
        // Otherwise the app id is registered and a SendAuth request with scope snsapi_userinfo is
        // sent. Nothing here handles the reply.
        if (Constants.WE_CHAT_APP_ID.equals("")) {
            toast("未开通微信登陆");
        } else {
            if (mWeixinAPI == null) {
                mWeixinAPI = WXAPIFactory.createWXAPI(this, Constants.WE_CHAT_APP_ID, false);
            }
            if (!mWeixinAPI.isWXAppInstalled()) {
                toast("请先安装微信");
            } else {
                mWeixinAPI.registerApp(Constants.WE_CHAT_APP_ID);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                boolean isSend = mWeixinAPI.sendReq(req);
                LogUtils.d("微信是否成功" + isSend);
            }
        }
    }

    /**
     * 将一些信息存储到缓存
     */
    private void putSettings(Intent intent, LoginResult result, Activity activity,String assign) {
        // A null intent, which occurs for an unknown role, skips both the screen start and every
        // stored setting below.
        if (intent != null) {
            intent.putExtra("login", result);
            intent.putExtra("welcome", -1);
            activity.startActivity(intent);
            
            mSP.edit().putInt("flag_find", result.getFlag_faxian()); // 发现通道
            mSP.edit().putInt("flag_identity", result.getFlag_user_role()); // 用户身份

            // The user id goes both to mSP and to SPTool under id_user, and the username goes to
            // SPTool.
            mSP.edit().putLong("id_user", result.getId_user()).commit();
            SPTool.putString(activity, "id_user", result.getId_user() + "");
            // 用户名
            SPTool.putString(activity, "userName", result.getUsername());
            // An empty assign, which comes only from role -1 with no stored assign, always
            // remembers the account and password. A non-empty assign remembers them only when
            // loginSign is 1, which means a button or Enter login rather than a WeChat one.
            if("".equals(assign)) {
                mSP.edit().putBoolean("command_cbox", true).commit();
                mSP.edit().putBoolean("showPic", true).commit();
                String zhanghao = login_command_zhanghao.getText().toString().trim();
                set.add(zhanghao);
                String mima = mEdPassword.getText().toString().trim();
                String encryptValue = BaseSharePreference.encryptionKey(zhanghao);

                LogUtils.d("未加密01+" + zhanghao + "已加密01+" + encryptValue);
                mSP.edit().putString(mApplication.getEncryptAccount(), encryptValue).commit();
                // A non-empty password is encoded and stored; an empty one leaves the stored
                // password as it was by writing the old value back.
                if (!"".equals(mima) && mima != null) {
                    String encryptValueP = BaseSharePreference.encryptionKey(mima);
                    mSP.edit().putString(mApplication.getEncryptPassword(),encryptValueP).commit();
                } else {
                    String mima1 = mSP.getString(mApplication.getEncryptPassword(),"");
                    mSP.edit().putString(mApplication.getEncryptPassword(),mima1).commit();
                }
                // Writing the set back under setList lets storageUserAccount load the new name on
                // the next launch.
                BaseSharePreference.putStringSet(mSP.edit(),"setList",set).commit();
            }else{
                if(loginSign==1) {
                    mSP.edit().putBoolean("command_cbox", true).commit();
                    mSP.edit().putBoolean("showPic", true).commit();
                    String zhanghao = login_command_zhanghao.getText().toString().trim();
                    set.add(zhanghao);
                    String encryptValue = BaseSharePreference.encryptionKey(zhanghao);

                    LogUtils.d("未加密01+" + zhanghao + "已加密01+" + encryptValue);
                    mSP.edit().putString(mApplication.getEncryptAccount(), encryptValue).commit();

                    String mima = mEdPassword.getText().toString().trim();
                    String encryptValueP = BaseSharePreference.encryptionKey(mima);
                    mSP.edit().putString(mApplication.getEncryptPassword(), encryptValueP).commit();


                    BaseSharePreference.putStringSet(mSP.edit(), "setList", set).commit();
                }
            }
        }
    }


    /**
     * Request list shared by loginJudge, weChatLoginResponse and SoftRegister; each clears it and
     * adds its entry before handing it to a new task.
     */
    private List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();

    /**
     * 注册终端
     */
    private void SoftRegister(String companyname){
        // Describes the device: id, app version and name, company, OEM string, login flag, OS
        // brand, SDK and release, screen and model. Runs on the background thread started after a
        // successful login.
        RegisterEntity entity = new RegisterEntity();
        entity.setId(DeviceManager.getID());
        entity.setVersion(UpdateDialog.getAppVersionName(this));
        entity.setClient(getResources().getString(R.string.app_name));
        entity.setCompany(companyname);
        entity.setBm_oem(getResources().getString(R.string.bm_oem));
        entity.setFlag_login(Constants.LOGIN_FLAG);
        entity.setOsversion("android:" +  android.os.Build.BRAND + ";sdk:" + android.os.Build.VERSION.SDK +
                        ";ver:" +  android.os.Build.VERSION.RELEASE);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dip = dm.densityDpi;
        // Screen is written as height*width/dpi, for example 1920*1080/480dip.
        entity.setScreen(height+"*"+width + "/" + dip +"dip");
        entity.setHardware(Build.MODEL);

        // The entity is serialised with fastjson and sent as the content of a single
        // RequestSignEntity titled StataicHttpEntiy.obj.
        String registerJson = JSON.toJSONString(entity);
        request.clear();

        RequestSignEntity rs = new RequestSignEntity();
        rs.setContent(registerJson);
        rs.setTitle(StataicHttpEntiy.obj);
        request.add(rs);
        Log.e("注册请求", registerJson);

        mResigerTask = new AbstractAsyncWeb(StataicHttpEntiy.registerUrl, request) {
            @Override
            public void result(String result) {
                // The registration reply is only logged; nothing in the login flow waits for it.
                LogUtils.d("注册返回过来的结果》" + result);
                request = null;
            }
        };
        mResigerTask.execute();
    }

    /**
     * 根据登录结果判断角色
     */
    public void loginJudge(String name, String password, Activity activity) {
        if (request != null)
            request.clear();

        // Sets the login flag to "default" so the later SoftRegister call reports it; the WeChat
        // path leaves the flag unchanged.
        Constants.LOGIN_FLAG = "default";
        request.add(NetworkUtil.getRequest(name,password,"",activity));

        LogUtils.d(Constants.Url.BASE_URL+"ServiceAccount/Logon");
        login(activity,"ServiceAccount/Logon");
    }



    /**
     * 微信登陆返回信息
     */
    private void weChatLoginResponse(String weChatResponse, Activity activity) {
        // The nickname, openid and unionid of the WeChat user are saved through SPTool. The
        // request then carries empty name and password and goes to ServiceAccount/WxLogin.
        WeChatUserEntry weChatUserEntry = JsonUtils.fromJson(weChatResponse, WeChatUserEntry.class);

        SPTool.putString(mContext, "UserName", weChatUserEntry.getNickname());
        SPTool.putString(mContext, "openID", weChatUserEntry.getOpenid());
        SPTool.putString(mContext, "unionID", weChatUserEntry.getUnionid());

        if (request != null) {
            request.clear();
        }

        request.add(NetworkUtil.getRequest("", "", "", activity));

        login(activity,"ServiceAccount/WxLogin");

    }

    /**
     * 登录
     */
    private void startMainActivity(String assign,LoginResult loginResult) {
        // Since isTestVersion is always false, the activity finishes whenever a main-screen intent
        // exists. For an unknown role the login screen stays open.
        boolean isTestVersion = false;
        Intent intent = getMainActivityIntent(assign);

        putSettings(intent, loginResult, this, assign);

        if (!isTestVersion && intent != null) {
            finish();
        }
    }

    private void login(final Activity activity, String loginUrl) {
        // The progress dialog stays up until a reply arrives: it is closed after a successful
        // switch or when a prompt is toasted.
        ProgressDialogUtil.show(activity, "正在登录中....");
        mLoginTask = new AbstractAsyncWeb(Constants.Url.BASE_URL + loginUrl, request) {
            @Override
            public void result(String json) {
                String prompt ="";
                Log.e("URL>>>", "网络返回数据" + json);
                // An empty reply is treated as a network failure. An unsuccessful reply shows the
                // first entry of its message list.
                if(!"".equals(json)) {
                    LogonEntityResult result = JsonUtils.fromJson(json, LogonEntityResult.class);
                    if (result.getSuccess()) {
                         final LoginResult loginResult = result.getData();
                         Constants.SERVER_NUMBER = result.getData().getServicePhone();
                         SPTool.putString(activity, "ServicePhone", result.getData().getServicePhone());
                         mSP.edit().putString("sessionid", loginResult.getSessionid()).commit();
                         setAlias(loginResult.getId_user() + "");
                         // If the typed account differs from the one restored at startup, the
                         // stored assign is reset to buyer. Example: restored "a", typed "b", role
                         // 2, so assign is read back as buyer instead of the supplier default.
                         if (!zhanghao.equals(login_command_zhanghao.getText().toString().trim())) {
                             mSP.edit().putString("assign","buyer").commit();
                         }
                         String assign = "";
                         // Role 0 gives supplier and 1 gives buyer. Role 2 uses the stored assign,
                         // defaulting to supplier. Role -1 uses the stored assign, defaulting to
                         // "", which getMainActivityIntent also treats as buyer. Any other role
                         // gives "other", which has no main screen.
                         switch (loginResult.getFlag_user_role()) {
                             case 0:
                                 assign = "supplier";
                                 break;
                             case 1:
                                 assign = "buyer";
                                 break;
                             case 2:
                                 assign = mSP.getString("assign","supplier");
                                 break;
                             case -1:
                                 assign = mSP.getString("assign","");
                                 break;
                             default:
                                 assign = "other";
                                 break;
                         }
                        // Terminal registration runs on its own thread with the company name from
                        // this result, while startMainActivity continues on the current thread.
                        Thread mSRegister = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SoftRegister(loginResult.getCompanyname());

                            }
                        });
                        mSRegister.start();
                         startMainActivity(assign, loginResult);

                         ProgressDialogUtil.close();

                   } else {
                       prompt = result.getMessage().get(0).toString().trim();
                   }
                }else{
                    prompt = "访问网络出现问题,请检查网络后在操作!";
                }

                if(!"".equals(prompt)) {
                    ProgressDialogUtil.close();
                    toast(prompt);
                }
            }
        };
        mLoginTask.execute();
    }


    /**
     * supplier maps to SupplierMainActivity, buyer or empty maps to BuyerMainActivity, and
     * anything else returns null.
     */
    private Intent getMainActivityIntent(String assign) {
        Intent intent = null;
        if ("supplier".equals(assign)) {
            intent = new Intent(this, SupplierMainActivity.class);
        } else if ("buyer".equals(assign) || "".equals(assign)) {
            intent = new Intent(this, BuyerMainActivity.class);
        }

        return intent;
    }

    /**
     * Alias type sent with every Umeng alias removal and addition.
     */
    private static final String UMENG_ALIAS_TYPE = "ANDROID";
    /**
     * The JPush alias is queued through mHandler. The same alias is then removed and added again
     * in Umeng, both requests issued one after the other; either failure is toasted with the
     * returned message.
     */
    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        LogUtils.d("push alias : " + alias);


        PushAgent mPushAgent = PushAgent.getInstance(this);

        mPushAgent.removeAlias(alias,UMENG_ALIAS_TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                if (!isSuccess) {
                    toast(message);
                }

                LogUtils.d("UMeng alias isSuccess : " + isSuccess);
                LogUtils.d("UMeng alias message : " + message);
            }
        });

        mPushAgent.addAlias(alias, UMENG_ALIAS_TYPE, new UTrack.ICallBack(){
            @Override
            public void onMessage(boolean isSuccess, String message) {
                if (!isSuccess) {
                    toast(message);
                }

                LogUtils.d("UMeng alias isSuccess : " + isSuccess);
                LogUtils.d("UMeng alias message : " + message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes any open progress dialog and cancels, with interruption, each task that is still
        // running before the activity is torn down.
        ProgressDialogUtil.close();
        if (mResigerTask != null && !mResigerTask.isCancelled()) {
             mResigerTask.cancel(true);
        }
        if (mLoginTask != null && !mLoginTask.isCancelled()) {
            mLoginTask.cancel(true);
        }

        super.onDestroy();
    }

    /**
     * Idling resource for UI tests, started and stopped by BuyerHomeFragment testing events and
     * exposed through getIdlingResource.
     */
    private MyIdlingResource mIdlingResource = new MyIdlingResource();

    @Subscribe(threadMode = ThreadMode.MAIN)
    @VisibleForTesting()
    public void onBuyerHomeInitialized(BuyerHomeFragment.TestingIdlingEvent event) {
        LogUtils.e("onBuyerHomeInitialized---increment:" + event.increment);

        // An increment event starts the idling resource and any other event stops it.
        if (event.increment) {
            mIdlingResource.start();
        } else {
            mIdlingResource.stop();
        }
    }

    public MyIdlingResource getIdlingResource(){
        return mIdlingResource;
    }
}

/*
 * Drives phone registration. check validates the phone and password fields, starts a countdown on
 * the code button and asks the server for an SMS code. next then either submits registration or,
 * once the countdown has released the wait flag, runs check again. Each server call builds a list
 * of RequestSignEntity items, a 'valid' block with client identity and an MD5 check value followed
 * by a block titled StataicHttpEntiy.obj with the call's own fields, and posts it through
 * AbstractAsyncWeb. A successful registration logs straight in with the same credentials, stores
 * the session and encrypted credentials, opens SupplierMainActivity and posts
 * RegistrationFinishEvent.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.LogonEntityResult;
import cn.jalvetra.bean.OnlineRegister;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.broadcast.SmsBroadcastReceiver;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.CountDownHelper;
import cn.jalvetra.utils.HttpPostImage;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MD5;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.UpdateDialog;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面
 */
public class RegisterActivity extends ToolbarActivity {

    private static final int FILE_CHOOSER_RESULT_CODE = 2;
    @BindView(R.id.activity_register_ed_password_parent)
    TextInputLayout mInputPhone;
    @BindView(R.id.activity_register_btn_register)
    TextView mBtnRegister;
    @BindView(R.id.activity_register_ed_phone)
    EditText mEdPhone;
    @BindView(R.id.activity_register_ed_password)
    EditText mEdPassword;
    @BindView(R.id.activity_register_ed_verify_code)
    EditText mEdVerificationCode;
    @BindView(R.id.activity_register_tv_verify_code)
    TextView mTvGetVerificationCode;
    @BindView(R.id.activity_register_iv_eye)
    ImageView mIvEye;
    /**
     * Starts true, so the first tap on the eye masks the password with
     * PasswordTransformationMethod; each later tap flips it.
     */
    private boolean mPasswordShowing = true;
    /**
     * Set once check has passed validation and requested a code; while true, next registers
     * instead of running check, and a failed code request clears it again.
     */
    private boolean mVerificationCodeAcquired;
    private CountDownHelper mCounter;
    private ValueCallback<Uri> mUploadMessage;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:

                    int cont = (Integer) msg.obj;

                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Registers this activity on the event bus so the MAIN-thread subscriber onReceivedSMS can
        // receive SMS events.
        MyEventBus.register(this);
        mCounter = new CountDownHelper();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.register);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedSMS(SmsBroadcastReceiver.SmsReceivedEvent event) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.activity_register_iv_eye)
    public void showPassword() {
        LogUtils.e("showPassword---showing:" + mPasswordShowing);
        if (mPasswordShowing) {
            mEdPassword.setTransformationMethod(new PasswordTransformationMethod());
            mIvEye.setImageResource(R.drawable.ic_eye_closed);
            mPasswordShowing = false;
        } else {
            mEdPassword.setTransformationMethod(null);
            mIvEye.setImageResource(R.drawable.ic_eye_opened);
            mPasswordShowing = true;
        }
        // Swapping the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        mEdPassword.setSelection(mEdPassword.length());
    }

    @OnClick(R.id.activity_register_btn_register)
    public void next() {
        // After a code has been requested the tap submits registration; otherwise it runs check
        // only after the countdown's finish callback has set mWaitForCodeFinished, so taps during
        // the countdown do nothing.
        if (mVerificationCodeAcquired) {
            register();
        } else {
            //判断等待验证码验证状态
            if (mWaitForCodeFinished) {//验证码验证完成状态
                check();
            }
        }
    }


    @OnClick(R.id.activity_register_tv_verify_code)
    public void check() {
        // This guard stops a second tap from sending another code request while one is pending or
        // has already succeeded.
        if (!mVerificationCodeAcquired) {
            String phone = mEdPhone.getText().toString().trim();
            String password = mEdPassword.getText().toString().trim();
            String tishi = "";
            // When both fields are empty the user gets one combined prompt. When only one is
            // empty, its prompt is collected in tishi and shown only if the other field passes its
            // length check. For example, a 10-digit phone returns at once with the length message,
            // even when the password is empty.
            if (Validation.isEmpty(phone) && Validation.isEmpty(password)) {
                toast(R.string.please_input_phone_and_password);
            } else {
                if (!Validation.isEmpty(phone)) {//不是空
                    if (phone.length() != 11) {//与规定的11位不符
                        toast(R.string.please_input_phone_number_length_is_11);
                        return;
                    }
                } else {//是空
                    tishi = tishi + getString(R.string.please_input_phone);
                }
                if (!Validation.isEmpty(password)) {//不是空
                    // The trimmed password must be 6 to 18 characters long: lengths 6 and 18 pass,
                    // while 5 and 19 are rejected.
                    if (password.length() < 6 || password.length() > 18) {//与规定的位数不符
                        toast(R.string.please_input_password_length_between_6_and_18);
                        return;
                    }
                } else {//是空
                    tishi = tishi + getString(R.string.please_input_password);
                }
                if ("".equals(tishi)) {
                    // The flag and the countdown are set before the network call so repeated taps
                    // are ignored; the failure path in getVerificationCode reverts both.
                    mVerificationCodeAcquired = true;
                    startCounter();
                    getVerificationCode();
                } else {
                    toast(tishi);
                }
            }
        }
    }

    @OnTextChanged(R.id.activity_register_ed_verify_code)
    public void onVerificationCodeAdded(Editable s) {
        // Any edit of the code field, including a deletion, stops the countdown and restores the
        // register button's text and red background.
        mCounter.stop();
        mBtnRegister.setText(R.string.register);
        mBtnRegister.setBackgroundResource(R.drawable.bg_ripple_red);
    }

    private boolean isTrue = false;
    /**
     * Cleared after the first successful code request and never set back in this class, so only
     * that first success goes through checkCodeGo.
     */
    private boolean sign_frequency = true; //标记是否可以执行 收到验证码后再 第一次执行checkCodeGo();方法

    /**
     * 计时
     */
    private boolean mWaitForCodeFinished = true;

    /**
     * Marks the wait as running, greys the code button and lets CountDownHelper show the countdown
     * on it with the reacquire text.
     */
    private void startCounter() {
        mWaitForCodeFinished = false;
        // The field is read when the countdown starts, so the finish callback tests its content at
        // that moment; only an empty capture reopens next for check.
        final String code = mEdVerificationCode.getText().toString().trim();
        mTvGetVerificationCode.setBackgroundColor(getResources().getColor(R.color.gray));
        mCounter.start(getString(R.string.reacquire), mTvGetVerificationCode, new CountDownHelper.OnFinishListener() {
            @Override
            public void finish() {
                if (code == null || code.length() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWaitForCodeFinished = true;
                        }
                    });
                }
            }
        });
    }

    /**
     * 重新获取时的前方法
     */
    private void getAnew() {

        // Runs on every successful code request after the first; it restores the button's text and
        // visibility before restarting the one-second ticker.
        mBtnRegister.setText("下一步");

        mBtnRegister.setVisibility(View.VISIBLE);

        asyncDate();
    }

    private void asyncDate() {

        // A background thread ticks once per second and hands each value to handler. date starts
        // at 60 and is decremented before each send, so the messages carry 59, 58 and so on down
        // to 0 over about 60 seconds.
        new Thread() {

            @Override
            public void run() {
                super.run();

                int date = 60;

                for (int i = 0; i < 60; i++) {

                    try {
                        sleep(1000);
                        date--;
                        android.os.Message msg = new android.os.Message();
                        msg.what = 1;
                        msg.obj = date;
                        handler.sendMessage(msg);
                        if (date < 0) {

                            break;
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }.start();
    }


    /**
     * 注册方法
     */
    private void register() {
        String phone = mEdPhone.getText().toString().trim();
        String password = mEdPassword.getText().toString().trim();
        String verificationCode = mEdVerificationCode.getText().toString().trim();

        // The request body has two entries in a fixed order: the client 'valid' block, then the
        // registration fields titled StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<>();

        RequestSignEntity request = new RequestSignEntity();
        request.setTitle("valid");
        Hashtable<String, Object> hashValid = new Hashtable<>();
        hashValid.put("clientcode", StataicHttpEntiy.jiQiMa(this));
        hashValid.put("flag_from", "android");
        hashValid.put("client", "android");
        hashValid.put("version_client", UpdateDialog.getAppVersionName(this));
        // The check value is the MD5 of jiQiMa, the literal '-cyorder.', the result of
        // TimeUtil.getDay(0), an underscore and StataicHttpEntiy.clientvalid, concatenated in that
        // order.
        hashValid.put("clientvalid", MD5.getMD5(StataicHttpEntiy.jiQiMa(this) + "-cyorder." + TimeUtil.getDay(0) + "_" + StataicHttpEntiy.clientvalid));
        request.setContent(JSON.toJSONString(hashValid));
        data.add(request);


        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("phone", phone);
        cre.put("password", password);
        cre.put("phonevaildcode", verificationCode);

        String urlText = "ServiceRegister/Register";
        String tihi = "正在注册....";
        String creGson = JSON.toJSONString(cre);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);


        // The dialog stays up until result runs, and result closes it first on every path.
        ProgressDialogUtil.show(this, tihi);

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + urlText, data) {

            @Override
            public void result(String result) {

                Log.e("注册返回的数据", result);

                ProgressDialogUtil.close();
                // An empty reply is treated as a network failure; a non-empty reply is parsed as
                // OnlineRegister, and on failure only its first message is shown.
                if ("".equals(result)) {
                    toast("访问网络出现问题,请重试");
                } else {

                    OnlineRegister or = JSON.parseObject(result, OnlineRegister.class);
                    if (!or.isSuccess()) {
                        toast(or.getMessage()[0]);
                    } else {
                        // On success it logs in with the trimmed phone and password just
                        // registered, which leads on to the main screen.
                        login(phone, password);
                    }
                }
            }

        }.execute();
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {

        String phone = mEdPhone.getText().toString();


        List<RequestSignEntity> data = new ArrayList<>();

        RequestSignEntity request = new RequestSignEntity();
        request.setTitle("valid");
        Hashtable<String, Object> hashValid = new Hashtable<>();
        hashValid.put("clientcode", StataicHttpEntiy.jiQiMa(this));
        hashValid.put("flag_from", "android");
        hashValid.put("client", "android");
        hashValid.put("version_client", UpdateDialog.getAppVersionName(this));
        hashValid.put("clientvalid", MD5.getMD5(StataicHttpEntiy.jiQiMa(this) + "-cyorder." + TimeUtil.getDay(0) + "_" + StataicHttpEntiy.clientvalid));
        request.setContent(JSON.toJSONString(hashValid));
        data.add(request);


        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("phone", phone);
        cre.put("type", "register");

        String urlText = "ServiceRegister/GetPhoneVaildCode";
        String tihi = "正在发送....";
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);


        Log.e("注册页面", data.toString());

        ProgressDialogUtil.show(this, tihi);


        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + urlText, data) {

            @Override
            public void result(String result) {
                ProgressDialogUtil.close();
                String tishi = "";
                boolean sent = false;
                // Only a parsed success counts as sent; an empty reply or a refusal from the
                // server falls through to the reset below.
                if (!"".equals(result)) {
                    OnlineRegister or = JSON.parseObject(result, OnlineRegister.class);
                    if (or.isSuccess()) {
                        sent = true;
                        // The first success starts the ticker through checkCodeGo and clears
                        // sign_frequency; every later success goes through getAnew, which also
                        // resets the button.
                        if (sign_frequency) {
                            checkCodeGo();
                            sign_frequency = false;
                        } else {
                            getAnew();
                        }
                        tishi = "校检码已发送";
                    } else {
                        tishi = or.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络出现问题,请重试";
                }
                // Undoes what check set before the call, so the code button and next become usable
                // again.
                if (!sent) {
                    mCounter.stop();
                    mVerificationCodeAcquired = false;
                    mWaitForCodeFinished = true;
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }

        }.execute();
    }

    /**
     * 进入下一步的前方法
     */
    private void checkCodeGo() {
        asyncDate();
    }


    private void login(final String name, final String password) {
        List<RequestSignEntity> request = new ArrayList<>();
        ProgressDialogUtil.show(this, "正在登录....");
        // A single request entry is built by NetworkUtil.getRequest from the credentials, with an
        // empty third argument.
        request.add(NetworkUtil.getRequest(name, password, "", this));

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceAccount/Logon", request) {
            @Override
            public void result(String json) {
                ProgressDialogUtil.close();
                String tishi = "";
                if (!"".equals(json)) {
                    LogonEntityResult result = JSON.parseObject(json, LogonEntityResult.class);
                    // The server's first message is shown on every non-empty reply, success or
                    // not; on success it comes after the register_success toast.
                    tishi = result.getMessage().get(0).toString().trim();
                    if (result.getSuccess()) {
                        toast(R.string.register_success);
                        // The main activity is started and this one finished before
                        // RegistrationFinishEvent is posted to the other subscribers.
                        startSupplierMainActivity(result, name, password);
                        MyEventBus.post(new RegisterActivity.RegistrationFinishEvent());
                    }
                } else {
                    tishi = "访问网路出现问题,请重试";
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                }

            }
        }.execute();
    }

    /**
     * 登录成功之后 保存数据并且跳转
     */
    private void startSupplierMainActivity(LogonEntityResult result, String name, String password) {

        // The intent carries the server's LoginResult under 'login', and 'welcome' is set to -1
        // for SupplierMainActivity.
        Intent intent = new Intent(this, SupplierMainActivity.class);
        LoginResult loginResult = result.getData();
        intent.putExtra("login", loginResult);
        intent.putExtra("welcome", -1);

        // The credentials are stored before the new screen starts, and finish removes this screen
        // from the back stack.
        putAccountInfo(loginResult, name, password);

        startActivity(intent);
        finish();


    }

    /**
     * 把数据给存起来 到时候使用时直接提取
     */
    private void putAccountInfo(LoginResult lar, String name, String password) {
        // Each commit writes every edit made on this editor so far. After the last one, the
        // session id, the encrypted account and password under keys taken from mApplication, and
        // command_cbox set to true are all persisted.
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString("sessionid", lar.getSessionid()).commit();

        String encryptValue = BaseSharePreference.encryptionKey(name);
        editor.putString(mApplication.getEncryptAccount(), encryptValue).commit();

        String encryptValueP = BaseSharePreference.encryptionKey(password);
        editor.putString(mApplication.getEncryptPassword(), encryptValueP).commit();

        editor.putBoolean("command_cbox", true).commit();
    }

    /**
     * Uploads the file at path with a request list that holds only an empty field block; the reply
     * is checked only for being empty, which gives a retry toast.
     */
    private void httpPostFile(String path) {

        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        Hashtable<String, Object> cre = new Hashtable<>();
        setPostObj(data, cre);

        Log.e("上传图片数据>>>>data:  ", data.toString());
        Log.e("上传图片数据>>>>pathGo:", path);
        new HttpPostImage(Constants.Url.BASE_URL + "WebViewRegister/UploadFile", data, path, RegisterActivity.this) {
            @Override
            public void result(String result) {
                LogUtils.d("上传图片数据>>>>" + result);
                String type = "";
                ProgressDialogUtil.close();
                if ("".equals(result)) {
                    type = "访问网络异常,请重试!";
                }
                if (!"".equals(type)) {
                    toast(type);
                }

            }
        }.execute();
    }


    /**
     * 根据公共配置 设置数据放到请求中的格式
     */
    private void setPostObj(List<RequestSignEntity> data, Hashtable<String, Object> cre) {
        // Appends to the caller's list one entry titled StataicHttpEntiy.obj that holds cre as
        // JSON; an empty table yields an empty JSON object.
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }

    /**
     * 注册完成事件总线
     */
    public class RegistrationFinishEvent {
    }
}

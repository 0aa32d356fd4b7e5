/*
 * Resets a user's password by phone in two server calls. Typing an 11-character number enables the
 * countdown button. Clicking it locks the phone field and requests a reset code, and the button's
 * end-of-countdown callback unlocks the field. The confirm click sends the number, the code and
 * both password fields. Both requests are built the same way: setUser adds a "valid" entry with
 * client details and an MD5 check value, then setValue appends the JSON payload and opens a
 * progress dialog that each result callback closes.
 */
package cn.jalvetra.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.OnlineRegister;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.MD5;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.UpdateDialog;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.TimeButtonView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ForgetPasswordActivity extends ToolbarActivity {
    @BindView(R.id.activity_forget_password_ed_phone)
    EditText phone;
    @BindView(R.id.activity_forget_password_ed_code)
    EditText code;
    @BindView(R.id.activity_forget_password_ed_password)
    EditText newPassword;
    @BindView(R.id.activity_forget_password_ed_again)
    EditText queryPassword;
    @BindView(R.id.activity_forget_password_btn_code)
    TimeButtonView sendCode;

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViews() {
        setTitle("忘记密码");
        sendCode.setTextAfter("s后重新获取").setTextBefore("获取验证码").setLenght(60 * 1000);
        initEvent();
    }

    private void initEvent() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is checked on the untrimmed text, so a number followed by a space counts
                // as 12 characters and keeps the button disabled, even though the click handler
                // trims.
                String phoneNum = phone.getText().toString();
                if (phoneNum.length() == 11) {
                    sendCode.setEnabled(true);
                    sendCode.setFocusable(true);
                } else {
                    sendCode.setFocusable(false);
                    sendCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the number while a code request and its countdown are running; the endTime
                // callback below restores it.
                phone.setFocusable(false);
                String phoneNum = phone.getText().toString().trim();
                getForgetPasswordCode(phoneNum);

            }
        });

        sendCode.setEndTime(new TimeButtonView.OnSetEndTime() {
            @Override
            public void endTime(TimeButtonView timeButtonView) {
                sendCode.setFocusable(true);
                // setFocusableInTouchMode(true) also makes the field focusable again, undoing the
                // lock set on click.
                phone.setFocusableInTouchMode(true);
            }
        });
    }

    private void getForgetPasswordCode(String phoneNum) {

        String urlText;
        List<RequestSignEntity> data = new ArrayList<>();
        // setUser must run before setValue so the "valid" entry comes before the payload in the
        // list.
        setUser(data);
        urlText = "ServiceRegister/GetPhoneVaildCode";
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("phone", phoneNum);
        // "reset" marks the code type; phoneNum here is the trimmed number.
        cre.put("type", "reset");
        String tihi = "正在发送....";
        setValue(data, cre, tihi);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + urlText, data) {
            @Override
            public void result(String result) {
                Log.e("网络返回的数据", result);
                // The dialog opened by setValue is closed before the reply is examined, whether it
                // succeeded or not.
                ProgressDialogUtil.close();
                String tishi;
                if (!"".equals(result)) {
                    OnlineRegister or = JsonUtils.fromJson(result, OnlineRegister.class);
                    if (or.isSuccess()) {
                        tishi = "校检码已发送";
                    } else {
                        // Shows the server's first message and ends the countdown early, so the
                        // button can be pressed again straight away.
                        tishi = or.getMessage()[0];
                        sendCode.setTimeEnd();
                    }
                } else {
                    tishi = "访问网络出现问题,请重试";
                }
                if (!"".equals(tishi)) {
                    Toast.makeText(mContext, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @OnClick(R.id.activity_forget_password_btn_confirm)
    public void setNewPassword() {
        String urlText;
        urlText = "ServiceRegister/ResetPwd";
        // getParams_2 is evaluated before the task is built, so its setValue call shows the dialog
        // first; this request uses Constants.Url.BASE_URL, while the code request uses
        // StataicHttpEntiy.Url_2.
        new AbstractAsyncWeb(Constants.Url.BASE_URL + urlText, getParams_2()) {
            @Override
            public void result(String result) {
                Log.e("网络返回的数据", result);
                ProgressDialogUtil.close();
                String tishi;
                if (!"".equals(result)) {
                    OnlineRegister or = JsonUtils.fromJson(result, OnlineRegister.class);
                    if (or.isSuccess()) {
                        tishi = "设置成功";
                        // The activity closes on success, and the toast below is still shown.
                        finish();
                    } else {
                        tishi = or.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络出现问题,请重试";
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }

    private List<RequestSignEntity> getParams_2() {
        // All four values are sent untrimmed, unlike the phone in getForgetPasswordCode.
        String phoneNum = phone.getText().toString();
        String codeVal = code.getText().toString();
        String newPasswordVal = newPassword.getText().toString();
        String queryPasswordVal = queryPassword.getText().toString();
        List<RequestSignEntity> data = new ArrayList<>();
        setUser(data);
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("vaildphone", phoneNum);
        cre.put("newPwd", newPasswordVal);
        // Both password entries are sent as typed and are not compared here.
        cre.put("newPwd2", queryPasswordVal);
        cre.put("id_branch_master", Constants.ID_MASTER);
        cre.put("phonevaildcode", codeVal);
        cre.put("flag_from", "android");
        String tihi = "正在重置密码....";
        setValue(data, cre, tihi);
        return data;
    }

    private void setValue(List<RequestSignEntity> data, Hashtable<String, Object> cre, String tihi) {
        // Gson serializes this payload, while setUser uses fastjson for the "valid" entry.
        String creGson = new Gson().toJson(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        // Opening the dialog here is a side effect, so every caller's result callback must close
        // it.
        ProgressDialogUtil.show(this, tihi);
    }

    private void setUser(List<RequestSignEntity> data) {
        RequestSignEntity request = new RequestSignEntity();
        request.setTitle("valid");
        Hashtable<String, Object> hashValid = new Hashtable<>();
        hashValid.put("clientcode", StataicHttpEntiy.jiQiMa(this));
        hashValid.put("flag_from", "android");
        hashValid.put("client", "android");
        hashValid.put("version_client", UpdateDialog.getAppVersionName(this));
        // MD5 of clientcode-cyorder.<day>_clientvalid
        String md5 = StataicHttpEntiy.jiQiMa(this) + "-cyorder." + TimeUtil.getDay(0) + "_" + StataicHttpEntiy.clientvalid;
        // Since the hashed string includes TimeUtil.getDay(0), the check value changes whenever
        // that call returns a different day.
        hashValid.put("clientvalid", MD5.getMD5(md5));
        request.setContent(JSON.toJSONString(hashValid));
        data.add(request);
    }

    @Override
    protected void onDestroy() {
        // The countdown button gets its onDestroy call before the superclass teardown.
        sendCode.onDestroy();
        super.onDestroy();
    }
}

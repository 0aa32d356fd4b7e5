/*
 * Lets the user change their account password. save() checks the two entries against the password
 * stored locally and a 6 to 18 character length rule, then asynchronousLayout() posts a two-entry
 * signed request to the ChangePassword service. On success the new password is encrypted back into
 * shared preferences under the same key that initData() reads, and the screen closes. Otherwise
 * the server's first message or a network-error notice is toasted.
 */
package cn.jalvetra.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.MyAccountEntity;
import cn.jalvetra.bean.MyAccountRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MyAccountUpdatePassActivity extends ToolbarActivity {


    @BindView(R.id.content_lable)
    EditText content_lable;

    @BindView(R.id.new_pass)
    EditText new_pass;

    /**
     * Account id from the intent extra, defaulting to 0 when absent; it is sent as both the record
     * id and the editor id.
     */
    private long id_user;
    /**
     * Decoded copy of the saved password, used only to check the old-password entry before any
     * network call.
     */
    String mima;


    @Override
    protected void initData() {
        id_user = getIntent().getLongExtra("id_user", 0);
        // Reads the encrypted value under the key supplied by the application object, falling back
        // to an empty string, and decodes it.
        mima= BaseSharePreference.decodeKey(mSP.getString(mApplication.getEncryptPassword(), ""));
    }

    @Override
    protected void initViews() {
        setTitle("修改密码");
        setTvAction(R.string.saving, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.myaccount_update_pass;
    }


    /**
     * Runs the checks in order and stops at the first failure, so only one message is shown. For
     * example, with a correct old password a 5-character new one fails the length rule, while a
     * 6-character one starts the request.
     */
    public void save() {
        String old_pass = content_lable.getText().toString();
        String new_pass_tv = new_pass.getText().toString();
        String tishi=null;
        if ("".equals(old_pass)||old_pass==null){
            tishi="旧密码不能为空";
        }else if ("".equals(new_pass_tv)||new_pass_tv==null){
            tishi="新密码不能为空";
        }else if (!old_pass.equals(mima)){
            tishi="旧密码输入不正确";
        }else if (new_pass_tv.length()<6||new_pass_tv.length()>18){
            tishi="亲,密码不能小于6位或者大于18位数!";
        }else {
            // The current day string from TimeUtil is sent with the request as dbDateTime.
            String date= TimeUtil.getDayss();
            asynchronousLayout(old_pass,new_pass_tv,date);
        }
        // tishi stays null only on the branch that started the request, so no toast follows a
        // submission.
        if (tishi!=null){
            Toast.makeText(this, tishi, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改密码异步请求
     */
    private void asynchronousLayout(String oldPassword,final String md5NewPassword ,String dbDateTime) {
        ProgressDialogUtil.show(this, "正修改中....");
        // The request body is a list: first the account entry from the base class, then an entry
        // carrying these parameters as JSON.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // 1.编辑记录
        data.add(getAccountEntity());
        // 2.编辑JSON数组
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id", id_user);
        cre.put("oldPassword", oldPassword);
        cre.put("newPassword",md5NewPassword );
        cre.put("id_edit", id_user);
        cre.put("dbDateTime", dbDateTime);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        // result() gets an empty string when the call failed at the network level; that case and a
        // server-side failure both end in a toast.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceAccount/ChangePassword", data) {
            @Override
            public void result(String result) {
                // Empty means there is nothing to toast. The success path keeps it empty because
                // it has already shown its own long toast.
                String tishi = "";
                if (!"".equals(result)) {
                    AllResultObjectClass<MyAccountEntity> cls = JsonUtils.fromJson(result, MyAccountRelevance.class);
                    if (cls.isSuccess()) {
                        Toast.makeText(MyAccountUpdatePassActivity.this, "密码修改成功!", Toast.LENGTH_LONG).show();
                        //修改sp里的密码
                        String encryptValueP = BaseSharePreference.encryptionKey(md5NewPassword);
                        // Storing the new value under the same key keeps the next old-password
                        // check in step with the server. commit() writes synchronously before
                        // finish().
                        mSP.edit().putString(mApplication.getEncryptPassword(), encryptValueP).commit();
                        finish();
                    } else {
                        // Only the first server message is shown.
                        tishi = cls.getMessage().get(0);
                    }
                    Log.e("网络资料FH", cls.toString());
                } else {
                    tishi = "访问网络异常,请重试!";
                }
                // The progress dialog is closed on every path, including after finish() on
                // success.
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        }.execute();
    }

}

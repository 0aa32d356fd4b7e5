/*
 * Adds a new customer record or edits an existing one, depending on the "sign" intent extra ("增加"
 * for add, "修改" for edit). On start it reads the intent, fills the form in edit mode, and asks the
 * server for the list of customer levels. Save checks the input and stores the values in mlw, then
 * starts location. The LocationEvent arrives through onEvent, and the location is then added to
 * the request. The server reply either closes the screen or shows its first error message. The
 * handler hanD closes the progress dialog after each network step.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClienteleRankSubclass;
import cn.jalvetra.bean.CustomerDetailsResultSecond;
import cn.jalvetra.bean.CustomerRankResultTwo;
import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新增客户 / 修改客户
 */
public class AddClientActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * Mode of the screen, read from the intent. Only "增加" and "修改" are acted on; with any other
     * value no title is set and no request is sent after location.
     */
    private String sign;
    private long id_user;
    /**
     * Read from the intent only in add mode; edit requests send mClient's own value instead.
     */
    private long id_user_master;
    private long id_supplier;
    /**
     * Set only in edit mode, from the serializable "Client" extra; executeAsynUpdate reads it
     * without a null check.
     */
    private CustomerDetailsResultSecond mClient;//修改 -> 原客户实体类
    /**
     * Filled together with rank_Id from the same server list, so mLevels[i] and rank_Id[i]
     * describe the same level.
     */
    private String[] mLevels;//客户级别
    private long[] rank_Id;//级别ID
    /**
     * Index into rank_Id, default 0, set by the level dialog or by the label-to-index mapping in
     * hanD.
     */
    private int rank_Id_Item;//级别 选择的条目
    @BindView(R.id.add_data_edit)
    EditText mTvAlias;
    @BindView(R.id.add_name_edit)
    EditText mTvName;
    @BindView(R.id.add_cellphone_edit)
    EditText mTvPhone;
    @BindView(R.id.add_coding_edit)
    EditText add_coding_edit;
    @BindView(R.id.add_phone_edit)
    EditText add_phone_edit;
    @BindView(R.id.add_position_edit)
    EditText add_position_edit;
    @BindView(R.id.add_email_edit)
    EditText add_email_edit;
    @BindView(R.id.add_qq_edit)
    EditText add_qq_edit;
    @BindView(R.id.add_zhanghao_edit)
    EditText add_zhanghao_edit;
    @BindView(R.id.add_mima_edit)
    EditText add_mima_edit;
    @BindView(R.id.add_query_rank_text)
    TextView add_query_rank_text;

    /**
     * Holds the checked form values between save() and the location callback, which reads them
     * back to build the request.
     */
    private MyLocationListennerWhat mlw = new MyLocationListennerWhat();

    /**
     * Every network callback sends message 1 here, so the progress dialog opened before a request
     * is closed once its result is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler hanD = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ProgressDialogUtil.close();
                // In edit mode, turn the level name shown in the label (the client's level until
                // another is picked) into a list index. For example, with
                // levels {"A","B","C"} and a label of "B", rank_Id_Item becomes 1 and
                // rank_Id[1] is sent. If no name matches, the index stays 0, the first level. If
                // two names match, the last one wins.
                if ("修改".equals(sign)) {
                    LogUtils.d("客户详情修改 mClient " + mClient);
                    String name_cgs_level = add_query_rank_text.getText().toString().trim();
                    if (mLevels != null && name_cgs_level != null) {
                        for (int i = 0; i < mLevels.length; i++) {
                            if (name_cgs_level.equals(mLevels[i])) {
                                rank_Id_Item = i;
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Runs before initViews, which reads sign and mClient. Registering here lets onEvent receive
     * LocationEvent posts.
     */
    @Override
    protected void initData() {
        MyEventBus.register(this);
        Intent intent = getIntent();
        sign = intent.getStringExtra("sign");
        id_user = intent.getLongExtra("id_user", 0);
        id_supplier = intent.getLongExtra("id_supplier", 0);
        // In add mode the creator and supplier come from the extras. In edit mode the customer
        // object carries its own master user.
        if ("增加".equals(sign)) {
            id_user_master = intent.getLongExtra("id_user_master", 0);
        } else if ("修改".equals(sign)) {
            mClient = (CustomerDetailsResultSecond) intent.getSerializableExtra("Client");
        }
    }

    /**
     * toolbar高度调整
     */
    private void changeToolbarHeight() {
        // Full width, with the height taken from a dimension resource. The params type is
        // LinearLayout's, so the toolbar is expected to sit in a LinearLayout.
        int height = (int) getResources().getDimension(R.dimen.height_toolbar_iv);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mToolbar.setLayoutParams(params);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_client;
    }

    /**
     * Edit-mode fields must be filled before getLevels, because the handler later maps the rank
     * label set here into rank_Id_Item.
     */
    @Override
    protected void initViews() {
        changeToolbarHeight();
        if ("增加".equals(sign)) setTitle("新增客户");
        else if ("修改".equals(sign)) {
            setTitle("详情修改");
            updateLayoutText();
        }
        // Called in both modes; until it finishes, mLevels is null and selectLevel only shows a
        // toast.
        getLevels();
    }

    /**
     * 修改:更新布局文字
     */
    private void updateLayoutText() {
        // With no customer object the form stays empty and only a toast is shown; saving still
        // proceeds in the add-style validation branch, because flag_activeed stays 0.
        if (mClient != null) {
            String companyname = mClient.getCompanyname();
            String gys_interface = mClient.getBm_gys_Interface();
            String tel = mClient.getTel();
            String name = mClient.getName();
            String job = mClient.getJob();
            String phone = mClient.getPhone();
            String email = mClient.getEmail();
            String qq = mClient.getQq();

            mTvAlias.setText(companyname);
            // Moves the cursor to the end of the company name.
            mTvAlias.setSelection(companyname.length());
            add_coding_edit.setText(gys_interface);
            add_phone_edit.setText(tel);
            mTvName.setText(name);
            add_position_edit.setText(job);
            mTvPhone.setText(phone);
            add_email_edit.setText(email);
            add_qq_edit.setText(qq);
            // For an activated account (flag 1), the login and contact fields are shown read-only.
            // The password field shows fixed text, not the real password.
            if (mClient.getFlag_activeed() == 1) {
                add_zhanghao_edit.setText(mClient.getUsername());
                add_mima_edit.setText("123456");
                //设置不可编辑
                add_zhanghao_edit.setFocusable(false);
                add_zhanghao_edit.setEnabled(false);
                add_mima_edit.setEnabled(false);
                add_mima_edit.setFocusable(false);
                add_phone_edit.setEnabled(false);
                add_phone_edit.setFocusable(false);
                // Empty values are replaced by a placeholder notice. save() turns that notice back
                // into "" before sending, so the placeholder never reaches the server.
                add_phone_edit.setText("".equals(tel) ? "账号已激活,无法修改" : tel);
                mTvName.setEnabled(false);
                mTvName.setFocusable(false);
                mTvName.setText("".equals(name) ? "账号已激活,无法修改" : name);
                add_position_edit.setEnabled(false);
                add_position_edit.setFocusable(false);
                add_position_edit.setText("".equals(job) ? "账号已激活,无法修改" : job);
                mTvPhone.setFocusable(false);
                mTvPhone.setEnabled(false);
                mTvPhone.setText("".equals(phone) ? "账号已激活,无法修改" : phone);
                add_email_edit.setFocusable(false);
                add_email_edit.setEnabled(false);
                add_email_edit.setText("".equals(email) ? "账号已激活,无法修改" : email);
                add_qq_edit.setFocusable(false);
                add_qq_edit.setEnabled(false);
                add_qq_edit.setText("".equals(qq) ? "账号已激活,无法修改" : qq);
            }
            // The level name is shown here and later matched against mLevels in hanD to find its
            // index.
            add_query_rank_text.setText(mClient.getName_cgs_level());
        } else toast("Sorry!数据传输出现问题!");
    }

    // 级别
    @OnClick(R.id.add_client_query_rank)
    public void selectLevel() {
        // A new dialog is built on each click from the current mLevels.
        if (mLevels != null) rankDialogShow().show();
        else toast("sorry!客户级别获取不成功!");
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 保存
     */
    @OnClick(R.id.add_save)
    public void save() {
        // Account, password and message accumulator start as "". In the activated-account branch
        // the account and password stay "", so they are sent empty.
        String add_phone_text, add_coding_text,add_name_text, add_position_text, add_cellphone_text, add_email_text, add_qq_text,
                add_zhanghao = "", add_mima = "", tishi = "";
        // The company name is required in both modes; setError plus return stops the save at the
        // first hard failure.
        String add_data_text = mTvAlias.getText().toString().trim();
        if (Validation.isEmpty(add_data_text)) {
            mTvAlias.setError(getString(R.string.please_input_client_name));
            return;
        }
        add_coding_text = add_coding_edit.getText().toString().trim();
        // In add mode, or when mClient is null, the flag stays 0 and the full validation branch
        // runs.
        byte flag_activeed = 0;
        if (mClient != null) flag_activeed = mClient.getFlag_activeed();
        // Two kinds of check are used. setError plus return stops at once for the name and mobile
        // fields. The other problems are added to tishi and reported together in one toast.
        if ("增加".equals(sign) || flag_activeed == 0) {
            add_phone_text = add_phone_edit.getText().toString().trim();
            // The landline is optional; it is checked only when something was typed.
            if (!Validation.isEmpty(add_phone_text)) {
                if (!Validation.MatchTel(add_phone_text)) {
                    tishi += "亲,你填写的【电话号码】不符合规则!\n";
                }
            }
            add_name_text = mTvName.getText().toString().trim();
            if(Validation.isEmpty(add_name_text)){
                mTvName.setError(getString(R.string.please_input_name));
                return;
            }
            add_position_text = add_position_edit.getText().toString().trim();
            add_cellphone_text = mTvPhone.getText().toString().trim();
            if(Validation.isEmpty(add_cellphone_text)){
                mTvPhone.setError(getString(R.string.please_input_phone));
                return;
            }

            // The length is checked before the pattern. For example, a 10-digit number gets the
            // length error, and an 11-digit one then goes on to MatchMobile.
            if(add_cellphone_text.length()!=11){
                mTvPhone.setError(getString(R.string.please_input_phone_number_length_is_11));
                return;
            }

            if(!Validation.MatchMobile(add_cellphone_text)){
                mTvPhone.setError("亲,你输入的【手机号码】不符合规则!\n");
                return;
            }
            add_email_text = add_email_edit.getText().toString().trim();
            if (!Validation.isEmpty(add_email_text)) {
                if (!Validation.MatchMail(add_email_text)) {
                    tishi += "亲,【邮箱】不符合规则!\n";
                }
            }
            add_qq_text = add_qq_edit.getText().toString().trim();
            // A label still reading "无" means no level has been picked yet.
            String add_rank_string = add_query_rank_text.getText().toString().trim();
            if ("无".equals(add_rank_string)) {
                tishi += "亲,【客户级别】必须选择哦!\n";
            }
            add_zhanghao = add_zhanghao_edit.getText().toString().trim();
            //如果账号为""则密码也为"" 否则账号密码都必须存在
            if ("".equals(add_zhanghao) || add_zhanghao == null) {
                add_mima = "";
                add_zhanghao = "";
            } else {
                // Four to twenty ASCII letters or digits only. For example, "ab12" passes, while
                // "ab" or "ab_12" fails and adds the account message.
                String zc = "^([a-zA-Z0-9]{4,20})$";
                if (Validation.Match(zc, add_zhanghao)) {
                    if(Validation.MatchMail(add_zhanghao)){
                        tishi+="亲,客户账号不能使用邮箱";
                    }
                    if(Validation.MatchMobile(add_zhanghao)){
                        tishi+="亲,客户账号不能使用手机号码";
                    }
                    // Only the length is tested here. For example, a 5-character password is
                    // rejected and a 6-character one passes.
                    add_mima = add_mima_edit.getText().toString().trim();
                    if (add_mima.length() < 6 || add_mima.length() > 18) {
                        tishi += "亲,客户密码必须由6-18位数字和字母组成";
                    }
                } else {
                    tishi += "亲,客户账号必须由4-20位数字和字母组成";
                }
            }
        }else {
            // Activated-account edit: no field checks run, and each placeholder notice set by
            // updateLayoutText is mapped back to "".
            add_phone_text = add_phone_edit.getText().toString().trim();
            if("账号已激活,无法修改".equals(add_phone_text)){
                add_phone_text="";
            }

            add_name_text = mTvName.getText().toString().trim();
            if("账号已激活,无法修改".equals(add_name_text)){
                add_name_text = "";
            }

            add_position_text = add_position_edit.getText().toString().trim();

            if("账号已激活,无法修改".equals(add_position_text)){
                add_position_text = "";
            }
            add_cellphone_text = mTvPhone.getText().toString().trim();

            if("账号已激活,无法修改".equals(add_cellphone_text)){
                add_cellphone_text = "";
            }

            add_email_text = add_email_edit.getText().toString().trim();

            if("账号已激活,无法修改".equals(add_email_text)){
                add_email_text = "";
            }

            add_qq_text = add_qq_edit.getText().toString().trim();
            if("账号已激活,无法修改".equals(add_qq_text)){
                add_qq_text = "";
            }

        }
        // Any collected message blocks the request. All collected problems are joined with line
        // breaks in a single toast.
        if (!"".equals(tishi)) toast(tishi);
        else {
            ProgressDialogUtil.show(this, "正在定位中....");
            // The values must be stored before location starts, because the location callback
            // builds the request only from what mlw holds.
            mlw.setStringText(add_phone_text, add_name_text, add_position_text, add_cellphone_text, add_email_text, add_qq_text,
                    add_zhanghao, add_mima, add_coding_text, add_data_text);
            // The result comes back later as a LocationEvent through onEvent; the progress dialog
            // stays open until then.
            LocationService.startLocation(this);
        }
    }

    /**
     * Receives the event posted for the location started in save().
     */
    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        AMapLocation aMapLocation = locationEvent.getaMapLocation();
        LogUtils.i("LocationEvent  : " + locationEvent);
        // On failure the dialog is closed and a toast is shown. The form values remain in mlw.
        if (locationEvent.isSuccess())
            mlw.onReceiveLocation(aMapLocation);
        else {
            ProgressDialogUtil.close();
            ToastUtils.show(this, "抱歉，定位失败！");
        }
    }

    /**
     * 增加
     */
    private void executeAsynAdd(String add_data_text, String add_coding_text, String add_phone_text,String add_name_text,String add_position_text,
                                String add_cellphone_text, String add_email_text, String add_qq_text,
                                long rank_Id, String add_zhanghao, String add_mima, String dizhi, String location) {
        // Empty optional fields are sent as "" rather than null. The name, mobile and company
        // values are not defaulted here.
        if (add_coding_text == null)
            add_coding_text = "";
        if (add_phone_text == null) {
            add_phone_text = "";
        }
        if (add_position_text == null) {
            add_position_text = "";
        }
        if (add_email_text == null) {
            add_email_text = "";
        }
        if (add_qq_text == null) {
            add_qq_text = "";
        }
        ProgressDialogUtil.show(this, "正在增加中....");

        // The request body is a list: the account entity first, then an entity whose content is
        // the customer JSON, titled with StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("companyname", add_data_text);//客户机构__名称
        hash.put("id_cgs_level", rank_Id);//级别ID
        hash.put("name", add_name_text);//联系人名称
        hash.put("phone", add_cellphone_text);//移动电话
        hash.put("bm_gys_Interface", add_coding_text);//客户编码
        hash.put("email", add_email_text);//邮箱
        hash.put("job", add_position_text);//职务
        hash.put("qq", add_qq_text);//qq
        hash.put("tel", add_phone_text);//电话(座机)
        hash.put("id_supplier", id_supplier);//供应商ID
        // Comes from the intent in add mode; the edit request uses mClient's value instead.
        hash.put("id_user_master", id_user_master);//销售员ID必须是负责人销售员
        hash.put("id_user", id_user);//创建人ID\操作员ID
        hash.put("flag_from", "android");//标记来源 android|ios
        hash.put("username", add_zhanghao);//客户账号
        hash.put("password", add_mima);//客户密码
        hash.put("location_des", dizhi);//地址
        hash.put("location", location);//经纬度
        // fastjson serializes the Hashtable into the JSON string sent as content.
        String gsonUrl = JSON.toJSONString(hash);
        RequestSignEntity rse = new RequestSignEntity();
        rse.setContent(gsonUrl);
        rse.setTitle(StataicHttpEntiy.obj);
        data.add(rse);
        // Posted to the customer add endpoint; result() receives the raw response text, where ""
        // is treated as a network failure.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/Add", data) {

            @Override
            public void result(String result) {
                LogUtils.e("增加客户" + result);
                String tishi;
                // The response is parsed into AddClientele. On failure the first server message is
                // shown as a toast.
                if (!"".equals(result)) {
                    AddClientele alc = JsonUtils.fromJson(result, AddClientele.class);
                    if (alc.isSuccess()) {
                        tishi = "客户增加成功!";
                        mTvAlias.setText("");
                        add_coding_edit.setText("");
                        add_phone_edit.setText("");
                        mTvName.setText("");
                        add_position_edit.setText("");
                        mTvPhone.setText("");
                        add_email_edit.setText("");
                        add_qq_edit.setText("");
                        add_zhanghao_edit.setText("");
                        add_mima_edit.setText("");
                        // The form is reset to the first level before the screen finishes; this
                        // relies on mLevels holding at least one entry.
                        add_query_rank_text.setText(mLevels[0]);
                        rank_Id_Item = 0;
                        AddClientActivity.this.finish();
                    } else {
                        tishi = alc.getMessage()[0];
                    }
                } else tishi = "网络出现问题,请重试!";
                // Closes the "正在增加中" progress dialog whatever the outcome.
                hanD.sendEmptyMessage(1);
                if (!"".equals(tishi)) {
                    LogUtils.e(tishi);
                    Toast.makeText(AddClientActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 修改
     */
    private void executeAsynUpdate(String add_data_text, String add_coding_text, String add_phone_text,String add_name_text,String add_position_text,
                                   String add_cellphone_text, String add_email_text, String add_qq_text,
                                   long rank_Id, String add_zhanghao, String add_mima, String dizhi, String location) {
        // Same defaulting as executeAsynAdd, so optional fields go out as "".
        if (add_coding_text == null)
            add_coding_text = "";
        if (add_phone_text == null) {
            add_phone_text = "";
        }
        if (add_position_text == null) {
            add_position_text = "";
        }
        if (add_email_text == null) {
            add_email_text = "";
        }
        if (add_qq_text == null) {
            add_qq_text = "";
        }
        ProgressDialogUtil.show(this, "正在修改中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("companyname", add_data_text);//客户机构__名称
        hash.put("id_cgs_level", rank_Id);//级别ID
        hash.put("name", add_name_text);//联系人名称
        //账号激活状态; 未激活时填写了账号或密码则请求激活
        byte flag_activeed = mClient.getFlag_activeed();
        // The stored activation flag is sent as is; flag_active is added only for a
        // not-yet-activated customer.
        hash.put("flag_activeed", flag_activeed);
        // flag_active is 0 only when both account and password are empty. For example, account
        // "ab12" with password "abc123" sends 1. An activated customer (flag 1) sends no
        // flag_active key.
        if (flag_activeed == 0) {
            if ("".equals(add_mima) && "".equals(add_zhanghao))
                hash.put("flag_active", 0);
            else hash.put("flag_active", 1);
        }

        // The customer ID identifies which record the update endpoint changes.
        hash.put("id", mClient.getId());//客户ID
        hash.put("phone", add_cellphone_text);//移动电话
        hash.put("bm_gys_Interface", add_coding_text);//客户编码
        hash.put("email", add_email_text);//邮箱
        hash.put("job", add_position_text);//职务
        hash.put("qq", add_qq_text);//qq
        hash.put("tel", add_phone_text);//电话(座机)
        hash.put("id_user_master", mClient.getId_user_master());//销售员ID必须是负责人销售员
        hash.put("id_user", id_user);//创建人ID\操作员ID
        hash.put("flag_from", "android");//标记来源 android|ios
        hash.put("username", add_zhanghao);//客户账号
        hash.put("password", add_mima);//客户密码
        hash.put("address", "".equals(mClient.getAddress()) ? "" : mClient.getAddress());//客户地址
        // A province or city ID of 0 is sent as 1, and any other value is sent unchanged. For
        // example, id_province 0 becomes 1, and 5 stays 5.
        hash.put("id_province", mClient.getId_province() == 0 ? 1 : mClient.getId_province());//所在省
        hash.put("id_city", mClient.getId_city() == 0 ? 1 : mClient.getId_city());//所在市
        hash.put("location_des", dizhi);//地址
        hash.put("location", location);//经纬度
        String gsonUrl = JSON.toJSONString(hash);
        RequestSignEntity rse = new RequestSignEntity();
        rse.setContent(gsonUrl);
        rse.setTitle(StataicHttpEntiy.obj);
        data.add(rse);
        LogUtils.d("add client 修改客户 -> " + mClient.getId());
        // Same request shape as add, posted to the update endpoint.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/Update", data) {

            @Override
            public void result(String result) {
                Log.e("修改客户", result);
                String tishi = "";
                if (!"".equals(result)) {
                    AddClientele alc = JsonUtils.fromJson(result, AddClientele.class);
                    if (alc.isSuccess()) {
                        // Result code 8 tells the calling screen that the customer was changed.
                        AddClientActivity.this.setResult(8);
                        AddClientActivity.this.finish();
                    } else {
                        tishi = alc.getMessage()[0];
                    }
                } else tishi = "网络出现问题,请重试!";
                // Closes the "正在修改中" dialog; in edit mode the handler also remaps rank_Id_Item
                // from the label.
                hanD.sendEmptyMessage(1);
                if (!"".equals(tishi)) {
                    LogUtils.e(tishi);
                    Toast.makeText(AddClientActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    // 增加/修改客户的返回结果
    class AddClientele {
        /**
         * Fields filled by JsonUtils.fromJson from the add/update response; only success and
         * Message are read here.
         */
        private String Data;
        private boolean success; // 是否成功
        private String[] Message;//错误信息

        public AddClientele() {
            super();
        }

        public String getData() {
            return Data;
        }

        public void setData(String data) {
            Data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] message) {
            Message = message;
        }

    }

    /**
     * 查询客户的级别
     */
    private void getLevels() {
        // Level loading starts right after the views are set up, and the dialog is closed through
        // hanD in every branch.
        ProgressDialogUtil.show(this, "正在加载中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        RequestSignEntity rse = new RequestSignEntity();
        // An empty JSON object is sent as content, so all levels are requested.
        rse.setContent("{}");
        rse.setTitle(StataicHttpEntiy.obj);
        data.add(rse);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomerType/GetAll", data) {

            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    // The response is parsed as ClienteleRankSubclass and read through the generic
                    // Result type to get the level list.
                    cn.jalvetra.bean.Result<CustomerRankResultTwo> cr = JsonUtils.fromJson(result, ClienteleRankSubclass.class);
                    final List<CustomerRankResultTwo> data = cr.getData();// Data
                    if (!data.isEmpty()) {
                        // Both arrays are sized from the same list, so index i in each refers to
                        // the same level.
                        rank_Id = new long[data.size()];
                        mLevels = new String[data.size()];
                        // The copy loop runs on a new thread, and it signals hanD only after every
                        // entry has been copied. This keeps the label-to-index mapping from
                        // running before the arrays are filled.
                        new Thread() {
                            @Override
                            public void run() {
                                for (int i = 0, size = data.size(); i < size; i++) {
                                    CustomerRankResultTwo crrt = data.get(i);
                                    rank_Id[i] = crrt.getId();
                                    mLevels[i] = crrt.getName();
                                }
                                hanD.sendEmptyMessage(1);
                            }
                        }.start();
                    } else {
                        // An empty level list leaves mLevels null, so the level dialog stays
                        // unavailable.
                        toast("sorry!获取级别数据失败!");
                        hanD.sendEmptyMessage(1);
                    }
                    Log.e("级别", cr.toString());
                } else {
                    LogUtils.e("(AddClientActivity.this, \"访问网络出现问题!\"");
                    toast("访问网络出现问题!");
                    hanD.sendEmptyMessage(1);
                }
            }
        }.execute();
    }

    /**
     * The items come from mLevels in order, so the tapped position which is also the matching
     * index into rank_Id.
     */
    private Dialog rankDialogShow() {
        return new AlertDialog.Builder(this).setTitle("级别选择")
                .setItems(mLevels, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        // The tapped text becomes the label, which save() checks against "无" and
                        // hanD matches back to an index.
                        String selectStr = alertDialog.getListView().getAdapter().getItem(which).toString();
                        add_query_rank_text.setText(selectStr);
                        rank_Id_Item = which;
                    }
                }).create();
    }

    /**
     * Carries the form values across the asynchronous location step, then sends the add or update
     * request once a location is received.
     */
    class MyLocationListennerWhat {
        /**
         * Defaults of "" apply only if onReceiveLocation runs before any setStringText call.
         */
        private String add_phone_text = "", add_name_text = "", add_position_text = "", add_cellphone_text = "", add_email_text = "", add_qq_text = "",
                add_zhanghao = "", add_mima = "", add_coding_text="",add_data_text = "";

        /**
         * Overwrites every stored value on each save, so a retry after a failed location uses the
         * latest form input.
         */
        public void setStringText(String add_phone_text, String add_name_text, String add_position_text,String add_cellphone_text, String add_email_text, String add_qq_text,
                                  String add_zhanghao, String add_mima, String add_coding_text,String add_data_text) {
            this.add_phone_text = add_phone_text;
            this.add_name_text = add_name_text;
            this.add_position_text = add_position_text;
            this.add_cellphone_text = add_cellphone_text;
            this.add_email_text = add_email_text;
            this.add_qq_text = add_qq_text;
            this.add_zhanghao = add_zhanghao;
            this.add_mima = add_mima;
            this.add_coding_text = add_coding_text;
            this.add_data_text = add_data_text;

        }

        /**
         * Called from onEvent only for a successful location; it closes the "正在定位中" dialog before
         * the request opens its own.
         */
        public void onReceiveLocation(AMapLocation mapLocation) {
            ProgressDialogUtil.close();
            // Province, city and district are joined with no separator. For example, "P" + "C" +
            // "D" gives "PCD".
            String dizhi = mapLocation.getProvince() + mapLocation.getCity() + mapLocation.getDistrict();
            LogUtils.d("地址>>>>" + dizhi);
            // Latitude comes first, then a comma, then longitude. For example, 30.5 and 114.3 give
            // "30.5,114.3".
            String location = mapLocation.getLatitude() + "," + mapLocation.getLongitude();
            LogUtils.d("经纬度>>>>" + location);
            // If the level list never loaded, rank_Id is null and level ID 0 is sent.
            long rank_Id_item = 0;
            if (rank_Id != null) rank_Id_item = rank_Id[rank_Id_Item];
            // The saved mode decides the endpoint; a sign other than the two known values sends
            // nothing.
            if ("增加".equals(sign)) {
                executeAsynAdd(add_data_text, add_coding_text, add_phone_text,add_name_text, add_position_text,add_cellphone_text, add_email_text, add_qq_text,
                        rank_Id_item, add_zhanghao, add_mima, dizhi, location);
            } else if ("修改".equals(sign)) {
                executeAsynUpdate(add_data_text, add_coding_text, add_phone_text,add_name_text, add_position_text,add_cellphone_text, add_email_text, add_qq_text,
                        rank_Id_item, add_zhanghao, add_mima, dizhi, location);
            }
        }

    }

}

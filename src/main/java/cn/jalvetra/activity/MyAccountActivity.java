/*
 * Shows and edits the signed-in user's profile. It fetches the record from ServiceAccount/GetItem
 * and fills the text views, and each field edit runs MyAccountUpdateActivity for a result. A reply
 * with result code 3 writes the new value back, and checkData validates every field and posts them
 * to ServiceAccount/SaveUser. An image result with RESULT_OK becomes a thumbnail, is uploaded, and
 * its returned address is saved the same way. A LocationEvent from the default EventBus triggers a
 * check-in post, and a connectivity receiver reloads the profile only until one load succeeds.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.bean.MyAccountEntity;
import cn.jalvetra.bean.MyAccountRelevance;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.service.LocationService;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.SelectHeaderDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的账户
 */

public class MyAccountActivity extends ToolbarActivity {

    /**
     * Its measured width and height are the target size when a camera photo is downsampled in
     * onActivityResult.
     */
    @BindView(R.id.head_img)
    RelativeLayout head_img;
    @BindView(R.id.my_sccount_mailbox)
    TextView my_sccount_mailbox;
    @BindView(R.id.my_sccount_qq)
    TextView my_sccount_qq;
    @BindView(R.id.my_sccount_position)
    TextView my_sccount_position;
    @BindView(R.id.my_sccount_name)
    TextView mTvName;
    @BindView(R.id.my_sccount_cellphone)
    TextView my_sccount_cellphone;
    @BindView(R.id.head_tv)
    ImageView mIvHeader;
    @BindView(R.id.my_account__number)
    TextView my_account__number;
    @BindView(R.id.qr)
    ImageView qr;
    /**
     * Read from the launching intent with 0 as default. It is sent as "id" to GetItem and as both
     * user and creator in the check-in.
     */
    private long id_user;
    private String nameOne;
    /**
     * Set only when the server returns a non-empty picture address. uploadHeader and showQrCode
     * read it, and while it stays null tapping the avatar does nothing.
     */
    private String mHeaderImagePath;
    /**
     * Holds the QR image address from GetItem; showQrCode opens nothing while it is null or empty.
     */
    private String qr_image_path;
    /**
     * Filled from GetItem; a value above 0 makes changePhoneNumber refuse editing.
     */
    private int valid_phone;
    /**
     * Picture address returned by upload(); getSaveUserParams adds it as "pic" once it is
     * non-empty.
     */
    private String userPic;

    private TextView my_account_data;
    /**
     * Server record id from GetItem, distinct from id_user; getSaveUserParams sends it only when
     * it is non-zero.
     */
    private long id;
    private String id_user_master;

    /**
     * These values double as request codes and as switch cases in onActivityResult. Code 1 (name
     * edit) and 2 (position edit) also match the gallery and camera cases, and resultCode tells
     * them apart: 3 means a field edit, RESULT_OK means an image.
     */
    public final int resultTitle = 1;//修改姓名
    public final int resultTitleS = 0;
    public final int resulCamera = 2;

    /**
     * Stays true until GetItem returns a non-null entity; ConnectionChangeReceiver reloads the
     * profile only while it is true.
     */
    private boolean receiverTu = true;
    /**
     * Becomes true only after a phone edit comes back, so SaveUser carries "phone" only when the
     * user actually changed it.
     */
    private boolean isPhone = false;
    /**
     * Validation flag that checkData clears on any failed rule and sets back to true after showing
     * the errors, so each run starts from true.
     */
    private boolean pan=true;


    @Override
    protected void initData() {
        // Registration is needed for onEvent to receive location results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        id_user = getIntent().getLongExtra("id_user", 0);
        nameOne = getIntent().getStringExtra("nameOne");
        // getExtras() is dereferenced directly, so the launching intent must carry extras;
        // "master" is later parsed as a long by showPhotos.
        id_user_master = getIntent().getExtras().getString("master");
    }

    @Override
    protected void initViews() {
        //标题的初始化
        setTitle(R.string.personal_info);

        // Sends id_user, so it relies on initData having already read the intent.
        loadPersonalInfo(); // 网络获取资料

        my_account__number.setText(nameOne);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_account;
    }


    private void setIncidentTwo() {
    }

    /**
     * 网络初始化参数数据
     */
    private void loadPersonalInfo() {
        // The progress dialog is closed inside result() on every path, after the response is
        // classified.
        ProgressDialogUtil.show(this, "正在获取中....");
        AbstractAsyncWeb data = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceAccount/GetItem",
                getParams_2()) {
            // Each failure sets tishi to its own message, checked in order: empty response, then
            // unsuccessful result, then success with no data. A non-empty tishi is toasted and
            // also written into all five profile fields.
            @Override
            public void result(String result) {
                String tishi="";
                if (!"".equals(result)) {
                    AllResultObjectClass<MyAccountEntity> cls = JsonUtils.fromJson(result,
                            MyAccountRelevance.class);
                    LogUtils.e("loadPersonalInfo---result:" + result);
                    if (cls.isSuccess()) {
                        MyAccountEntity entity = cls.getData();
                        LogUtils.e("loadPersonalInfo---pic:" + (entity != null ? entity.pic : null));
                        if (entity != null) {
                            mTvName.setText(entity.getName());
                            my_sccount_position.setText(entity.getJod());
                            my_sccount_cellphone.setText(entity.getPhone());
                            my_sccount_mailbox.setText(entity.getEmail());
                            my_sccount_qq.setText(entity.getQq());
                            id = entity.getId();
                            valid_phone = entity.getValid_phone();
                            // Clearing the flag stops the connectivity receiver from reloading
                            // once real data has arrived.
                            receiverTu = false;
                            // The avatar is loaded and its address kept only when the server sends
                            // one; otherwise the view keeps its layout image.
                            if (entity.pic != null && !"".equals(entity.pic)) {
                                Picasso.with(mContext).load(entity.pic).into(mIvHeader);
                                mHeaderImagePath = entity.pic;
                            }
                            qr_image_path = entity.getPic_erwei();
                        }else {
                            tishi="网络获取数据失败,请重试!";
                        }
                    }else {
                        tishi="网络请求异常,请重试!";
                    }

                    Log.e("网络资料FH",cls.toString());
                }else {
                    tishi="访问网络异常,请重试!";
                }
                ProgressDialogUtil.close();
                if(!"".equals(tishi)) {
                    ToastUtils.show(mContext,tishi);
                    mTvName.setText(tishi);
                    my_sccount_position.setText(tishi);
                    my_sccount_cellphone.setText(tishi);
                    my_sccount_mailbox.setText(tishi);
                    my_sccount_qq.setText(tishi);
                }
            }
        };
        data.execute(new Void[0]);
    }
    /**
     * 获取登录参数的数据
     */
    private List<RequestSignEntity> getParams_2() {
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

		/* 拼接键值 */
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id", id_user);
        String table = JSON.toJSONString(cre);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(table);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        return data;
    }


    /**
     * 做了简单的校验，通过后把资料提交给服务器
     */
    private void checkData() {

        // Reads the values back from the views, so any text written there by a failed load or by
        // onActivityResult is what gets checked and sent.
        String name = mTvName.getText().toString().trim();
        String number = my_sccount_cellphone.getText().toString().trim();
        String job = my_sccount_position.getText().toString().trim();
        String mailbox = my_sccount_mailbox.getText().toString().trim();
        String qq = my_sccount_qq.getText().toString().trim();

        int numberLength = Integer.valueOf(number.length());

        // Collects every failed rule's message so one toast lists all problems at once.
        String title="";

        if(name ==null || "".equals(name)){
            title+="姓名不能为空!\n";
            pan=false;
        }else {
            if (name.length() < 2) {
                title+="姓名输入不能少于两个字\n";
                pan=false;
            }
        }

        if(number ==null|| "".equals(number)){
            title+="手机号码不能为空!\n";
            pan=false;
        }else {
            // Phone rules in order: exactly 11 characters, first character '1' or '0', and nothing
            // left after stripping digits, hyphens, underscores and whitespace. "13800138000"
            // passes all three. "1380013800a" fails the last because "a" remains.
            if (numberLength != 11) {
                title+="手机号码必须是11位数字\n";
                pan=false;
            } else {
                boolean firstNotOne = !String.valueOf(number.charAt(0)).equals("1");
                boolean firstNotZero = !String.valueOf(number.charAt(0)).equals("0");
                if (firstNotOne & firstNotZero) {
                    title+="手机号第一个字必须为1或0\n";
                    pan=false;
                } else {
                    String newPhone = number.replaceAll("\\d*-*_*\\s*", "");
                    int newPhoneLength = newPhone.length();
                    if (newPhoneLength > 0) {
                        title+="手机号码含有非法字符\n";
                        pan=false;
                    }
                }
            }
        }

        // Email is optional; an empty value skips the pattern check.
        if(mailbox ==null|| "".equals(mailbox)){
        }else{
            String numPan="^([a-z0-9A-Z]+[-|_\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern pattern = Pattern.compile(numPan);
            Matcher match = pattern.matcher(mailbox);
            if (!match.matches()) {
                title+="你输入的邮箱不符合规范\n";
                pan=false;
            }
        }
        // QQ is optional; a non-empty value needs five or more characters.
        if( qq !=null && !"".equals(qq)){
            if (qq.length() < 5){
                title+="QQ号必须在五位数字以上";
                pan=false;
                Log.e("QQQQ","QQQQ");
            }
        }
        Log.e(">>>执行>>>","》》》>>>执行>>>》》》");

        // Only a clean run submits; otherwise pan is reset so the next call starts valid.
        if(pan==true){
            loadPersonalInfo(name, job, number, mailbox, qq);
        }else {
            Toast.makeText(this, title,Toast.LENGTH_LONG).show();
            pan=true;
        }

    }

    /**
     * 这一块访问服务器把数据传递给服务器
     */
    private void loadPersonalInfo(final String name, final String job, final String phone,
                                  final String email, final String qq) {
        ProgressDialogUtil.show(this, "正在处理中....");
        AbstractAsyncWeb data = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceAccount/SaveUser",
                getSaveUserParams(name, job, phone, email, qq)) {

            @Override
            public void result(String result) {

                String tishi="";
                // Closed first so the toast below never appears under the spinner.
                ProgressDialogUtil.close();

                if(!"".equals(result)) {
                    AllResultObjectClass<MyAccountEntity> aoc = JsonUtils.fromJson(result,
                            MyAccountRelevance.class);
                    if (aoc.isSuccess()) {
                        ToastUtils.show(mContext,"亲,资料修改完成!");
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("number", phone);
                        bundle.putString("mailbox", email);
                        bundle.putString("job", job);
                        bundle.putString("qq", qq);
                        intent.putExtra("change", bundle);
                    } else {
                        tishi=aoc.getMessage().get(0);
                    }
                    Log.e("修改资料",aoc.toString());
                }else {

                    tishi="网络出现异常,请重新连接!";
                }
                if(!"".equals(tishi)){
                    ToastUtils.show(mContext,tishi);
                }

            }
        };
        data.execute(new Void[0]);
    }

    // 修改个人信息网络参数
    private List<RequestSignEntity> getSaveUserParams(String name, String job, String phone,
                                                      String email, String qq) {
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

		/* 拼接键值设置中多参数条件判定 */
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        if (id != 0) {
            cre.put("id", id); // 拼接原本的id
        }
        if (name != null && !"".equals(name)) {
            cre.put("name", name);
        }
        if (job != null && !"".equals(job)) {
            cre.put("job", job);
        }
        // The phone is sent only after a phone edit came back through onActivityResult (isPhone),
        // even if the field has text.
        if (phone != null && !"".equals(phone) && isPhone == true) {
            cre.put("phone", phone);
        }
        if (email != null && !"".equals(email)) {
            cre.put("email", email);
        }
        if (qq != null && !"".equals(qq)) {
            cre.put("qq", qq);
        }
        if (userPic != null && !"".equals(userPic)) {
            cre.put("pic", userPic);
        }

        String json = JsonUtils.toJson(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(json);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        return data;

    }

    /**
     * 头像点击事件
     */
    @OnClick(R.id.head_tv)
    public void uploadHeader() {
        // Request code 8 matches no case in the image switch of onActivityResult, so a RESULT_OK
        // reply leaves bmp null and nothing is uploaded.
        if (mHeaderImagePath != null && "".equals(mHeaderImagePath) == false) {
            Intent intent = new Intent(this, ImageViewActivity.class);
            intent.putExtra("flag", "head_image");
            intent.putExtra("path", mHeaderImagePath);
            startActivityForResult(intent, 8);
        }
    }

    @OnClick(R.id.my_sccount_name)
    public void changeName() {
        // MyAccountUpdateActivity is expected to reply with result code 3 and the new text under
        // "value", which onActivityResult writes back here.
        Intent intent=new Intent(this,MyAccountUpdateActivity.class);
        intent.putExtra("title","更改名字");
        intent.putExtra("value",mTvName.getText());
        startActivityForResult(intent,resultTitle);
    }

    @OnClick(R.id.my_sccount_position)
    public void changePosition() {
        Intent intent1=new Intent(this,MyAccountUpdateActivity.class);
        intent1.putExtra("title","更改职位");
        intent1.putExtra("value",my_sccount_position.getText());
        startActivityForResult(intent1,2);
    }

    @OnClick(R.id.my_sccount_cellphone)
    public void changePhoneNumber() {
        // Editing is allowed only while the server reports valid_phone as 0 or less.
        if (valid_phone <= 0) {
            Intent intent5=new Intent(this,MyAccountUpdateActivity.class);
            intent5.putExtra("title","更改手机号码");
            intent5.putExtra("value",my_sccount_cellphone.getText());
            startActivityForResult(intent5,5);
        } else {
            toast("手机号已绑定");
        }
    }

    @OnClick(R.id.fl_change_password)
    public void changePassword() {
        Intent intent6=new Intent(this,MyAccountUpdatePassActivity.class);
        intent6.putExtra("id_user",id_user);
        startActivity(intent6);
    }

	/*
     * 退出当前帐号（注销账号）
	 */

    @OnClick(R.id.my_account_data)
    public void logout() {
        // Logout happens only after the user confirms in the custom dialog.
        dialNumberDialog("所有的设置都将清除\n\n是否注销账号?");
    }

    @OnClick(R.id.my_sccount_mailbox)
    public void changeEmail() {
        Intent intent3=new Intent(this,MyAccountUpdateActivity.class);
        intent3.putExtra("title","更改邮箱");
        intent3.putExtra("value",my_sccount_mailbox.getText());
        startActivityForResult(intent3,3);
    }

    @OnClick(R.id.my_sccount_qq)
    public void changeQQ() {
        Intent intent4=new Intent(this,MyAccountUpdateActivity.class);
        intent4.putExtra("title","更改QQ");
        intent4.putExtra("value",my_sccount_qq.getText());
        startActivityForResult(intent4,4);
    }

    /**
     * 显示相册界面
     */
    @OnClick(R.id.fl_my_account_photo)
    public void showPhotos() {
        Intent intent5=new Intent(this, PhotoAlbumActivity.class);
        // Long.valueOf throws NumberFormatException unless the "master" extra holds a decimal
        // number.
        intent5.putExtra("id_user_master",Long.valueOf(id_user_master));
        intent5.putExtra("sign","用户");
        startActivity(intent5);
    }


    /**
     * 巡店 定位！
     */
    @OnClick(R.id.fl_my_account_tour)
    public void signIn(){
        // Only starts locating; the check-in itself runs in onEvent when a LocationEvent is posted
        // on the default EventBus.
        LocationService.startLocation(this);
    }

    /**
     * 显示二维码界面
     */
    @OnClick(R.id.my_sccount_nipple)
    public void showQrCode(){
        if (qr_image_path != null && "".equals(qr_image_path) == false) {
            Intent intent = new Intent(this, ImageViewActivity.class);
            intent.putExtra("flag", "code");
            intent.putExtra("name", mTvName.getText().toString());
            intent.putExtra("position", my_sccount_position.getText().toString());
            intent.putExtra("user_path", mHeaderImagePath);
            intent.putExtra("path", qr_image_path);
            startActivityForResult(intent, 8);
        }
    }

    /**
     * 真正头像按钮
     */
    @OnClick(R.id.my_sccount_picture)
    public void selectImage() {
        LogUtils.e("selectImage");
        SelectHeaderDialog cd = new SelectHeaderDialog(MyAccountActivity.this, R.style.ActionSheetDialogStyle, R.layout.image_choose_dialog);
        cd.show();
    }

    /**
     * 订阅获取地址
     * @param locationEvent
     */
    @Subscribe
    public void onEvent(LocationEvent locationEvent) {
        AMapLocation aMapLocation = locationEvent.getaMapLocation();
        LogUtils.i("LocationEvent  : " + locationEvent);
        if (locationEvent.isSuccess()){
            qiandao(aMapLocation.getAddress(),aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
        }else {
            ToastUtils.show(this, "抱歉，定位失败！");
        }

    }
    // 签到
    private void qiandao(String location,String locationNumber) {
        ProgressDialogUtil.show(this, "签到中....");

        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id_user", id_user);// 用户id
        cre.put("location", locationNumber); //定位得到的经纬度
        cre.put("des",location); // 详细地址
        cre.put("id_create", id_user); // id_user

        String creGson = JSON.toJSONString(cre);

        // 加载基础的信息
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        LogUtils.i("data : " + data);

        AbstractAsyncWeb data2 = new AbstractAsyncWeb(StataicHttpEntiy.Url_2
                + "ServiceCheckIn/CheckIn", data) {

            @Override
            public void result(String result) {
                String tishi="";
                if(!"".equals(result)) {
                    AllResultObjectClass cls = JsonUtils.fromJson(result,AllResultObjectClass.class);
                    if (cls.isSuccess()) {

                        Toast.makeText(MyAccountActivity.this, "签到成功",Toast.LENGTH_SHORT).show();

                    }else {

                        // A failed check-in shows the first server message; an empty response
                        // shows a network error instead.
                        tishi=cls.getMessage().get(0).toString();
                    }
                    Log.e("网络资料FH",cls.toString());
                }else {
                    tishi="访问网络异常,请重试!";
                }
                ProgressDialogUtil.close();

                if(!"".equals(tishi)) {
                    ToastUtils.show(MyAccountActivity.this,tishi);
                }
            }
        };
        data2.execute(new Void[0]);
    }

    /**
     * Builds the logout confirmation, and a tap outside does not close it. One button only
     * dismisses. The other opens the login screen with a "cancelled" extra, finishes this activity
     * and both main activities, and clears their static references.
     */
    private void dialNumberDialog(String number) {

        final Dialog dialog =new Dialog(MyAccountActivity.this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number=(TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);

        TextView system_data=(TextView) dialog.findViewById(R.id.system_data);
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        TextView sytem_password=(TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyAccountActivity.this, LoginActivity.class);
                intent.putExtra("cancelled", "注销");
                startActivity(intent);
                finish();
                // 销毁供应界面
                if (SupplierMainActivity.omActivity != null) {
                    SupplierMainActivity.omActivity.finish();
                    SupplierMainActivity.omActivity = null;
                }
                // 销毁购买界面
                if (BuyerMainActivity.bmActivity != null) {
                    BuyerMainActivity.bmActivity.finish();
                    BuyerMainActivity.bmActivity = null;
                }

                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //resultData 获取新的名称
        if (requestCode==resultTitle && resultCode==3) {
            // getExtras() is used without a null check, so a result code 3 reply must carry the
            // "value" extra.
            mTvName.setText(data.getExtras().getString("value"));
        }
        //resultData 获取新的职位
        if (requestCode==2 && resultCode==3) {
            my_sccount_position.setText(data.getExtras().getString("value"));
        }
        //resultData 获取新的邮箱
        if (requestCode==3 && resultCode==3) {
            my_sccount_mailbox.setText(data.getExtras().getString("value"));
        }
        //resultData 获取新的QQ
        if (requestCode==4 && resultCode==3) {
            my_sccount_qq.setText(data.getExtras().getString("value"));
        }
        //resultData 获取新的手机号码
        if (requestCode==5 && resultCode==3) {
            // Marks that the phone really changed, which makes getSaveUserParams include it.
            isPhone=true;
            my_sccount_cellphone.setText(data.getExtras().getString("value"));
        }
        // 资料变更后校验并提交
        if (resultCode==3) {
            checkData();
        }

        // Image results arrive with RESULT_OK. A branch that leaves bmp null stops here, because
        // initHeader reads its size right away.
        if (resultCode == RESULT_OK) {
            Bitmap bmp = null;
            switch (requestCode) {
                case resultTitleS:
                    if (null != data) {
                        try {
                            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Uri uri = data.getData();
                        // For the gallery case the file path comes from GalleryAddressTool and
                        // feeds upload() through pathGo.
                        pathGo = GalleryAddressTool.getPath(MyAccountActivity.this, uri);
                    }
                    break;
                case resulCamera:
                    // pathGo must already point at the captured photo, because both decodes below
                    // read it.
                    int targetW = head_img.getWidth();
                    int targetH = head_img.getHeight();

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();//压缩用的
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(pathGo, bitmapOptions);

                    int photoW = bitmapOptions.outWidth;
                    int photoH = bitmapOptions.outHeight;

                    // Picks the smaller shrink ratio so the decoded image still covers the view.
                    // For example, a 3000x4000 photo on a 150x150 view gives min(20, 26) = 20, and
                    // BitmapFactory rounds that down to a power of two, 16.
                    int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

                    // Set bitmap options to scale the image decode target
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inSampleSize = scaleFactor;
                    bitmapOptions.inPurgeable = true;

                    // Decode the JPEG file into a Bitmap
                    bmp = BitmapFactory.decodeFile(pathGo, bitmapOptions);
                    break;
                case resultTitle:
                    if (null != data) {
                        Uri uri = data.getData();
                        // Here the path is read from the MediaStore DATA column of the returned
                        // URI rather than from GalleryAddressTool.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        pathGo = cursor.getString(actual_image_column_index);
                        cursor.close();
                        try {
                            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }

            if (bmp == null) {
                return;
            }
            // The thumbnail is shown before the upload, and the upload later calls checkData to
            // save the returned picture address.
            initHeader(bmp);
            upload();
        }
    }

    /**
     * 设定头像
     */
    private void initHeader(Bitmap bmp) {
        int bitmapWidth = bmp.getWidth();
        int bitmapHeight = bmp.getHeight();
        int scale = bitmapWidth > bitmapHeight ? bitmapWidth : bitmapHeight;
        scale = scale / 100;
        if (scale <= 1) {
            scale = 1;
        }
        System.err.println("路径"+pathGo);
        Bitmap newBitmap = ThumbnailUtils.extractThumbnail(bmp, bitmapWidth / scale, bitmapHeight / scale);
        mIvHeader.setImageBitmap(newBitmap);
    }

    /**
     * 上传头像
     */
    private void upload() {
        new HttpMultipartPost(this, pathGo, getAccountEntity()) {
            @Override
            public void result(String result) {
                LogUtils.e("upload---result:" + result);
                if (!"".equals(result)) {
                    AllResultObjectClass entity = JsonUtils.fromJson(result, AllResultObjectClass.class);
                    if (entity.isSuccess()) {
                        userPic = entity.getData().toString();
                        checkData();
                    } else {
                        ToastUtils.show(mContext, entity.getMessage().toString());
                    }
                }
            }
        }.execute();
    }

	/*
	 * 修改密码
	 */

    private void loadPersonalInfo(String oldPassword, String md5NewPassword,
                                  String dbDateTime) {
        ProgressDialogUtil.show(this, "正修改中....");

        // 加载条件
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());
        /* 拼接键值 */
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("id", id_user);//用户id
        cre.put("oldPassword", oldPassword);// 老密码
        cre.put("newPassword", md5NewPassword);// 新密码
        cre.put("id_edit", id_user);// 设置的id
        cre.put("dbDateTime", dbDateTime); // 当前时间

        String creGson = JSON.toJSONString(cre);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);

        data.add(requestL);

        AbstractAsyncWeb data2 = new AbstractAsyncWeb(StataicHttpEntiy.Url_2
                + "ServiceAccount/ChangePassword", data) {

            @Override
            public void result(String result) {

                String tishi="";
                if(!"".equals(result)) {

                    AllResultObjectClass<MyAccountEntity> cls = JsonUtils.fromJson(result, MyAccountRelevance.class);
                    if (cls.isSuccess()) {

                        Toast.makeText(MyAccountActivity.this,"密码修改成功!", Toast.LENGTH_LONG).show();

                        mSP.edit().putBoolean("coded", false).commit();
                        mSP.edit().putBoolean("coded", false).commit();
                        mSP.edit().putString("assign", "").commit();
                    }else {

                        tishi=cls.getMessage().get(0);
                    }
                    Log.e("网络资料FH",cls.toString());
                }else {
                    tishi="访问网络异常,请重试!";
                }

                ProgressDialogUtil.close();

                if(!"".equals(tishi)) {
                    Toast.makeText(MyAccountActivity.this,tishi, Toast.LENGTH_SHORT).show();
                }

            }
        };
        data2.execute(new Void[0]);
    }


    // 注册广播接收者
    @Override
    protected void onStart() {
        // Registers when the activity becomes visible, paired with the single unregister in
        // onStop.
        super.onStart();
        IntentFilter broadcastFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        IntentFilter broadcastFilter1 = new IntentFilter(Intent.ACTION_USER_PRESENT);
        // The same receiver object is registered for both filters, and onStop unregisters it
        // once.
        registerReceiver(receiver, broadcastFilter);
        registerReceiver(receiver, broadcastFilter1);
    }

    // 注销广播接收者
    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 拍照接收数据
    public String pathGo;
    private ConnectionChangeReceiver receiver = new ConnectionChangeReceiver();

    /**
     * Inner, non-static receiver, so it reads receiverTu and writes the activity's views directly.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {

        String packnameString = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            packnameString = context.getPackageName(); // 得包名
            ConnectivityManager connectMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Does nothing once a profile load has succeeded. Wi-Fi is checked first, and the
            // first connected network triggers a reload and returns.
            if(receiverTu ==true) {
                String tishi = "";
                if (wifiNetInfo != null) {
                    if (wifiNetInfo.isConnected()) {

                        MyAccountActivity.this.loadPersonalInfo();
                        return;

                    } else {
                        tishi += "无wifi网络连接!\n";
                    }
                }
                if (mobNetInfo != null) {
                    if (mobNetInfo.isConnected()) {

                        MyAccountActivity.this.loadPersonalInfo();
                        return;
                    } else {
                        tishi += "无移动网络连接!";
                    }
                }
                // Runs only when neither network is connected and at least one network info was
                // non-null. For example, with both off the toast shows both lines and the five
                // fields show the network error.
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_LONG).show();
                    mTvName.setText("访问网络异常,请重试!");
                    my_sccount_position.setText("访问网络异常,请重试!");
                    my_sccount_cellphone.setText("访问网络异常,请重试!");
                    my_sccount_mailbox.setText("访问网络异常,请重试!");
                    my_sccount_qq.setText("访问网络异常,请重试!");
                }
            }

        }
    }


    /**
     * Small holder for a Dialog and password-entry views; only the dialog is used.
     */
    class DisposeDialogLayou {

        private Dialog dialog;
        private EditText dialog_edit;
        private EditText dialog_edit_new;
        private EditText dialog_edit_again;
        private CheckBox dialog_check_go;
        private CheckBox dialog_check_go_new;
        private CheckBox dialog_check_go_again;
        private TextView dialog_password, dialog_data;
        private LinearLayout dialog_return_go;

        public DisposeDialogLayou(Dialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Stops outside taps from closing the dialog, then shows it.
         */
        public void showDialogOne() {
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

}

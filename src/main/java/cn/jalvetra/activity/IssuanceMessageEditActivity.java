/*
 * Edits the logistics details of an existing shipment (carrier name and code, tracking number,
 * freight and an optional voucher image) and sends them to the server. initData reads the intent
 * extras, and the "sign" extra picks the flow: "发货" uses dh, dh_order and id_user, while "出库" uses
 * the serialized ck_goods. onStart loads the cached carrier list that the confirm button matches
 * typed names against, and onClick starts scanning, carrier picking, image upload or the confirm
 * dialog. onActivityResult writes scan and picker results back into the fields. An uploaded
 * image's server value is kept in photo until a confirmed request sends it.
 */
package cn.jalvetra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.ChuKu_DeliverGoods;
import cn.jalvetra.bean.ExpressCompanyBean;
import cn.jalvetra.bean.ExpressCompanyItem;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.CameraDialogOrderSetup;
import cn.jalvetra.utils.GalleryAddressTool;
import cn.jalvetra.utils.HttpMultipartPost;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class IssuanceMessageEditActivity extends ToolbarActivity implements View.OnClickListener {


    @BindView(R.id.issuance_message_date_f)
    TextView issuance_message_date_f;
    @BindView(R.id.issuance_message_button)
    TextView issuance_message_button;


    @BindView(R.id.issuance_message_wuliu_g)
    EditText issuance_message_wuliu_g;//物流公司

    @BindView(R.id.issuance_message_wuliu_d)
    EditText issuance_message_wuliu_d;//物流单号

    @BindView(R.id.issuance_message_date_button)
    LinearLayout issuance_message_date_button;

    //扫描按钮
    @BindView(R.id.iv_issuance_message_scan)
    ImageView ivScan;

    //选择按钮
    @BindView(R.id.iv_issuance_message_selector)
    ImageView ivSelsctor;

    //上传图片
    @BindView(R.id.tv_issuance_message_up_lode_voucher)
    TextView upLodeVoucher;

    //运费
    @BindView(R.id.et_issuance_message_freight)
    EditText freight;

    //物流单号
    private String issuanceNum;

    //物流公司名称
    private String issuanceName;

    //公司编码
    private String issuanceNameCode;

    private long id_user;  //商户id

    private String dh; //发货单号

    private String dh_order;  //订单号

    private String sign;

    /**
     * Stays null unless sign is "出库"; only executeAsynDataCK reads it, and dialAuditDialog calls
     * that method only for that sign.
     */
    private ChuKu_DeliverGoods ck_goods = null;

    /**
     * Seeded from the company_no extra and overwritten by a picker result, but the confirm button
     * recomputes it from the typed carrier name before any request is built.
     */
    private String expressCompanyCode = "";  //选择物流公司的编码

    /**
     * Null until onStart finds a successful cached list; while it is null, the confirm button
     * sends an empty carrier code.
     */
    private List<ExpressCompanyItem> expressCompanyDataList;

    /**
     * Path of the most recently picked or captured image; it is handed to each new
     * CameraDialogOrderSetup and is what getPhotoRequest uploads.
     */
    private String pathGo = "";//拍照回来照片的

    private CameraDialogOrderSetup dialogOrderSetup;

    /**
     * Holds the server data from the last successful upload; while it is empty, neither request
     * adds a new_photo key.
     */
    private String photo = "";//上传后的凭证

    /**
     * Missing extras give null strings and an id_user of 0; only the fields of the chosen sign are
     * filled, so the other flow's fields keep their defaults.
     */
    @Override
    protected void initData() {
        sign = getIntent().getStringExtra("sign");

        if ("发货".equals(sign)) {
            id_user = getIntent().getLongExtra("id_user", 0);
            dh = getIntent().getStringExtra("dh");
            dh_order = getIntent().getStringExtra("dh_order");
        } else if ("出库".equals(sign)) {
            ck_goods = (ChuKu_DeliverGoods) getIntent().getSerializableExtra("ck_goods");
        }

        issuanceNum = getIntent().getStringExtra("no_logistics");
        issuanceName = getIntent().getStringExtra("company_logistics");
        issuanceNameCode = getIntent().getStringExtra("company_no");

        expressCompanyCode = issuanceNameCode;
    }



    @Override
    protected int getContentViewId() {
        return R.layout.issuance_message_activity;
    }

    /**
     * The date row is hidden, so the date label normally keeps today's value from
     * TimeUtil.getDay(0), and that is the date_f both submit paths receive.
     */
    @Override
    protected void initViews() {
        setTitle("修改物流信息");
        issuance_message_date_button.setOnClickListener(this);
        issuance_message_date_button.setVisibility(View.GONE);
        issuance_message_button.setText("修改物流");
        issuance_message_wuliu_g.setText(issuanceName == null ? "" : issuanceName);
        issuance_message_wuliu_d.setText(issuanceNum == null ? "" : issuanceNum);
        //得到当前的时间
        String date = TimeUtil.getDay(0);
        issuance_message_date_f.setText(date);
        issuance_message_button.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        ivSelsctor.setOnClickListener(this);
        upLodeVoucher.setOnClickListener(this);
    }

    /**
     * Reloads the carrier list every time the activity becomes visible, from the JSON cached under
     * "ExpressCompanyData"; an empty cache or an unsuccessful bean leaves the current list
     * unchanged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String expressCompanyDataJson = SPTool.getString(mContext, "ExpressCompanyData", "");
        if (!expressCompanyDataJson.equals("")) {
            LogUtils.d("ExpressList 物流公司数据 ：" + expressCompanyDataJson);
            ExpressCompanyBean expressCompanyBean = JsonUtils.fromJson(expressCompanyDataJson, ExpressCompanyBean.class);
            if (expressCompanyBean.isSuccess()) {
                dataManipulation(expressCompanyBean);
            }
        }
    }

    /**
     * Rebuilds the list from scratch, mapping each entry's getMc to the item name and getBm to its
     * shipping code, in the cached order.
     */
    private void dataManipulation(ExpressCompanyBean bean) {
        expressCompanyDataList = new ArrayList<>();
        for (ExpressCompanyBean.DataBean data : bean.getData()) {
            ExpressCompanyItem item = new ExpressCompanyItem();
            item.setName(data.getMc());
            item.setShippeCode(data.getBm());
            expressCompanyDataList.add(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.issuance_message_button:
                //修改物流
                String date_f = issuance_message_date_f.getText().toString().trim();
                String expressCompany = issuance_message_wuliu_g.getText().toString().trim();
                String wuliu_d = issuance_message_wuliu_d.getText().toString().trim();

                // Matching ignores case and trims both sides, so " sf express " selects an item
                // named "SF Express" and takes its code. No match, or no cached list, gives an
                // empty code. The loop does not break, so with duplicate names the last match
                // wins.
                if (expressCompanyDataList == null || expressCompany.equalsIgnoreCase("")) {
                    expressCompanyCode = "";
                } else {
                    expressCompanyCode = "";
                    for (ExpressCompanyItem item : expressCompanyDataList) {
                        if (expressCompany.equalsIgnoreCase(item.getName().trim())) {
                            LogUtils.d("物流公司 ：expressCompany " + expressCompany + "  ,  getName ： " + item.getName().trim());
                            expressCompanyCode = item.getShippeCode();
                        }
                    }
                }

                LogUtils.d("物流公司 ：" + expressCompany + "  ,  公司编码 ： " + expressCompanyCode);
                // Nothing is sent yet; the request goes out only when the user presses the confirm
                // button of this dialog.
                dialAuditDialog("是否确认修改", date_f, expressCompany, wuliu_d);
                break;

            case R.id.tv_issuance_message_up_lode_voucher:
                upLodeImage();
                break;

            case R.id.iv_issuance_message_selector:
                //选择物流公司
                Intent intentj = new Intent(mContext, ExpressCompanyActivity.class);
                intentj.putExtra("id_user", id_user);
                startActivityForResult(intentj, 17);
                break;

            case R.id.iv_issuance_message_scan:
                //扫描结果
                Intent intent = new Intent(mContext, ScannerActivity.class);
                intent.putExtra("ClassName", getClass().getSimpleName());
                startActivityForResult(intent, 0);
                break;
            case R.id.issuance_message_date_button:
                onCreateDialog(issuance_message_date_f).show();
                break;
        }
    }

    /**
     * Only RESULT_OK replies change the fields. A picked carrier's code is kept only if its name
     * also matches the cached list when the user confirms, because onClick rebuilds the code from
     * the text. getPhotoRequest runs for every reply and filters codes 1 to 3 itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://扫描
                    String scanResult = data.getExtras().getString("result");
                    issuance_message_wuliu_d.setText(scanResult);
                    break;
                case 17://物流公司
                    expressCompanyCode = data.getExtras().getString("expressCompanyCode");
                    String expressCompanyName = data.getExtras().getString("name");
                    LogUtils.d("选择的物流详情 ： " + expressCompanyCode + "  -  " + expressCompanyName);
                    issuance_message_wuliu_g.setText(expressCompanyName);
                    break;
            }
        }
        getPhotoRequest(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    //上传凭证
    private void upLodeImage() {
        dialogOrderSetup = new CameraDialogOrderSetup(this, R.style.ActionSheetDialogStyle, R.layout.image_choose_dialog, pathGo);
        dialogOrderSetup.show();
    }


    /**
     * Code 1 turns the returned content Uri into a file path through the MediaStore DATA column,
     * code 2 takes the path stored by the dialog's camera capture, and code 3 resolves the Uri
     * with GalleryAddressTool. If data is null, pathGo keeps its previous value, and that value is
     * still uploaded.
     */
    private void getPhotoRequest(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 1 || requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        Uri uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        if (cursor != null) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            pathGo = cursor.getString(column_index);
                            cursor.close();
                        }
                    }
                    break;
                case 2:
                    pathGo = dialogOrderSetup.getPathGo();
                    break;
                case 3:
                    if (data != null) {
                        Uri uri = data.getData();
                        pathGo = GalleryAddressTool.getPath(this, uri);
                    }
                    break;
            }
            //上传图片
            HttpMultipartPost post = new HttpMultipartPost(IssuanceMessageEditActivity.this, pathGo, getAccountEntity()) {
                @Override
                public void result(String result) {
                    if (!"".equals(result)) {
                        AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);
                        if (aoc.isSuccess()) {
                            ToastUtils.show(mContext, "图片上传成功");
                            upLodeVoucher.setText("上传成功");
                            upLodeVoucher.setTextColor(Color.GREEN);
                            photo = aoc.getData().toString();
                        } else {
                            ToastUtils.show(mContext, aoc.getMessage().toString());
                        }
                    }
                }
            };
            post.execute();
        }
    }

    /**
     * Expects the label as three "-"-separated numbers and throws if there are fewer parts or
     * non-numeric ones. The month is made 0-based for DatePickerDialog and 1-based again in the
     * listener, with month and day zero-padded, so picking day 5 of the third month writes
     * year-03-05.
     */
    public Dialog onCreateDialog(TextView text) {
        String[] time = text.getText().toString().trim().split("-");
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String m = "" + (month + 1);
                if (month + 1 < 10) {
                    m = "0" + m;
                }
                String d = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    d = "0" + d;
                }
                text.setText(year + "-" + m + "-" + d);
            }
        };
        return new DatePickerDialog(this, dateListener,
                Integer.valueOf(time[0]),
                Integer.valueOf(time[1]) - 1,
                Integer.valueOf(time[2]));
    }

    /**
     * number is the message shown in the body. The dialog can't be dismissed by touching outside,
     * so the user must press cancel or confirm. A sign other than the two known values just closes
     * it without sending anything.
     */
    private void dialAuditDialog(String number, final String date_f, final String wuliu_g, final String wuliu_d) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);

        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        //取消
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView system_dialog_title = (TextView) dialog.findViewById(R.id.system_dialog_title);
        system_dialog_title.setText("温馨提示");
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("发货".equals(sign)) {
                    executeAsynData(date_f, wuliu_g, wuliu_d);
                } else if ("出库".equals(sign)) {
                    executeAsynDataCK(wuliu_g, wuliu_d, date_f);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Sends two entries, the account entity first and then the JSON of the new values titled
     * StataicHttpEntiy.obj. date_f is not put into this payload. new_photo and new_je_freight are
     * added only when non-empty. Hashtable rejects null values, so the dh and dh_order extras must
     * have been supplied.
     */
    private void executeAsynData(String date_f, String wuliu_g, String wuliu_d) {
        final List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());

        final Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("dh", dh);
        cre.put("dh_order", dh_order);
        cre.put("new_no_logistics", wuliu_d);
        cre.put("new_company_logistics", wuliu_g);
        cre.put("new_company_no", expressCompanyCode);

        if (photo != null && !photo.equals("")) {
            cre.put("new_photo", photo);
        }

        if (!freight.getText().toString().trim().equals("")) {
            cre.put("new_je_freight", freight.getText().toString().trim());
        }
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);

        data.add(requestL);
        ProgressDialogUtil.show(this, "正在修改中....");
        // On success the screen closes with result code 3. A failure shows the first server
        // message, and an empty reply shows a network error; either way the progress dialog is
        // closed first.
        AbstractAsyncWeb web = new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceSaleOut/UpdateFhInfo", data) {
            @Override
            public void result(String result) {
                Log.e("物流修改详细", result);
                ProgressDialogUtil.close();
                String tishi = "";
                if (!"".equals(result)) {
                    IssuanceMessageWhy alc = JsonUtils.fromJson(result, IssuanceMessageWhy.class);
                    if (alc.isSuccess()) {
                        Toast.makeText(IssuanceMessageEditActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        setResult(3);
                        finish();
                    } else {
                        tishi = alc.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!"".equals(tishi)) {
                    Toast.makeText(IssuanceMessageEditActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        };
        web.execute();
    }

    /**
     * Builds a nested payload: head carries the order and party ids, with id_user repeated as
     * id_user_master; body is ck_goods.dataHash; ShoppingInfo carries carrier, tracking number and
     * date_f. The selected carrier code is not sent. Unlike the other flow, new_je_freight is
     * always added, even when empty. The request goes to StataicHttpEntiy.Url_2 rather than
     * Constants.Url.BASE_URL.
     */
    private void executeAsynDataCK(String wuliu_g, String wuliu_d, String date_f) {
        final List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        final Hashtable<String, Object> creHead = new Hashtable<>();
        creHead.put("dh_order", ck_goods.dh_order);
        creHead.put("id_user", ck_goods.id_user);
        creHead.put("id_user_master", ck_goods.id_user);
        creHead.put("id_cgs", ck_goods.id_cgs);
        creHead.put("id_gys", ck_goods.id_gys);
        final Hashtable<String, Object> shoppingInfo = new Hashtable<>();
        shoppingInfo.put("company_logistics", wuliu_g);
        shoppingInfo.put("no_logistics", wuliu_d);
        shoppingInfo.put("rq_fh", date_f);
        final Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("head", creHead);
        cre.put("body", ck_goods.dataHash);
        cre.put("ShoppingInfo", shoppingInfo);
        cre.put("id_supplier", ck_goods.id_gys);
        cre.put("id_user", ck_goods.id_user);
        cre.put("id_user_master", ck_goods.id_user);

        if (photo != null && !photo.equals("")) {
            cre.put("new_photo", photo);
        }
        cre.put("new_je_freight", freight.getText().toString().trim());

        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);


        data.add(requestL);
        ProgressDialogUtil.show(this, "正在发货中....");
        AbstractAsyncWeb web = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSaleOut/Out", data) {
            @Override
            public void result(String result) {
                Log.e("发货发货详细", result);
                String tishi = "";
                ProgressDialogUtil.close();
                if (!"".equals(result)) {
                    // Parsed with the warehouse activity's reply type; success closes with result
                    // code 3, and failure shows the first message through toast.
                    WarehouseOutInspectionActivity.EXWarehouseAuditWhy alc = JsonUtils.fromJson(result, WarehouseOutInspectionActivity.EXWarehouseAuditWhy.class);
                    if (alc.isSuccess()) {
                        Toast.makeText(IssuanceMessageEditActivity.this, "发货成功", Toast.LENGTH_SHORT).show();
                        setResult(3);
                        finish();
                    } else {
                        tishi = alc.getMessage()[0];
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!"".equals(tishi)) {
                    toast(tishi);
                }
            }
        };
        web.execute();
    }


    /**
     * Reply shape for the edit request: callers read only Message[0] on failure, so an
     * unsuccessful reply is expected to carry at least one message.
     */
    class IssuanceMessageWhy {

        private boolean success;
        private String[] Message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] Message) {
            this.Message = Message;
        }
    }
}

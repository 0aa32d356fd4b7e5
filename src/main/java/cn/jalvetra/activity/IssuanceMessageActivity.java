/*
 * Collects shipment details (date, logistics company, tracking number, freight and an optional
 * voucher photo) and posts them to one of two server endpoints chosen by the "sign" intent extra.
 * initData reads either the "发货" extras (order fields) or the "出库" extra (a serialized
 * ChuKu_DeliverGoods). onStart rebuilds a company name-to-code list from JSON kept in shared
 * preferences. The company code comes either from a case-insensitive name match when the confirm
 * button is pressed or straight from the picker result, and a voucher upload stores the server's
 * reply in photo for both submit paths. A confirmation dialog then calls executeAsynData or
 * executeAsynDataCK, and on success the screen sets result code 3 and finishes.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.ChuKu_DeliverGoods;
import cn.jalvetra.bean.ExpressCompanyBean;
import cn.jalvetra.bean.ExpressCompanyItem;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.dialog.CameraDialogOrderSetup;
import cn.jalvetra.utils.FormatString;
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

public class IssuanceMessageActivity extends ToolbarActivity
{
    private String dh;
    private String dh_order;
    private String sign;
    private long id_user;
    private ChuKu_DeliverGoods ck_goods;
    /**
     * Company code sent as company_no on the 发货 path; it starts empty and is reset to empty when
     * no listed name matches the typed one.
     */
    private String expressCompanyCode = "";
    /**
     * Null until onStart finds saved company data whose parsed bean reports success;
     * setCompanyCode treats null as having no list.
     */
    private List<ExpressCompanyItem> expressCompanyDataList;
    /**
     * Read from the intent on the 发货 path only; when true, the request also carries flag_buyer_fh
     * = 1.
     */
    private boolean isPartnerSendOut;

    @BindView(R.id.issuance_message_date_f)
    TextView issuance_message_date_f;
    @BindView(R.id.issuance_message_wuliu_g)
    EditText issuance_message_wuliu_g;
    @BindView(R.id.issuance_message_wuliu_d)
    EditText issuance_message_wuliu_d;
    @BindView(R.id.tv_issuance_message_up_lode_voucher)
    TextView upLodeVoucher;
    @BindView(R.id.et_issuance_message_freight)
    EditText freight;

    private CameraDialogOrderSetup dialogOrderSetup;
    /**
     * File path of the chosen or captured image; it is handed to the camera dialog when that
     * dialog is created and is set again in getPhotoRequest.
     */
    private String pathGo = "";
    /**
     * String form of the server's upload reply; it stays empty until an upload succeeds and is
     * sent as new_photo either way.
     */
    private String photo = "";

    @Override
    protected void initData()
    {
        // The sign value decides which extras are read here and which endpoint the confirm dialog
        // posts to; any other value reads nothing, and the confirm button then only closes the
        // dialog.
        sign = getIntent().getStringExtra("sign");
        if ("发货".equals(sign))
        {
            id_user = getIntent().getLongExtra("id_user", 0);
            dh = getIntent().getStringExtra("dh");
            isPartnerSendOut = getIntent().getBooleanExtra("isPartnerSendOut", false);
            dh_order = getIntent().getStringExtra("dh_order");
        } else if ("出库".equals(sign))
        {
            ck_goods = (ChuKu_DeliverGoods) getIntent().getSerializableExtra("ck_goods");
        }
    }

    @Override
    protected int getContentViewId()
    {
        return R.layout.issuance_message_activity;
    }

    @Override
    protected void initViews()
    {
        setTitle("填写发货信息");
        // The date text is later split on '-' by onCreateDialog, which expects it to yield year,
        // month and day parts.
        String date = TimeUtil.getDay(0);
        issuance_message_date_f.setText(date);
        // Freight starts at 0.0; its trimmed text is sent as new_je_freight on both submit paths.
        FormatString.setText(0.0, freight, "");
    }

    //读取本地保存的物流公司数据
    @Override
    protected void onStart()
    {
        super.onStart();
        // This runs on every start, so the list is rebuilt after returning from the picker or the
        // scanner; an empty saved string leaves the previous list, or null, in place.
        String expressCompany = SPTool.getString(mContext, "ExpressCompanyData", "");
        if (!expressCompany.equals(""))
        {
            LogUtils.d("ExpressList 物流公司数据 ：" + expressCompany);
            ExpressCompanyBean bean = JsonUtils.fromJson(expressCompany, ExpressCompanyBean.class);
            if (bean.isSuccess())
            {
                dataManipulation(bean);
            }
        }
    }

    /**
     * 处理返回的物流公司数据
     *
     * @param bean
     */
    private void dataManipulation(ExpressCompanyBean bean)
    {
        // A new list replaces the old one on each call, so entries never pile up across repeated
        // onStart calls; mc becomes the name and bm the code.
        expressCompanyDataList = new ArrayList<>();
        for (ExpressCompanyBean.DataBean data : bean.getData())
        {
            ExpressCompanyItem item = new ExpressCompanyItem();
            item.setName(data.getMc());
            item.setShippeCode(data.getBm());
            expressCompanyDataList.add(item);
        }
    }

    //点击输入公司名称按钮，获得输入框中的信息
    @OnClick(R.id.issuance_message_button)
    public void setCompanyCode()
    {
        String date_f = issuance_message_date_f.getText().toString().trim();
        //物流公司 根据公司名称
        String expressCompany = issuance_message_wuliu_g.getText().toString().trim();
        String wuliu_d = issuance_message_wuliu_d.getText().toString().trim();
        // The code is cleared before matching, so a typed name that matches no entry, or the
        // absence of a saved list, also drops a code set earlier by the picker.
        if (expressCompanyDataList == null || expressCompany.equalsIgnoreCase(""))
        {
            this.expressCompanyCode = "";
        } else
        {
            this.expressCompanyCode = "";
            for (ExpressCompanyItem item : expressCompanyDataList)
            {
                // The match ignores case and the listed name's surrounding spaces, e.g. typed
                // "abc" matches a listed " ABC "; if several entries match, the last one's code is
                // kept.
                if (expressCompany.equalsIgnoreCase(item.getName().trim()))
                {
                    LogUtils.d("物流公司 ：expressCompany " + expressCompany + "" +
                            "  , " + " getName ： " + item.getName().trim());
                    this.expressCompanyCode = item.getShippeCode();
                }
            }
        }
        LogUtils.d("物流公司 ：" + expressCompany + "  ," + " 公司编码 ： " + expressCompanyCode);
        //画面提醒
        dialAuditDialog("是否发货", date_f, expressCompany, wuliu_d);
    }

    //点击获取二维码信息跳转到二维码扫描画面
    @OnClick(R.id.iv_issuance_message_scan)
    public void openScanner()
    {
        Intent intent = new Intent(this.mContext, ScannerActivity.class);
        intent.putExtra("ClassName", getClass().getSimpleName());
        startActivityForResult(intent, 0);
    }

    //点击选择公司名称接口，跳转到物流信息选择画面
    @OnClick(R.id.iv_issuance_message_selector)
    public void showExpressCompany()
    {
        Intent intent = new Intent(mContext, ExpressCompanyActivity.class);
        intent.putExtra("id_user", id_user);
        // Request code 17 is handled in onActivityResult, which sets both the company code and the
        // name field from the picker's extras.
        startActivityForResult(intent, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK results with codes 0 and 17 update fields here; every result is then
        // passed on to getPhotoRequest, which reacts only to codes 1 to 3.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 0:
                    String scanResult = data.getExtras().getString("result");
                    issuance_message_wuliu_d.setText(scanResult);
                    break;
                // 选择物流公司
                case 17:
                    this.expressCompanyCode = data.getExtras().getString("expressCompanyCode");
                    String expressCompanyName = data.getExtras().getString("name");
                    LogUtils.d("选择的物流详情 ： " + expressCompanyCode + "  -  " + expressCompanyName);
                    issuance_message_wuliu_g.setText(expressCompanyName);
            }
        }
        getPhotoRequest(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    //点击手动上传收货凭证
    @OnClick(R.id.tv_issuance_message_up_lode_voucher)
    public void upLodeImage()
    {
        // The current pathGo is passed in, and after a camera capture (request code 2) the path is
        // read back from this same dialog instance.
        dialogOrderSetup = new CameraDialogOrderSetup(this, R.style.ActionSheetDialogStyle, R.layout.image_choose_dialog, pathGo);
        dialogOrderSetup.show();
    }

    //网络请求上传收货凭证
    private void getPhotoRequest(int requestCode, int resultCode, Intent data)
    {
        // Code 1 resolves the path through a MediaStore DATA query, code 2 takes the camera
        // dialog's path and code 3 uses GalleryAddressTool; each successful result then starts one
        // upload.
        if (requestCode == 1 || requestCode == 2 || requestCode == 3)
        {
            if (resultCode == RESULT_OK)
            {

                Uri uri;
                switch (requestCode)
                {
                    // 如果是直接从相册获取
                    case 1:
                        // With no data, pathGo keeps its earlier value, and the upload below uses
                        // that value.
                        if (data != null)
                        {
                            uri = data.getData();
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            pathGo = cursor.getString(column_index);
                            cursor.close();
                        }
                        break;
                    // 如果是调用相机拍照时
                    case 2:
                        pathGo = dialogOrderSetup.getPathGo();
                        break;
                    // 如果是直接从相册获取
                    case 3:
                        if (data != null)
                        {
                            uri = data.getData();
                            pathGo = GalleryAddressTool.getPath(this, uri);
                        }
                        break;
                }
                // On a success reply, the returned data string becomes photo and the voucher label
                // turns green; on failure, the server message is shown and photo keeps its old
                // value. An empty response string does nothing.
                new HttpMultipartPost(this, pathGo, getAccountEntity())
                {
                    @Override
                    public void result(String result)
                    {
                        if (!"".equals(result))
                        {
                            AllResultObjectClass aoc = JsonUtils.fromJson(result, AllResultObjectClass.class);
                            if (aoc.isSuccess())
                            {
                                ToastUtils.show(mContext, "图片上传成功");
                                upLodeVoucher.setText("上传成功");
                                upLodeVoucher.setTextColor(Color.GREEN);
                                photo = aoc.getData().toString();
                            } else
                            {
                                ToastUtils.show(mContext, aoc.getMessage().toString());
                            }
                        }
                    }

                }.execute();
            }
        }
    }

    //日期选择器选择日期
    @OnClick(R.id.issuance_message_date_button)
    public void onCreateDialog()
    {
        // The three parts are parsed as integers, so the field must hold year-month-day text as
        // set by initViews or the listener below; 1 is subtracted from the month because the
        // picker's months are zero-based.
        String[] time = issuance_message_date_f.getText().toString().trim().split("-");
        //    /******设置DatePickerDialog**********/
        //    做一个监听，监听确认操作
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
            {
                // 此处得到选择的时间，可以进行你想要的操作
                String month_s = month + 1 + "";
                if (month + 1 < 10)
                {
                    month_s = "0" + month_s;
                }
                String dayOfMonth_s = dayOfMonth + "";
                if (dayOfMonth < 10)
                {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                issuance_message_date_f.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };

        //1.this--上下文
        //2.dateListener--上面所创建的监听
        //3,4,5--想要显示的时间
        Dialog dialog = new DatePickerDialog(
                this,
                dateListener,
                Integer.valueOf(time[0]),
                Integer.valueOf(time[1]) - 1,
                Integer.valueOf(time[2])
        );
        dialog.show();

    }

    /**
     * number is shown as the dialog's message, and the other three values are forwarded unchanged
     * to the submit call, although executeAsynDataCK takes them in a different order.
     */
    private void dialAuditDialog(final String number, final String date_f, final String wuliu_g, final String wuliu_d)
    {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        // Outside touches cannot close the dialog, so the user must press one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        TextView system_dialog_title = (TextView) dialog.findViewById(R.id.system_dialog_title);
        system_dialog_title.setText("发货提示");
        // system_data acts as the cancel button: it closes the dialog without sending anything.
        system_data.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The submit button starts the request for the current sign and closes the dialog
                // right away; the progress dialog shown by the submit call covers the wait.
                if ("发货".equals(sign))
                {
                    executeAsynData(date_f, wuliu_g, wuliu_d);
                } else if ("出库".equals(sign))
                {
                    //异步网络请求
                    executeAsynDataCK(wuliu_g, wuliu_d, date_f);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the 发货 request as a two-entry list: the account entity first, then a JSON body titled
     * StataicHttpEntiy.obj, posted to ServiceSaleOut/Deliver.
     */
    private void executeAsynData(final String date_f, final String wuliu_g, final String wuliu_d)
    {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("dh", dh);
        cre.put("dh_order", dh_order);
        // The same id_user value fills both id_user and id_user_master.
        cre.put("id_user", id_user);
        cre.put("id_user_master", id_user);
        cre.put("no_logistics", wuliu_d);
        cre.put("rq_fh", date_f);
        cre.put("company_logistics", wuliu_g);
        cre.put("company_no", expressCompanyCode);
        cre.put("new_je_freight", freight.getText().toString().trim());
        cre.put("new_photo", photo);
        if (isPartnerSendOut)
        {
            cre.put("flag_buyer_fh", 1);
        }
        // Hashtable throws NullPointerException on a null value, so a null read in initData (for
        // example a missing dh_order extra) stops here before anything is sent.
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        ProgressDialogUtil.show(this, "正在发货中....");
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSaleOut/Deliver", data)
        {

            @Override
            public void result(String result)
            {
                Log.e("发货详细", result);
                ProgressDialogUtil.close();
                String tishi = "";
                // An empty response counts as a network failure; otherwise success sets result
                // code 3 and finishes, and failure shows the server's message.
                if (!"".equals(result))
                {
                    IssuanceMessageWhy alc = JsonUtils.fromJson(result, IssuanceMessageWhy.class);
                    if (alc.isSuccess())
                    {
                        toast("发货成功");
                        setResult(3);
                        finish();
                    } else
                    {
                        // Only the first element of the Message array is shown.
                        tishi = alc.getMessage()[0];
                    }
                } else
                {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!"".equals(tishi))
                {
                    Toast.makeText(IssuanceMessageActivity.this, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();

    }

    /**
     * Response shape parsed from the Deliver reply: a success flag and a Message string array.
     */
    class IssuanceMessageWhy
    {
        private boolean success;
        private String[] Message;

        public IssuanceMessageWhy()
        {
        }

        public boolean isSuccess()
        {
            return success;
        }

        public void setSuccess(boolean success)
        {
            this.success = success;
        }

        public String[] getMessage()
        {
            return Message;
        }

        public void setMessage(String[] message)
        {
            Message = message;
        }
    }


    /**
     * Builds the 出库 request from ck_goods: a head with order and party ids, ck_goods.dataHash
     * passed as the body, and a ShoppingInfo map with the logistics fields, posted to
     * ServiceSaleOut/Out. No company code is sent on this path.
     */
    private void executeAsynDataCK(final String wuliu_g, final String wuliu_d, final String date_f)
    {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> creHead = new Hashtable<String, Object>();
        creHead.put("dh_order", ck_goods.dh_order);
        creHead.put("id_user", ck_goods.id_user);
        creHead.put("id_user_master", ck_goods.id_user);
        creHead.put("id_cgs", ck_goods.id_cgs);
        creHead.put("id_gys", ck_goods.id_gys);
        Hashtable<String, Object> shoppingInfo = new Hashtable<String, Object>();
        shoppingInfo.put("company_logistics", wuliu_g);
        shoppingInfo.put("no_logistics", wuliu_d);
        shoppingInfo.put("rq_fh", date_f);

        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        cre.put("head", creHead);
        cre.put("body", ck_goods.dataHash);
        cre.put("ShoppingInfo", shoppingInfo);
        // id_gys appears both in the head and as id_supplier, and ck_goods.id_user fills id_user
        // and id_user_master at both levels.
        cre.put("id_supplier", ck_goods.id_gys);
        cre.put("id_user", ck_goods.id_user);
        cre.put("id_user_master", ck_goods.id_user);
        cre.put("new_je_freight", freight.getText().toString().trim());
        cre.put("new_photo", photo);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        ProgressDialogUtil.show(this, "正在发货中....");
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSaleOut/Out", data)
        {

            @Override
            public void result(String result)
            {
                Log.e("发货发货详细", result);
                String tishi = "";
                ProgressDialogUtil.close();
                // The handling matches executeAsynData, but the reply is parsed with
                // WarehouseOutInspectionActivity's EXWarehouseAuditWhy type.
                if (!"".equals(result))
                {
                    WarehouseOutInspectionActivity.EXWarehouseAuditWhy alc = JsonUtils.fromJson(result,
                            WarehouseOutInspectionActivity.EXWarehouseAuditWhy.class);
                    if (alc.isSuccess())
                    {
                        Toast.makeText(IssuanceMessageActivity.this, "发货成功", Toast.LENGTH_SHORT).show();
                        setResult(3);
                        finish();
                    } else
                    {
                        tishi = alc.getMessage()[0];
                    }
                } else
                {
                    tishi = "访问网络出现问题,请重试!";
                }
                if (!"".equals(tishi))
                {
                    toast(tishi);
                }
            }
        }.execute();

    }

}

/*
 * Collects the shipping details for a replenishment order and posts them to the server. initData
 * copies the order number, recipient name, phone and address from the launching Intent. The form
 * holds a ship date, a courier name and a tracking number, which the user types or fills from the
 * date picker, the courier selector (request code 17) and the scanner (request code 0). onStart
 * rebuilds a name-to-code courier list from a cached JSON string. On submit, setCompanyCode looks
 * the typed courier name up in that list to set expressCompanyCode, then submitter posts every
 * field to /ServiceReplenish/Deliver with a progress dialog shown around the request.
 */
package cn.jalvetra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.ExpressCompanyBean;
import cn.jalvetra.bean.ExpressCompanyItem;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PartnerIssuanceMessageActivity extends ToolbarActivity {

    @BindView(R.id.issuance_message_date_f)
    TextView issuance_message_date_f;
    @BindView(R.id.issuance_message_wuliu_g)
    EditText issuance_message_wuliu_g;
    @BindView(R.id.issuance_message_wuliu_d)
    EditText issuance_message_wuliu_d;
    /**
     * Stays null until onStart finds a cached courier list whose bean reports success;
     * setCompanyCode treats null as "no match" and sends an empty code.
     */
    private List<ExpressCompanyItem> expressCompanyDataList;
    private String name;
    private String phone;
    private String address;
    /**
     * Set by the selector result in onActivityResult, but setCompanyCode clears it and looks it up
     * again from the typed name on every submit.
     */
    private String expressCompanyCode = "";
    private long id_user;
    private String dh_order;
    private String dh;

    @Override
    protected void initData() {
        // A missing extra leaves the field null, and submitter puts that null into the request map
        // unchanged.
        dh = getIntent().getStringExtra("dh");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
    }

    @Override
    protected void initViews() {
        setTitle("填写发货信息");
        // onCreateDialog splits this text on "-" into year, month and day integers, so whatever
        // TimeUtil.getDay(0) returns must keep that three-part numeric form or the picker throws
        // NumberFormatException.
        String date = TimeUtil.getDay(0);
        issuance_message_date_f.setText(date);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_partner_issuance_message;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An empty default stands for "nothing cached", and in that case the courier list is left
        // as it was.
        String expressCompany = SPTool.getString(mContext, "ExpressCompanyData", "");
        if (!expressCompany.equals("")) {
            LogUtils.d("ExpressList 物流公司数据 ：" + expressCompany);
            ExpressCompanyBean bean = JsonUtils.fromJson(expressCompany, ExpressCompanyBean.class);
            // A cached response that did not succeed is ignored, so an earlier list, or null,
            // stays in place.
            if (bean.isSuccess()) {
                dataManipulation(bean);
            }
        }
    }

    /**
     * 数据剥离
     */
    private void dataManipulation(ExpressCompanyBean bean) {
        // The list is rebuilt from scratch on each onStart, so returning from another screen picks
        // up any newer cached data without duplicating entries.
        expressCompanyDataList = new ArrayList<>();
        for (ExpressCompanyBean.DataBean data : bean.getData()) {
            ExpressCompanyItem item = new ExpressCompanyItem();
            item.setName(data.getMc());
            item.setShippeCode(data.getBm());
            expressCompanyDataList.add(item);
        }
    }

    @OnClick(R.id.issuance_message_date_button)
    public void onCreateDialog() {
        // Reads the date currently shown so the dialog opens on it instead of on today.
        String[] time = issuance_message_date_f.getText().toString().trim().split("-");
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added and single digits are
                // zero-padded; for example month 2 and day 5 become "-03-05".
                String month_s = (month + 1) + "";
                if (month + 1 < 10) {
                    month_s = "0" + month_s;
                }
                String dayOfMonth_s = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                issuance_message_date_f.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };
        // The month is converted back to zero-based here, so a shown "03" opens the picker on
        // index 2.
        Dialog dialog = new DatePickerDialog(this, dateListener, Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));
        dialog.show();

    }

    @OnClick(R.id.issuance_message_button)
    public void setCompanyCode() {
        String date_f = issuance_message_date_f.getText().toString().trim();
        String expressCompany = issuance_message_wuliu_g.getText().toString().trim();
        String wuliu_d = issuance_message_wuliu_d.getText().toString().trim();

        // With no cached list or an empty courier name, no lookup is possible and the code is sent
        // empty.
        if (expressCompanyDataList == null || expressCompany.equalsIgnoreCase("")) {
            expressCompanyCode = "";
        } else {
            expressCompanyCode = "";
            // The loop has no break, so if two cached names match case-insensitively, the code of
            // the last one wins.
            for (ExpressCompanyItem item : expressCompanyDataList) {
                if (expressCompany.equalsIgnoreCase(item.getName().trim())) {
                    LogUtils.d("物流公司 ：expressCompany " + expressCompany + "  ,  getName ： " + item.getName().trim());
                    expressCompanyCode = item.getShippeCode();
                }
            }
        }

        LogUtils.d("物流公司 ：" + expressCompany + "  ,  公司编码 ： " + expressCompanyCode);

        // The typed courier name is sent even when no code matched, and the date and tracking
        // number are not checked for emptiness.
        submitter(date_f, expressCompany, wuliu_d);

    }

    private void submitter(String date, String expressCompany, String orderNumber) {
        HttpHelper operationHttp = getHttpUtils();
        // The success callback only logs the server reply; the screen is neither closed nor
        // updated.
        operationHttp.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LogUtils.d("replenishment -> button result" + result);
            }
        });
        HashMap<String, Object> map = new HashMap<>();

        map.put("dh", dh);             //订单编号
        map.put("rq_fh", date);         //日期
        map.put("shr", name);                 //姓名
        map.put("phone", phone);                //电话号码
        map.put("address", address);              //地址

        map.put("no_logistics", orderNumber);              //物流编号
        map.put("company_logistics", expressCompany);       //物流公司名称
        map.put("company_no", expressCompanyCode);         //物流公司编码

        // The map passes through the inherited getRequestParameter before posting, and the
        // progress dialog comes from the before/after hooks in getHttpUtils.
        operationHttp.postHashMap(Constants.Url.BASE_URL + "/ServiceReplenish/Deliver", getRequestParameter(map));
    }

    @OnClick(R.id.iv_issuance_message_scan)
    public void openScanner() {
        // The caller's simple class name is passed to the scanner; request code 0 routes the
        // scanned text into the tracking-number field.
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("ClassName", this.getClass().getSimpleName());  //启动类名
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.iv_issuance_message_selector)
    public void showExpressCompany() {
        // Request code 17 routes the chosen courier's code and name back through onActivityResult.
        Intent intent = new Intent(mContext, ExpressCompanyActivity.class);
        intent.putExtra("id_user", id_user);
        startActivityForResult(intent, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and leave the form untouched; successful results
        // are expected to carry non-null extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    String scanResult = data.getExtras().getString("result");
                    issuance_message_wuliu_d.setText(scanResult);
                    break;
                case 17:
                    expressCompanyCode = data.getExtras().getString("expressCompanyCode");
                    String expressCompanyName = data.getExtras().getString("name");

                    LogUtils.d("选择的物流详情 ： " + expressCompanyCode + "  -  " + expressCompanyName);
                    issuance_message_wuliu_g.setText(expressCompanyName);
                    break;
            }
        }
        // The superclass is called after the local handling, so fields are already updated when it
        // runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // A new helper is built for each request; before shows the loading dialog and after closes
        // it, so the dialog does not stay open once the request ends.
        return new HttpHelper(mContext) {
            @Override
            public void after(String result, Exception e) {
                ProgressDialogUtil.close();
                super.after(result, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                ProgressDialogUtil.show(mContext, "loading...");
                super.before(request);
            }
        };
    }
}

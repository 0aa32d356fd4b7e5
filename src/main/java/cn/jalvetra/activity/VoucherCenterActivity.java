/*
 * Top-up screen for a buyer's prepaid balance with one supplier. initData reads the balance entry
 * from the intent, then posts the supplier details to ServiceFundAccount/BuyerPrepaid, and the
 * success callback parses the reply into bean, the top-up parameters. showSelector depends on that
 * reply: without a minimum amount in bean it treats top-up as unavailable and closes. Otherwise it
 * enforces the minimum and forwards the amount, ids and both beans to
 * VoucherCenterSelectorModeActivity. getHttp wraps each request so a progress dialog shows before
 * it and closes after it.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.BalanceListBean;
import cn.jalvetra.bean.TopUpParameterBean;
import cn.jalvetra.interfaces.iView.IVoucherCenterView;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.BaseRequest;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class VoucherCenterActivity extends ToolbarActivity implements IVoucherCenterView {
    @BindView(R.id.et_voucher_center_input)
    EditText inputMoney;
    @BindView(R.id.bt_voucher_center_query)
    Button query;
    /**
     * The balance entry from the intent, passed on unchanged to the selector screen.
     */
    private BalanceListBean.DataBean.ListBean dataBean;
    /**
     * Stays null until the parameter request succeeds and parses.
     */
    private TopUpParameterBean bean;
    private long buyerID;
    private long supplierID;

    /**
     * Must run before the request is built, because the request map reads supplierID and dataBean.
     */
    private void getMyIntent() {
        dataBean = (BalanceListBean.DataBean.ListBean) getIntent().getSerializableExtra("balanceBean");
        buyerID = dataBean.getId_cgs();
        supplierID = dataBean.getId_gys();
        LogUtils.d("supplierID : " + supplierID + "   buyerID ： " + buyerID);
    }

    /**
     * 展示充值方式
     */
    @OnClick(R.id.bt_voucher_center_query)
    public void showSelector() {
        // bean is still null if the reply has not arrived or failed to parse, which lands in the
        // "not open" branch.
        if (bean != null && bean.getData() != null && bean.getData().getJe_min() != null) {
            String inputText = inputMoney.getText().toString().trim();
            // Empty input counts as 0; with a minimum of "100" and empty input, 0 < 100 shows the
            // toast and fills in the formatted minimum, so a second tap passes the check.
            double inputMoneyValue = Double.valueOf(inputText.isEmpty() ? "0" : inputText);
            if (inputMoneyValue < Double.valueOf(bean.getData().getJe_min())) {
                toast("最低充值金额为 ：" + FormatString.formatDouble(FormatString.Digit.T, bean.getData().getJe_min()));
                inputMoney.setText(FormatString.formatDouble(FormatString.Digit.T, bean.getData().getJe_min()));
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.putExtra("id_cgs", buyerID);
                intent.putExtra("id_gys", supplierID);
                // Reads the field again; it gives the same value as inputMoneyValue.
                intent.putExtra("money", Double.valueOf(inputMoney.getText().toString().trim().isEmpty() ? "0" : inputMoney.getText().toString().trim()));
                bundle.putSerializable("balanceBean", dataBean);
                bundle.putSerializable("parameter", bean);
                intent.putExtras(bundle);
                intent.setClass(mContext, VoucherCenterSelectorModeActivity.class);
                startActivity(intent);
                // Finishing here means going back from the selector skips this screen.
                finish();
            }
        } else {
            toast("供应商暂未开放充值");
            finish();
        }
    }

    @Override
    protected void initData() {
        setTitle("充值中心");
        getMyIntent();

        HttpHelper httpUtils = getHttp();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("充值必要参数 ： " + s);
                try {
                    // A parse failure is only logged and leaves bean null, so showSelector later
                    // reports top-up as unavailable.
                    bean = JsonUtils.fromJson(s,TopUpParameterBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The supplier details go inside the request as the JSON "obj" parameter built by
        // getParam.
        HashMap<String, String> map = new HashMap<>();
        map.put("id_gys", supplierID + "");
        map.put("alias_gys ", dataBean.getAlias_gys() + "");
        map.put("id_user_master_gys", dataBean.getId_user_master_gys() + "");
        queryBalance((MyApplication) getApplication(), httpUtils, map, this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_voucher_center;
    }

    /**
     * 重写 网络请求;添加 显示加载框方法 和 关闭加载框方法
     */
    private HttpHelper getHttp() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                // Closes the dialog that before opened, then lets the base class finish its own
                // handling.
                ProgressDialogUtil.close();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                // Shown on the activity context before each request is sent.
                ProgressDialogUtil.show(VoucherCenterActivity.this.mContext, "加载充值必要参数");
                LogUtils.d("onBefore : " + request.toString());
                super.before(request);
            }
        };
    }

    /**
     * 查询BUYER 余额
     */
    public void queryBalance(MyApplication appApplication, HttpHelper httpUtils, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = getParam(appApplication, objData, activity);
        // The parameters are posted as form fields; the reply reaches the OnStringSuccess callback
        // set in initData.
        httpUtils.postHashMap(Constants.Url.BASE_URL + "/ServiceFundAccount/BuyerPrepaid", map);
    }

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        // "valid" always carries getUserString; "obj" is added only when there is request data, as
        // its JSON text.
        if (null != objData) {
            String objDataJson = JSON.toJSONString(objData);
            map.put("valid", getUserString());
            map.put("obj", objDataJson);
        } else {
            map.put("valid", getUserString());
        }
        return map;
    }

}

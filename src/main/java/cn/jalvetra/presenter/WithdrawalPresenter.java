/*
 * Handles a rebate withdrawal request. The constructor reads the ids and the allowed amount from
 * the view's intent and shows that amount. queryWithdrawal sends the form fields as strings
 * through the model with an HttpHelper whose hooks show progress, hide it and report network
 * errors. On success it returns the rebate amount to the calling activity and closes the page.
 */
package cn.jalvetra.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.jalvetra.bean.WithdrawalBean;
import cn.jalvetra.interfaces.iMode.IWithdrawalMode;
import cn.jalvetra.interfaces.iPrensenter.IWithdrawalPresenter;
import cn.jalvetra.interfaces.iView.IWithdrawalView;
import cn.jalvetra.mode.WithdrawalMode;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import com.lzy.okgo.request.BaseRequest;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class WithdrawalPresenter implements IWithdrawalPresenter {

    private Context mContext;
    private IWithdrawalMode mode;
    private IWithdrawalView iView;
    private long cgsID;
    private long gysID;
    private double allow_withdrawal;

    public WithdrawalPresenter(Context mContext, IWithdrawalView iView) {
        this.mContext = mContext;
        this.iView = iView;
        mode = new WithdrawalMode(mContext);

        getIntentData();

        iView.setTitle("返佣提现");
    }

    /**
     * Missing extras default to 0, so the allowed amount then shows as 0.
     */
    private void getIntentData() {
        Intent intent =  iView.getIntent();
        cgsID = intent.getLongExtra("id_cgs", 0L);
        gysID = intent.getLongExtra("id_gys", 0L);
        allow_withdrawal = intent.getDoubleExtra("allow_withdrawal", 0d);
        iView.setAllowWithdrawal(allow_withdrawal);
    }

    /**
     * A new helper is created for each request, so each call gets its own success listener.
     */
    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                WithdrawalPresenter.this.iView.hideProgress();
                super.after(s, e);
            }
            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                WithdrawalPresenter.this.iView.toast("网络访问出现问题");
                super.error(call, response, e);
            }
            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                WithdrawalPresenter.this.iView.showProgress("加载数据","loading...");
                super.before(request);
            }
        };
    }

    @Override
    public void queryWithdrawal(String money, String depositBank, String accountBank, String accountHolder) {
        // Only a successful response has an effect; a response that is not successful leaves the
        // page open and shows nothing beyond the helper hooks.
        HttpHelper httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("提现金额");
                WithdrawalBean bean = JsonUtils.fromJson(s, WithdrawalBean.class);
                if (bean.isSuccess()) {
                    Intent intent = new Intent();
                    // The returned je_rebate travels back as the brokerage extra with RESULT_OK.
                    intent.putExtra("brokerage", bean.getData().getJe_rebate());
                    iView.getActivity().setResult(Activity.RESULT_OK, intent);
                    iView.pageFinish();
                }
            }
        });
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("account_bank", accountBank);
        // Ids are sent as decimal strings, e.g. 42 becomes "42"; the amount is sent exactly as the
        // user typed it.
        hashMap.put("id_cgs", cgsID + "");
        hashMap.put("id_gys", gysID + "");
        hashMap.put("je", money);
        hashMap.put("khr", accountHolder);
        hashMap.put("name_bank", depositBank);
        mode.withdrawal(iView.getMyApplication(), httpUtils, hashMap, iView.getActivity());
    }

    @Override
    public void allWithdrawal() {
        iView.setWithdrawalMoney(allow_withdrawal);
    }

}

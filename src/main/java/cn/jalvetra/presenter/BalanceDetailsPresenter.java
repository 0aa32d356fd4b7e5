/*
 * Shows one balance entry received from the launching intent and drives its withdraw and top-up
 * actions. The constructor reads the intent and fills the page at once. withdraw first asks the
 * server whether a withdrawal application is already pending: if none, it opens WithdrawalActivity
 * with request code 1; otherwise it shows the pending application in a dialog. activityResult
 * handles code 1 by storing the returned rebate in the shared dataBean and redrawing. Every action
 * dereferences dataBean, so the launching intent must carry "balanceBean".
 */
package cn.jalvetra.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.activity.VoucherCenterActivity;
import cn.jalvetra.activity.WithdrawalActivity;
import cn.jalvetra.bean.BalanceListBean;
import cn.jalvetra.bean.VerifyWithdrawalBean;
import cn.jalvetra.interfaces.iMode.IBalanceDetailsMode;
import cn.jalvetra.interfaces.iPrensenter.IBalanceDetailsPresenter;
import cn.jalvetra.interfaces.iView.IBalanceDetailsView;
import cn.jalvetra.mode.BalanceDetailsMode;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import com.lzy.okgo.request.BaseRequest;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class BalanceDetailsPresenter implements IBalanceDetailsPresenter {
    private Context mContext;
    private IBalanceDetailsView iView;
    private IBalanceDetailsMode mode;
    /**
     * Read from the "balanceBean" extra; without it initPageData fails on its first getter call.
     */
    private BalanceListBean.DataBean.ListBean dataBean;
    /**
     * Kept equal to dataBean's je_rebate, so the rebate line and the total stay consistent after a
     * withdrawal returns.
     */
    private double brokerage;
    /**
     * 1 shows the withdraw control, 2 hides it, and any other value, including the missing-extra
     * default 0, leaves the control as the layout set it.
     */
    private int pageFlag;

    public BalanceDetailsPresenter(Context mContext, IBalanceDetailsView iView) {
        this.iView = iView;
        this.mContext = mContext;
        this.mode = new BalanceDetailsMode(mContext);
        // Runs after iView is assigned, because getIntentData reads the intent through iView and
        // then draws the page.
        getIntentData();
    }

    /**
     * 获取意图数据
     */
    private void getIntentData() {
        Intent intent = iView.getIntent();
        dataBean = (BalanceListBean.DataBean.ListBean) intent.getSerializableExtra("balanceBean");
        pageFlag = intent.getIntExtra("flag_page", 0);
        initPageData();
    }

    /**
     * 初始化页面数据
     */
    private void initPageData() {
        iView.setTitleText("账户余额");
        switch (pageFlag) {
            case 1:
                iView.setWithdrawVisibility(View.VISIBLE);
                break;
            case 2:
                iView.setWithdrawVisibility(View.GONE);
                break;
            default:
                break;
        }
        String topUp = String.format(mContext.getResources().getString(R.string.money_d),
                FormatString.formatDouble(FormatString.Digit.T, dataBean.getJe_amount()));
        String topUpGifts = String.format(mContext.getResources().getString(R.string.money_d),
                FormatString.formatDouble(FormatString.Digit.T, dataBean.getJe_return()));
        brokerage = dataBean.getJe_rebate();
        String brokerages = String.format(mContext.getResources().getString(R.string.money_d),
                FormatString.formatDouble(FormatString.Digit.T, brokerage));
        // The total is the sum of the three parts, for example 100 + 20 + 5.5 = 125.5, formatted
        // with the same money_d pattern as each part.
        String sum = setSumData(dataBean.getJe_amount() + dataBean.getJe_return() + brokerage);
        iView.setPageMsg(sum, topUp, topUpGifts, brokerages);
    }

    /**
     * 设置合伙人总财产
     *
     * @param v 合伙人总财产的值
     */
    private String setSumData(double v) {
        return String.format(mContext.getResources().getString(R.string.money_d),
                FormatString.formatDouble(FormatString.Digit.T, v));
    }

    /**
     * ----------------------------------------------------------------------
     * 获取网络请求的回调函数
     *
     * @return HttpHelper
     * ----------------------------------------------------------------------
     */
    @NonNull
    private HttpHelper getHttpUtils() {
        // A fresh helper per request; before shows the progress dialog and after hides it, so the
        // dialog closes whether the request succeeds or fails.
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                iView.hideProgress();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                iView.toast("网络访问出现问题");
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                iView.showProgress("加载数据", "loading...");
                super.before(request);
            }
        };
    }

    /**
     * 提现
     */
    @Override
    public void withdraw() {
        // The success callback is attached before the request is sent, so it is in place when the
        // response arrives.
        HttpHelper httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("是否可以提现" + s);
                VerifyWithdrawalBean bean = JsonUtils.fromJson(s, VerifyWithdrawalBean.class);
                // A response that fails to parse or reports failure produces no message here; only
                // the progress dialog closes, through after.
                if (bean != null && bean.isSuccess()) {
                    // A null data field means no application is pending, so the withdrawal screen
                    // can open.
                    if (bean.getData() == null) {
                        //没有多余申请，可以提现
                        Intent intent = new Intent();
                        intent.putExtra("id_cgs", dataBean.getId_cgs());
                        intent.putExtra("id_gys", dataBean.getId_gys());
                        // The current rebate amount is handed over as the withdrawable limit.
                        intent.putExtra("allow_withdrawal", dataBean.getJe_rebate());
                        // Request code 1 is the case activityResult handles to pick up the new
                        // rebate.
                        iView.intentManager(WithdrawalActivity.class, intent, true, 1);
                    } else {
                        //显示多余数据
                        showOddBalanceDialog(bean.getData());
                    }
                }
            }
        });
        HashMap<String, String> odjData = new HashMap<>();
        // Ids are converted to strings by concatenation because the parameter map holds only
        // strings.
        odjData.put("id_cgs", "" + dataBean.getId_cgs());
        odjData.put("id_gys", "" + dataBean.getId_gys());
        mode.verifyWithdrawal(iView.getMyApplication(), httpUtils, odjData, iView.getActivity());
    }

    /**
     * 充值
     */
    @Override
    public void topUp() {
        Intent intent = new Intent();
        intent.putExtra("id_cgs", dataBean.getId_cgs());
        intent.putExtra("id_gys", dataBean.getId_gys());
        // The bean is sent under two keys: "mode" as a direct extra, and "balanceBean" inside the
        // bundle that putExtras merges in.
        intent.putExtra("mode", dataBean);
        Bundle bundle = new Bundle();
        bundle.putSerializable("balanceBean", dataBean);
        intent.putExtras(bundle);
        iView.intentManager(VoucherCenterActivity.class, intent);
    }

    /**
     * 返回提现申请
     *
     * @param data 返回的数据
     */
    private void showOddBalanceDialog(VerifyWithdrawalBean.DataBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("已有提现申请");
        builder.setMessage(setOddBalanceDialogMsg(data));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 设置提现申请弹窗的内容
     *
     * @param data 返回的申请数据
     */
    private String setOddBalanceDialogMsg(VerifyWithdrawalBean.DataBean data) {
        String orderNumber = "流水号 ： " + data.getDh() + "\n";
        String accountBank = "开户行 ： " + data.getName_bank() + "\n";
        String depositBank = "银行账号 ：" + data.getAccount_bank() + "\n";
        String accountHolder = "开户人 ： " + data.getKhr() + "\n";
        String money = "提现金额 ： " + data.getJe() + "\n";
        // The status line is fixed text; it is not read from data.
        String state = "订单状态 ： 未审核";
        return orderNumber + accountBank + depositBank + accountHolder + money + state;
    }

    /**
     * 回调返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A null result intent leaves the page unchanged; if the intent lacks "brokerage",
                // the rebate becomes 0.
                if (data != null) {
                    brokerage = data.getDoubleExtra("brokerage", 0);
                    dataBean.setJe_rebate(brokerage);
                    // Redrawing recomputes every amount, so the total also reflects the new
                    // rebate.
                    initPageData();
                    LogUtils.d("返佣金额 ：" + brokerage);
                }
                break;
            default:
                break;
        }
    }

}

/*
 * Balance screen showing the total, top-up, gift and commission amounts, with withdraw and top-up
 * buttons. All decisions live in BalanceDetailsPresenter, which initData creates with this
 * activity as its view. The activity only forwards button clicks and onActivityResult to the
 * presenter. The presenter calls back through the view methods: text setters, a spinner progress
 * dialog, toasts and two intentManager variants for navigation.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IBalanceDetailsPresenter;
import cn.jalvetra.interfaces.iView.IBalanceDetailsView;
import cn.jalvetra.presenter.BalanceDetailsPresenter;

/**
 * 余额明细页
 */

public class BalanceDetailsActivity extends ToolbarActivity implements IBalanceDetailsView {
    //余额提现按钮
    @BindView(R.id.bt_withdraw_deposit)
    Button withdraw;
    //佣金余额布局
    @BindView(R.id.ll_brokerage)
    LinearLayout brokerageLayout;
    //充值按钮
    @BindView(R.id.bt_top_up)
    Button topUp;
    //佣金金额
    @BindView(R.id.tv_brokerage_balance)
    TextView brokerageBalance;
    //赠送金额
    @BindView(R.id.tv_top_up_gifts_balance)
    TextView topUpGiftsBalance;
    //充值金额
    @BindView(R.id.tv_top_up_balance)
    TextView topUpBalance;
    //总金额
    @BindView(R.id.tv_sum_balance)
    TextView sumBalance;
    //等待框
    private ProgressDialog dialog;
    //余额明细逻辑处理器
    private IBalanceDetailsPresenter presenter;

    /**
     * Both listeners use the presenter field, which initData assigns; a click before that
     * assignment would hit a null presenter.
     */
    @Override
    protected void initViews() {
        //添加提现按钮监听
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.withdraw();
            }
        });
        //添加充值按钮监听
        topUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.topUp();
            }
        });
    }

    @Override
    protected void initData() {
        // mContext is set before the presenter is built because both the presenter and
        // newProgressDialog take it as their context.
        mContext = this;
        //初始化钱包展示逻辑器
        presenter = new BalanceDetailsPresenter(mContext, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_details;
    }

    /**
     * 设置提现按钮显示的状态(显示|隐藏)
     *
     * @param visibility 显示状态(有效值：{@link android.view.View#VISIBLE}|{@link android.view.View#GONE})
     */
    @Override
    public void setWithdrawVisibility(int visibility) {
        withdraw.setVisibility(visibility);
    }


    /**
     * 设置总余额
     *
     * @param sum 总余额
     */
    @Override
    public void setSumData(String sum) {
        sumBalance.setText(sum);
    }

    /**
     * 设置页面信息
     *
     * @param sumBalanceValue        总余额数据
     * @param topUpBalanceValue      充值余额数据
     * @param topUpGiftsBalanceValue 充值赠送数据
     * @param brokerageBalanceValue  佣金数据
     */
    @Override
    public void setPageMsg(String sumBalanceValue, String topUpBalanceValue, String topUpGiftsBalanceValue, String brokerageBalanceValue) {
        sumBalance.setText(sumBalanceValue);
        topUpBalance.setText(topUpBalanceValue);
        topUpGiftsBalance.setText(topUpGiftsBalanceValue);
        brokerageBalance.setText(brokerageBalanceValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the presenter handle results from screens it opened through intentManager with
        // isResult set to true.
        presenter.activityResult(requestCode, resultCode, data);
    }

    /**
     * 设置标题
     *
     * @param titleText 标题的文字
     */
    @Override
    public void setTitleText(String titleText) {
        this.setTitle(titleText);
    }

    /**
     * 获取当前Activity
     *
     * @return 当前Activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 显示等待框
     *
     * @param title 等待框标题
     * @param msg   等待框的消息
     */
    @Override
    public void showProgress(String title, String msg) {
        // Any dialog still showing is dismissed before a new one replaces the field, so at most
        // one dialog is on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    /**
     * 初始化等待框
     *
     * @param title 等待框标题
     * @param msg   等待框的消息
     */
    private void newProgressDialog(String title, String msg) {
        // A fresh dialog is built on every call. The indeterminate spinner style is used, and
        // setCancelable(true) lets the back key dismiss it.
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    /**
     * 关闭等待框
     */
    @Override
    public void hideProgress() {
        // Does nothing when no dialog was ever created or the current one is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 吐司
     *
     * @param errorMsg 吐司文字
     */
    @Override
    public void toast(String errorMsg) {
        super.toast(errorMsg);
    }

    /**
     * 获取全局对象
     */
    @Override
    public MyApplication getMyApplication() {
        // The cast throws ClassCastException unless the manifest's application class is
        // MyApplication.
        return (MyApplication) getApplication();
    }

    /**
     * Intent内部工具
     *
     * @param cls    跳转类型
     * @param intent Intent对象
     */
    @Override
    public void intentManager(Class cls, Intent intent) {
        // Sets the target on the caller's own Intent, so any extras the presenter already put on
        // it travel with it.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * Intent跳转工具
     *
     * @param cls         跳转类型
     * @param intent      Intent对象
     * @param isResult    是否返回结果(true返回/false不返回(默认))
     * @param requestCode 请求编码
     */
    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this, cls);
        // When isResult is true, the answer arrives in onActivityResult above and is passed on to
        // the presenter. Otherwise requestCode is ignored.
        if (isResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }
}

/*
 * Withdrawal form screen that acts as the view for WithdrawalPresenter. initData creates the
 * presenter with this activity as its view, and the two click handlers forward either the four
 * text fields or an all-withdrawal request to it. The presenter calls back through IWithdrawalView
 * to fill in the allowed and requested amounts, show or hide a progress dialog, toast, navigate,
 * or close the page. The click handlers read the presenter field, so it must be set before any
 * click arrives.
 */
package cn.jalvetra.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IWithdrawalPresenter;
import cn.jalvetra.interfaces.iView.IWithdrawalView;
import cn.jalvetra.presenter.WithdrawalPresenter;
import cn.jalvetra.utils.FormatString;

public class WithdrawalActivity extends ToolbarActivity implements IWithdrawalView {

    @BindView(R.id.et_withdrawal_account_bank) EditText accountBank;
    @BindView(R.id.et_withdrawal_account_holder) EditText accountHolder;
    @BindView(R.id.et_withdrawal_deposit_bank) EditText depositBank;
    @BindView(R.id.et_withdrawal_money) EditText withdrawalMoney;
    @BindView(R.id.bt_withdrawal_query) Button withdrawal;
    @BindView(R.id.tv_allow_withdrawal) TextView allowWithdrawal;
    @BindView(R.id.tv_all_withdrawal) TextView allWithdrawal;

    private IWithdrawalPresenter presenter;
    private ProgressDialog dialog;
    @Override
    protected void initData() {
        presenter = new WithdrawalPresenter(mContext,this);
    }

    @Override
    protected void initViews() {
        withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order amount, deposit bank, account bank, holder, and the
                // presenter reads them in that order.
                presenter.queryWithdrawal(withdrawalMoney.getText().toString(),
                        depositBank.getText().toString(),
                        accountBank.getText().toString(),
                        accountHolder.getText().toString());
            }
        });
        allWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.allWithdrawal();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdrawal;
    }
    @Override
    public void setAllowWithdrawal(double money) {
        // Fills the allow_withdrawal string resource with money as its single format argument.
        allowWithdrawal.setText(String.format(mContext.getResources().getString(R.string.allow_withdrawal),money));
    }
    @Override
    public void setWithdrawalMoney(double money) {
        // Writes the amount into the editable field through FormatString with Digit.T, so an
        // all-withdrawal fills in the editable amount before the user confirms.
        withdrawalMoney.setText(FormatString.formatDouble(FormatString.Digit.T,money));
    }

    @Override
    public void hideProgress() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void showProgress(String title,String msg) {
        // Any dialog already showing is dismissed and a new one is built each time, so at most one
        // progress dialog is visible.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        newProgressDialog(title,msg);
        dialog.show();
    }

    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        // The user can cancel it with the back key; hideProgress then does nothing because the
        // dialog is no longer showing.
        dialog.setCancelable(true);
    }

    @Override
    public void toast(String errorMsg) {
        Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        // Reuses the caller's intent, so its extras are kept and only the target class is set.
        intent.setClass(this,cls);
        startActivity(intent);
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this,cls);
        // With isResult true the result comes back under requestCode; otherwise it is a plain
        // start.
        if (isResult)
            startActivityForResult(intent,requestCode);
        else
            startActivity(intent);
    }

    @Override
    public void pageFinish() {
        finish();
    }
}

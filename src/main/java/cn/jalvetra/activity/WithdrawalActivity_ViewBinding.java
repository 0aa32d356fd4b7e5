/*
 * Wires WithdrawalActivity's seven view fields to views found in source. The constructor assigns
 * each field from its id and fails if a view is missing or has the wrong type. unbind nulls those
 * fields and releases the target.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class WithdrawalActivity_ViewBinding<T extends WithdrawalActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  protected T target;

  @UiThread
  public WithdrawalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is missing or
    // has the wrong type.
    target.depositBank = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_deposit_bank, "field 'depositBank'", EditText.class);
    target.accountBank = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account_bank, "field 'accountBank'", EditText.class);
    target.accountHolder = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account_holder, "field 'accountHolder'", EditText.class);
    target.withdrawalMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'withdrawalMoney'", EditText.class);
    target.withdrawal = Utils.findRequiredViewAsType(source, R.id.bt_withdrawal_query, "field 'withdrawal'", Button.class);
    target.allowWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_allow_withdrawal, "field 'allowWithdrawal'", TextView.class);
    target.allWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_all_withdrawal, "field 'allWithdrawal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.depositBank = null;
    target.accountBank = null;
    target.accountHolder = null;
    target.withdrawalMoney = null;
    target.withdrawal = null;
    target.allowWithdrawal = null;
    target.allWithdrawal = null;

    // Drops the reference so the activity is no longer held here after unbinding.
    this.target = null;
  }
}

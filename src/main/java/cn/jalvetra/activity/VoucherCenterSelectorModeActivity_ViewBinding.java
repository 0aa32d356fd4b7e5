/*
 * Binds the cashier activity's eight view fields to views in its layout. The constructor resolves
 * each id with findRequiredViewAsType, which fails if a view is missing or has the wrong type.
 * unbind clears the same fields so the activity no longer holds its views.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class VoucherCenterSelectorModeActivity_ViewBinding<T extends VoucherCenterSelectorModeActivity> implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them cleared.
   */
  protected T target;

  @UiThread
  public VoucherCenterSelectorModeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.balance = Utils.findRequiredViewAsType(source, R.id.rl_pay_balance, "field 'balance'", RelativeLayout.class);
    target.yeePay = Utils.findRequiredViewAsType(source, R.id.rl_pay_yee, "field 'yeePay'", RelativeLayout.class);
    target.oddNumbers = Utils.findRequiredViewAsType(source, R.id.tv_voucher_center_selector_odd_numbers, "field 'oddNumbers'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.tv_voucher_center_selector_order_price, "field 'orderPrice'", TextView.class);
    target.oddNumbersLayout = Utils.findRequiredViewAsType(source, R.id.ll_voucher_center_odd_number, "field 'oddNumbersLayout'", LinearLayout.class);
    target.weChatPay = Utils.findRequiredViewAsType(source, R.id.rl_pay_wx, "field 'weChatPay'", RelativeLayout.class);
    target.aLiPay = Utils.findRequiredViewAsType(source, R.id.rl_pay_ali, "field 'aLiPay'", RelativeLayout.class);
    target.nowBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_now_balance, "field 'nowBalance'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.balance = null;
    target.yeePay = null;
    target.oddNumbers = null;
    target.orderPrice = null;
    target.oddNumbersLayout = null;
    target.weChatPay = null;
    target.aLiPay = null;
    target.nowBalance = null;

    this.target = null;
  }
}

/*
 * Butter Knife view binding that fills BalanceDetailsActivity's seven @BindView fields from the
 * inflated view tree and clears them again on unbind. Each lookup throws if the id is missing or
 * the view has another type, naming the field in the message so the failing binding can be traced.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BalanceDetailsActivity_ViewBinding<T extends BalanceDetailsActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public BalanceDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.withdraw = Utils.findRequiredViewAsType(source, R.id.bt_withdraw_deposit, "field 'withdraw'", Button.class);
    target.brokerageLayout = Utils.findRequiredViewAsType(source, R.id.ll_brokerage, "field 'brokerageLayout'", LinearLayout.class);
    target.topUp = Utils.findRequiredViewAsType(source, R.id.bt_top_up, "field 'topUp'", Button.class);
    target.brokerageBalance = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_balance, "field 'brokerageBalance'", TextView.class);
    target.topUpGiftsBalance = Utils.findRequiredViewAsType(source, R.id.tv_top_up_gifts_balance, "field 'topUpGiftsBalance'", TextView.class);
    target.topUpBalance = Utils.findRequiredViewAsType(source, R.id.tv_top_up_balance, "field 'topUpBalance'", TextView.class);
    target.sumBalance = Utils.findRequiredViewAsType(source, R.id.tv_sum_balance, "field 'sumBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.withdraw = null;
    target.brokerageLayout = null;
    target.topUp = null;
    target.brokerageBalance = null;
    target.topUpGiftsBalance = null;
    target.topUpBalance = null;
    target.sumBalance = null;

    // Dropping the reference releases the activity and makes any later unbind hit the check above.
    this.target = null;
  }
}

/*
 * Fills a ReturnListAdapter.ViewHolder's views from a row view by resource id and clears them
 * again on unbind. Constructing the object is the bind step, and unbind may run only once.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ReturnListAdapter$ViewHolder_ViewBinding<T extends ReturnListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class; the quoted field name appears in that error.
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_order_num, "field 'orderNumber'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.tv_return_company, "field 'company'", TextView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_order_money, "field 'returnMoney'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.tv_return_order_deposit_bank, "field 'bank'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_order_bank_number, "field 'bankNumber'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_return_order_submit_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_return_order_state, "field 'state'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_return_order_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNumber = null;
    target.company = null;
    target.returnMoney = null;
    target.bank = null;
    target.bankNumber = null;
    target.time = null;
    target.state = null;
    target.delete = null;

    // Dropping the reference releases the holder and marks this binding as cleared for the check
    // above.
    this.target = null;
  }
}

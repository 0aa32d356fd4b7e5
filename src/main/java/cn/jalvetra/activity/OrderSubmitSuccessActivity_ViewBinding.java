/*
 * Wires four views of the order-submission-success screen into fields of the target activity and
 * releases them again. The constructor looks up each view by its resource id inside the given root
 * view and assigns it to the matching field. unbind nulls those fields and forgets the target, so
 * each binding can be unbound only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class OrderSubmitSuccessActivity_ViewBinding<T extends OrderSubmitSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or if the
   * view is not of the requested class.
   */
  @UiThread
  public OrderSubmitSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.orderSubmitSucBtn = Utils.findRequiredViewAsType(source, R.id.order_submit_suc_btn, "field 'orderSubmitSucBtn'", Button.class);
    target.order_submit_suc_number = Utils.findRequiredViewAsType(source, R.id.order_submit_suc_number, "field 'order_submit_suc_number'", TextView.class);
    target.order_actual_pay_amount = Utils.findRequiredViewAsType(source, R.id.order_actual_pay_amount, "field 'order_actual_pay_amount'", TextView.class);
    target.order_submit_print_btn = Utils.findRequiredViewAsType(source, R.id.order_submit_print_btn, "field 'order_submit_print_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderSubmitSucBtn = null;
    target.order_submit_suc_number = null;
    target.order_actual_pay_amount = null;
    target.order_submit_print_btn = null;

    this.target = null;
  }
}

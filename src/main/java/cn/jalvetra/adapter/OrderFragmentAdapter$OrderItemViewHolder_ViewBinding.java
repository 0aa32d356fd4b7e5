/*
 * Fills the view fields of an OrderFragmentAdapter.OrderItemViewHolder from a row view, and clears
 * them again on unbind. The constructor looks up eight views by id in source and casts each one to
 * TextView or GridView. unbind sets the same fields back to null and drops the target, so it can
 * succeed only once per binding.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class OrderFragmentAdapter$OrderItemViewHolder_ViewBinding<T extends OrderFragmentAdapter.OrderItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFragmentAdapter$OrderItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.orderTypeIconTv = Utils.findRequiredViewAsType(source, R.id.order_type_icon_tv, "field 'orderTypeIconTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNumTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_go, "field 'orderStateTv'", TextView.class);
    target.orderSubmitTimeTv = Utils.findRequiredViewAsType(source, R.id.order_submit_time, "field 'orderSubmitTimeTv'", TextView.class);
    target.orderGoodMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_good_money, "field 'orderGoodMoneyTv'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.order_copy_one, "field 'tvCopy'", TextView.class);
    target.order_supplier_name = Utils.findRequiredViewAsType(source, R.id.order_supplier_name, "field 'order_supplier_name'", TextView.class);
    target.order_copy_grid = Utils.findRequiredViewAsType(source, R.id.order_copy_grid, "field 'order_copy_grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTypeIconTv = null;
    target.orderNumTv = null;
    target.orderStateTv = null;
    target.orderSubmitTimeTv = null;
    target.orderGoodMoneyTv = null;
    target.tvCopy = null;
    target.order_supplier_name = null;
    target.order_copy_grid = null;

    this.target = null;
  }
}

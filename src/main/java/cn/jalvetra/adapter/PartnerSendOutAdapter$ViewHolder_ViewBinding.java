/*
 * Looks up each required view of a send-out order row by its ID in the source view and stores it
 * straight into the matching field of the holder, then clears those fields again on unbind. The
 * constructor does all the binding, and unbind works only once per instance, because it nulls the
 * same target reference it checks first.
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

public class PartnerSendOutAdapter$ViewHolder_ViewBinding<T extends PartnerSendOutAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerSendOutAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an ID is missing from the row or the view has another
    // type, so these IDs must match the row layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_name, "field 'name'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_time, "field 'orderTime'", TextView.class);
    target.logistics = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_logistics, "field 'logistics'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_state, "field 'state'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_replenishment_delete, "field 'delete'", ImageView.class);
    target.typo = Utils.findRequiredViewAsType(source, R.id.order_type_icon_tv, "field 'typo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.name = null;
    target.orderNum = null;
    target.orderTime = null;
    target.logistics = null;
    target.state = null;
    target.delete = null;
    target.typo = null;

    // Dropping the reference frees the holder and marks this binding as spent.
    this.target = null;
  }
}

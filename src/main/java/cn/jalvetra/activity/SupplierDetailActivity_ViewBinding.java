/*
 * Binds SupplierDetailActivity's five annotated view fields to views found by id in a source view,
 * and clears them again on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class SupplierDetailActivity_ViewBinding<T extends SupplierDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SupplierDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout mismatch fails here and not later.
    target.supplierExpandableListView = Utils.findRequiredViewAsType(source, R.id.supplier_details_item, "field 'supplierExpandableListView'", ExpandableListView.class);
    target.makeCallTv = Utils.findRequiredViewAsType(source, R.id.supplier_details_phone, "field 'makeCallTv'", TextView.class);
    target.sendMsgTv = Utils.findRequiredViewAsType(source, R.id.supplier_details_message, "field 'sendMsgTv'", TextView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
    target.messgae_linear_button = Utils.findRequiredViewAsType(source, R.id.messgae_linear_button, "field 'messgae_linear_button'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supplierExpandableListView = null;
    target.makeCallTv = null;
    target.sendMsgTv = null;
    target.message_id = null;
    target.messgae_linear_button = null;

    this.target = null;
  }
}

/*
 * Binds the two ButterKnife-injected TextViews of IssuanceRecordsAdapter.ViewHolder. The
 * constructor looks up each required view in source by id and stores it on target. unbind() nulls
 * both fields and then drops the target reference.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class IssuanceRecordsAdapter$ViewHolder_ViewBinding<T extends IssuanceRecordsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IssuanceRecordsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.queryOrder = Utils.findRequiredViewAsType(source, R.id.bt_issuance_query_order, "field 'queryOrder'", TextView.class);
    target.editOrder = Utils.findRequiredViewAsType(source, R.id.bt_issuance_edit_order, "field 'editOrder'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.queryOrder = null;
    target.editOrder = null;

    this.target = null;
  }
}

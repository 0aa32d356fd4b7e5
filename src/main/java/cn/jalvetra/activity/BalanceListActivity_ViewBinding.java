/*
 * Butter Knife binding that looks up BalanceListActivity's list and refresh layout by id, throwing
 * at bind time if either is missing or has another type, and nulls both fields on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshLayout;

public class BalanceListActivity_ViewBinding<T extends BalanceListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.lv_balance_list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ref_balance_refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refresh = null;

    this.target = null;
  }
}

/*
 * Binds PartnerReplenishmentActivity's refresh layout and list view from the given root view, and
 * unbind clears both activity fields and its own target so the activity can be released. Both
 * lookups are required, so a missing id or a wrong view type fails during binding.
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

public class PartnerReplenishmentActivity_ViewBinding<T extends PartnerReplenishmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerReplenishmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.ref_replenishment_refresh, "field 'refresh'", RefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.lv_replenishment_list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.list = null;

    this.target = null;
  }
}

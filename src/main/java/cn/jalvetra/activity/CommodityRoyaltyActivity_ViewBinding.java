/*
 * Binds CommodityRoyaltyActivity's list view by id and releases it on unbind. The view is
 * required, so a layout without that id fails at bind time. unbind may run only once; a second
 * call throws IllegalStateException because target has already been cleared.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

public class CommodityRoyaltyActivity_ViewBinding<T extends CommodityRoyaltyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityRoyaltyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_commodity_royalty, "field 'listView'", RefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.listView = null;

    // Clearing target is what lets a second unbind be detected and rejected.
    this.target = null;
  }
}

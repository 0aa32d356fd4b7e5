/*
 * Connects a TabAdapter.ViewHolder to its row view. The constructor looks up item_list_tab_item in
 * the source view as a TabItem and stores it in the holder's item field. unbind clears that field
 * and the held target, so calling unbind a second time throws IllegalStateException.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.TabItem;

public class TabAdapter$ViewHolder_ViewBinding<T extends TabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item_list_tab_item, "field 'item'", TabItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;

    this.target = null;
  }
}

/*
 * Binds the four TextViews of a kanban row holder to views found by id in an inflated row, and
 * clears them again on unbind. ButterKnife.bind locates this class from the holder's class name,
 * so this constructor runs whenever a holder is built, and unbind may be called only once.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class KanbanAdapter$ViewHolder_ViewBinding<T extends KanbanAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KanbanAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not a
    // TextView, so any layout change must keep all four ids.
    target.three_item_title = Utils.findRequiredViewAsType(source, R.id.three_item_title, "field 'three_item_title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.three_item_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.three_item_money, "field 'tvAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.item_list_kanban_paid_amount, "field 'tvPaidAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.three_item_title = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvPaidAmount = null;

    this.target = null;
  }
}

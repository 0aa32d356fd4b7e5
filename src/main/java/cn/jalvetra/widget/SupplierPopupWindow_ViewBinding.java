/*
 * The constructor finds the ListView with id list under source and stores it in target.listview;
 * unbind sets that field and the held target back to null.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of SupplierPopupWindow. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class SupplierPopupWindow_ViewBinding<T extends SupplierPopupWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SupplierPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}

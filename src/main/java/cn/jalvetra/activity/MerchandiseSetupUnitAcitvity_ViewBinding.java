/*
 * Finds MerchandiseSetupUnitAcitvity's list by id and stores it in list; unbind() nulls it and the
 * held activity and throws if already run.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of MerchandiseSetupUnitAcitvity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class MerchandiseSetupUnitAcitvity_ViewBinding<T extends MerchandiseSetupUnitAcitvity> implements Unbinder {
  protected T target;

  @UiThread
  public MerchandiseSetupUnitAcitvity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails naming list if the id is absent or the view is not a ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;

    this.target = null;
  }
}

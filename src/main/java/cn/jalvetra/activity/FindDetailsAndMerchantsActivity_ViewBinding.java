/*
 * Assigns FindDetailsAndMerchantsActivity's merchant list, found by id, to its mListView field and
 * clears that field in unbind(), which may be called only once.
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
 * Binds the views of FindDetailsAndMerchantsActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class FindDetailsAndMerchantsActivity_ViewBinding<T extends FindDetailsAndMerchantsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FindDetailsAndMerchantsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time with the field name if the id is absent or the view is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.find_merchants_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}

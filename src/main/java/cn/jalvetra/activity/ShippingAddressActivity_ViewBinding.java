/*
 * Finds ShippingAddressActivity's RefreshListView by id and assigns it to mListView; unbind()
 * clears the field and the held activity, once only.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

/**
 * Binds the views of ShippingAddressActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class ShippingAddressActivity_ViewBinding<T extends ShippingAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShippingAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws naming mListView if the id is missing or the view is not a RefreshListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.shipping_tlv, "field 'mListView'", RefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}

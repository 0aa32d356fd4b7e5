/*
 * Connects the refresh list view in the activity's layout to the buyer_test_tlv field, failing at
 * bind time if that view is missing. unbind nulls the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

public class BuyerShopCarActivityTest_ViewBinding<T extends BuyerShopCarActivityTest> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerShopCarActivityTest_ViewBinding(T target, View source) {
    this.target = target;

    target.buyer_test_tlv = Utils.findRequiredViewAsType(source, R.id.fragment_shopping_cart_lv, "field 'buyer_test_tlv'", RefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyer_test_tlv = null;

    this.target = null;
  }
}

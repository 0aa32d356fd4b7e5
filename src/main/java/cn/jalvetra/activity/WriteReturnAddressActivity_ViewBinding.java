/*
 * Binds the three input layouts of WriteReturnAddressActivity and routes clicks on the confirm
 * view to inputConfirm; unbind nulls those fields, detaches the listener and drops the target, and
 * a second unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class WriteReturnAddressActivity_ViewBinding<T extends WriteReturnAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can remove its click listener.
   */
  private View view2131558942;

  @UiThread
  public WriteReturnAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address_wrapper, "field 'address'", TextInputLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.consignee_wrapper, "field 'name'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_wrapper, "field 'phone'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_write_tv_confirm, "method 'inputConfirm'");
    view2131558942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.address = null;
    target.name = null;
    target.phone = null;

    view2131558942.setOnClickListener(null);
    view2131558942 = null;

    this.target = null;
  }
}

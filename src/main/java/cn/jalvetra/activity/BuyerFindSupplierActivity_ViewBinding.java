/*
 * Binds BuyerFindSupplierActivity's three LinearLayout rows from the source view and routes their
 * clicks to showClient, discovery and scan through debouncing listeners. Each view is also kept in
 * its own field so unbind can later detach its listener. unbind clears the target's fields and
 * this binding's target, and a second call throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BuyerFindSupplierActivity_ViewBinding<T extends BuyerFindSupplierActivity> implements Unbinder {
  protected T target;

  private View view2131558694;

  private View view2131558695;

  private View view2131558697;

  @UiThread
  public BuyerFindSupplierActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.clientele_supplier, "field 'clientele_supplier' and method 'showClient'");
    target.clientele_supplier = Utils.castView(view, R.id.clientele_supplier, "field 'clientele_supplier'", LinearLayout.class);
    view2131558694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.clientele_supplier_shen, "field 'clientele_supplier_shen' and method 'discovery'");
    target.clientele_supplier_shen = Utils.castView(view, R.id.clientele_supplier_shen, "field 'clientele_supplier_shen'", LinearLayout.class);
    view2131558695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discovery();
      }
    });
    view = Utils.findRequiredView(source, R.id.saoyisao, "field 'saoyisao' and method 'scan'");
    target.saoyisao = Utils.castView(view, R.id.saoyisao, "field 'saoyisao'", LinearLayout.class);
    view2131558697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once so the null check and the clearing below act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clientele_supplier = null;
    target.clientele_supplier_shen = null;
    target.saoyisao = null;

    // Each listener is removed before its view reference is dropped, so the rows no longer call
    // into the activity after unbinding.
    view2131558694.setOnClickListener(null);
    view2131558694 = null;
    view2131558695.setOnClickListener(null);
    view2131558695 = null;
    view2131558697.setOnClickListener(null);
    view2131558697 = null;

    this.target = null;
  }
}

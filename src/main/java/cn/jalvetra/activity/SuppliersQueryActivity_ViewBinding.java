/*
 * Binds the search field and confirm button of SuppliersQueryActivity by id, each required to
 * exist with the declared type, and clears both on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class SuppliersQueryActivity_ViewBinding<T extends SuppliersQueryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SuppliersQueryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gysQueryEd = Utils.findRequiredViewAsType(source, R.id.supplier_query_name, "field 'gysQueryEd'", EditText.class);
    target.gysQueryTv = Utils.findRequiredViewAsType(source, R.id.supplier_query_ok, "field 'gysQueryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled after clearing, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gysQueryEd = null;
    target.gysQueryTv = null;

    this.target = null;
  }
}

/*
 * Stores MerchandiseSetupDescAcitvity's description edit box, found by id, in its desc field;
 * unbind() nulls it and the held activity and throws on a second call.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of MerchandiseSetupDescAcitvity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class MerchandiseSetupDescAcitvity_ViewBinding<T extends MerchandiseSetupDescAcitvity> implements Unbinder {
  protected T target;

  @UiThread
  public MerchandiseSetupDescAcitvity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws naming desc if the id is missing or the view is not an EditText.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desc = null;

    this.target = null;
  }
}

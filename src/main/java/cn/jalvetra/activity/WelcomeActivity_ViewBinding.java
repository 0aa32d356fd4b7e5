/*
 * Finds the welcome screen's RelativeLayout by id in the source view and assigns it to the
 * activity's layout field. unbind nulls that field and then drops the target, so a second unbind
 * throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of WelcomeActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source has no view with welcome_t or the view is not a RelativeLayout, instead
    // of leaving layout null.
    target.layout = Utils.findRequiredViewAsType(source, R.id.welcome_t, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;

    this.target = null;
  }
}

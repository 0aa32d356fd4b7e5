/*
 * Stores CodedLockActivity's single text button, found by id, in its field and clears it again in
 * unbind(), which throws if the bindings were already cleared.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of CodedLockActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class CodedLockActivity_ViewBinding<T extends CodedLockActivity> implements Unbinder {
  /**
   * Null once unbind has run; that null is the check against a second unbind.
   */
  protected T target;

  @UiThread
  public CodedLockActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.coded_text_button = Utils.findRequiredViewAsType(source, R.id.coded_text_button, "field 'coded_text_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coded_text_button = null;

    this.target = null;
  }
}

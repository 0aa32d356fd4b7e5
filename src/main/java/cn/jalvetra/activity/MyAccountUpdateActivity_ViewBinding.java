/*
 * Stores MyAccountUpdateActivity's edit box, looked up by id, in content_lable; unbind() nulls it
 * and the held activity and may run only once.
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
 * Binds the views of MyAccountUpdateActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class MyAccountUpdateActivity_ViewBinding<T extends MyAccountUpdateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountUpdateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws naming content_lable if the id is missing or the view is not an EditText.
    target.content_lable = Utils.findRequiredViewAsType(source, R.id.content_lable, "field 'content_lable'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_lable = null;

    this.target = null;
  }
}

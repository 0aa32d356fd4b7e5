/*
 * Binds the two password EditTexts of MyAccountUpdatePassActivity to the views with the matching
 * ids. unbind() clears both fields and the target, and a second unbind() throws
 * IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class MyAccountUpdatePassActivity_ViewBinding<T extends MyAccountUpdatePassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountUpdatePassActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view is not an EditText; the
    // string names the field in that error.
    target.content_lable = Utils.findRequiredViewAsType(source, R.id.content_lable, "field 'content_lable'", EditText.class);
    target.new_pass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'new_pass'", EditText.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_lable = null;
    target.new_pass = null;

    this.target = null;
  }
}

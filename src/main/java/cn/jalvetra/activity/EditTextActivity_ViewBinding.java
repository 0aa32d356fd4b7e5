/*
 * Finds EditTextActivity's edit box by id and stores it in the activity's field; unbind() nulls
 * the field and the held activity, and throws if it has already run.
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
 * Binds the views of EditTextActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class EditTextActivity_ViewBinding<T extends EditTextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditTextActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming mEditText, if the layout has no such id or the view is not an EditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.activity_edit_text_ed, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;

    this.target = null;
  }
}

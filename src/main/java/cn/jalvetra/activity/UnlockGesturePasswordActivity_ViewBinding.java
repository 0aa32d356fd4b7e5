/*
 * Looks up the lock pattern view and the header text in the given source view by id and assigns
 * them to the activity's bound fields. unbind() nulls both fields and drops the target, and a
 * second call throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LockPatternView;

public class UnlockGesturePasswordActivity_ViewBinding<T extends UnlockGesturePasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UnlockGesturePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLockPatternView = Utils.findRequiredViewAsType(source, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'", LockPatternView.class);
    target.mHeadTextView = Utils.findRequiredViewAsType(source, R.id.gesturepwd_unlock_text, "field 'mHeadTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLockPatternView = null;
    target.mHeadTextView = null;

    this.target = null;
  }
}

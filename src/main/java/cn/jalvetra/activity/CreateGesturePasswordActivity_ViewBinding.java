/*
 * Wires CreateGesturePasswordActivity's header text, lock pattern view and two footer buttons from
 * the given source view into the target's fields, each looked up by id and required to exist with
 * the named type. unbind reverses this by nulling those fields and dropping the target reference.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LockPatternView;

public class CreateGesturePasswordActivity_ViewBinding<T extends CreateGesturePasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateGesturePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.gesturepwd_create_text, "field 'mHeaderText'", TextView.class);
    target.mLockPatternView = Utils.findRequiredViewAsType(source, R.id.gesturepwd_create_lockview, "field 'mLockPatternView'", LockPatternView.class);
    target.mFooterRightButton = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mFooterRightButton'", Button.class);
    target.mFooterLeftButton = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'mFooterLeftButton'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The target is null once unbind has run, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderText = null;
    target.mLockPatternView = null;
    target.mFooterRightButton = null;
    target.mFooterLeftButton = null;

    this.target = null;
  }
}

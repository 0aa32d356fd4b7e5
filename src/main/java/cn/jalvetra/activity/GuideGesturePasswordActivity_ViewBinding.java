/*
 * Connects the guide button to the activity. The constructor finds gesturepwd_guide_btn in the
 * given view tree and routes its clicks to startCreateGesturePasswordActivity; unbind removes that
 * listener and drops both references.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class GuideGesturePasswordActivity_ViewBinding<T extends GuideGesturePasswordActivity> implements Unbinder {
  protected T target;

  private View view2131559228;

  @UiThread
  public GuideGesturePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.gesturepwd_guide_btn, "method 'startCreateGesturePasswordActivity'");
    view2131559228 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the first one
    // has been handled, so a double tap cannot start two creation screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCreateGesturePasswordActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    view2131559228.setOnClickListener(null);
    view2131559228 = null;

    this.target = null;
  }
}

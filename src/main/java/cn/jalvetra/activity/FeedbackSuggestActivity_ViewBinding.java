/*
 * Stores FeedbackSuggestActivity's suggestion text box in its field and makes the submit button
 * call confirm(); the button itself is kept only here. unbind() clears the field, detaches the
 * listener and drops the held activity, and it may run once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views and click handlers of FeedbackSuggestActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class FeedbackSuggestActivity_ViewBinding<T extends FeedbackSuggestActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View view_sure_request_button;

  @UiThread
  public FeedbackSuggestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.buyer_feedback_suggestion_content = Utils.findRequiredViewAsType(source, R.id.buyer_feedback_suggestion_content, "field 'buyer_feedback_suggestion_content'", EditText.class);
    // The description names only the method, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.sure_request_button, "method 'confirm'");
    view_sure_request_button = view;
    // Rapid repeat taps are filtered before confirm() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyer_feedback_suggestion_content = null;

    view_sure_request_button.setOnClickListener(null);
    view_sure_request_button = null;

    this.target = null;
  }
}

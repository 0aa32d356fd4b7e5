/*
 * Binds the feedback management screen's list, three filter tabs and error prompt onto the
 * activity, and routes list item clicks to showQuestions. The list view is kept in a field so
 * unbind can detach its click listener. unbind then nulls target, so a second call throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class FeedbackManagementActivity_ViewBinding<T extends FeedbackManagementActivity> implements Unbinder {
  protected T target;

  private View feedbackManagementTlvView;

  @UiThread
  public FeedbackManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both in the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.feedback_management_tlv, "field 'mListView' and method 'showQuestions'");
    target.mListView = Utils.castView(view, R.id.feedback_management_tlv, "field 'mListView'", RefreshListView.class);
    feedbackManagementTlvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.showQuestions(p0, p2);
      }
    });
    target.feedback_management_all = Utils.findRequiredViewAsType(source, R.id.feedback_management_all, "field 'feedback_management_all'", TextView.class);
    target.feedback_management_no = Utils.findRequiredViewAsType(source, R.id.feedback_management_no, "field 'feedback_management_no'", TextView.class);
    target.feedback_management_ok = Utils.findRequiredViewAsType(source, R.id.feedback_management_ok, "field 'feedback_management_ok'", TextView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.feedback_management_all = null;
    target.feedback_management_no = null;
    target.feedback_management_ok = null;
    target.message_id = null;

    ((AdapterView<?>) feedbackManagementTlvView).setOnItemClickListener(null);
    feedbackManagementTlvView = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for OrderQueryResultActivity. The constructor finds the list, the
 * date-range TextView and the message view in the source view and writes them into the activity's
 * fields. unbind() nulls those fields and can run only once. No click handlers are bound here,
 * because the activity registers its own listeners.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class OrderQueryResultActivity_ViewBinding<T extends OrderQueryResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderQueryResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.orderQueryResultXListView = Utils.findRequiredViewAsType(source, R.id.buyer_form_tlv, "field 'orderQueryResultXListView'", RefreshListView.class);
    target.title_date_dhy = Utils.findRequiredViewAsType(source, R.id.title_date_dhy, "field 'title_date_dhy'", TextView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderQueryResultXListView = null;
    target.title_date_dhy = null;
    target.message_id = null;

    this.target = null;
  }
}

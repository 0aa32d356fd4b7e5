/*
 * Looks up KanbanActivity's prompt view and fragment container in the given root view, failing if
 * either id is absent or the prompt has the wrong type. unbind then clears both fields.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class KanbanActivity_ViewBinding<T extends KanbanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KanbanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
    target.mContainer = Utils.findRequiredView(source, R.id.activity_kanban_container, "field 'mContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_id = null;
    target.mContainer = null;

    this.target = null;
  }
}

/*
 * Connects the activity's two view fields to views found by id in a source view, and clears them
 * again on unbind. The constructor fails if either view is missing or has another type. unbind can
 * run once; a second call throws because target is already null.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class OperationLogActivity_ViewBinding<T extends OperationLogActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OperationLogActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.operation_lv = Utils.findRequiredViewAsType(source, R.id.operation_lv, "field 'operation_lv'", ListView.class);
    target.message_id_three = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id_three'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.operation_lv = null;
    target.message_id_three = null;

    this.target = null;
  }
}

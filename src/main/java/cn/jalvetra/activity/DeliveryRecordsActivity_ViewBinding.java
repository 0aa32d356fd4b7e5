/*
 * Binds DeliveryRecordsActivity's list view and message widget by id in the constructor; Butter
 * Knife's required lookup fails if either view is missing or has the wrong type. unbind nulls both
 * fields and the stored target. A second call to unbind throws IllegalStateException, so it must
 * run only once.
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

public class DeliveryRecordsActivity_ViewBinding<T extends DeliveryRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DeliveryRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.issuance_list_listview, "field 'mListView'", ListView.class);
    target.message_id_three = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id_three'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.message_id_three = null;

    this.target = null;
  }
}

/*
 * Butter Knife view binding for ClientActivity. The constructor looks up the four annotated views
 * in source by id and stores them in the activity's fields, and unbind clears those fields again.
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

public class ClientActivity_ViewBinding<T extends ClientActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClientActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout, and its error message
    // names the field.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.clientele_size, "field 'mTvCount'", TextView.class);
    target.dhy_all_suppliers_tv = Utils.findRequiredViewAsType(source, R.id.dhy_all_suppliers_tv, "field 'dhy_all_suppliers_tv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.clientele_tlv, "field 'mListView'", RefreshListView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCount = null;
    target.dhy_all_suppliers_tv = null;
    target.mListView = null;
    target.message_id = null;

    this.target = null;
  }
}

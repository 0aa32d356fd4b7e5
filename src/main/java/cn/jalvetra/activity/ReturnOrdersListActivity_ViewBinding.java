/*
 * Attaches ReturnOrdersListActivity's prompt view, refresh layout and list to its fields, looking
 * each one up by id in the given source view, and clears them on unbind. A missing or wrongly
 * typed view fails with a message naming the field, and calling unbind twice throws.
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
import cn.jalvetra.widget.RefreshLayout;

public class ReturnOrdersListActivity_ViewBinding<T extends ReturnOrdersListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReturnOrdersListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pageHint = Utils.findRequiredViewAsType(source, R.id.message_return_order_list, "field 'pageHint'", MessageMistakeFriendlyPromptUi.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ref_return_order_list, "field 'refresh'", RefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_return_order_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the released views be garbage-collected.
    target.pageHint = null;
    target.refresh = null;
    target.mListView = null;

    this.target = null;
  }
}

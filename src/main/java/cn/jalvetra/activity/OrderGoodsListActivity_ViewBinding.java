/*
 * Connects an OrderGoodsListActivity to its list view and message prompt widget by id, and clears
 * both in unbind. Lookup fails if either id is missing or the view has the wrong type. Calling
 * unbind a second time throws, because target is already null.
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

public class OrderGoodsListActivity_ViewBinding<T extends OrderGoodsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderGoodsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.commedity_list_listview, "field 'mListView'", ListView.class);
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

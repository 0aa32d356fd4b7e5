/*
 * Binds DiscoverQueryActivity's refresh list and message widget by id in the constructor; Butter
 * Knife's required lookup fails if either view is missing or has the wrong type. unbind nulls both
 * fields and the stored target. A second call to unbind throws IllegalStateException, so it must
 * be called exactly once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class DiscoverQueryActivity_ViewBinding<T extends DiscoverQueryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverQueryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.discover_tlv_query, "field 'mListView'", RefreshListView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.message_id = null;

    this.target = null;
  }
}

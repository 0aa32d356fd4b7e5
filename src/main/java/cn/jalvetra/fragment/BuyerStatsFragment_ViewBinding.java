/*
 * Connects BuyerStatsFragment's three view fields to the views in its inflated layout and releases
 * them again. The constructor looks up each id in source and casts it to the field's type, failing
 * when a view is absent; unbind clears the fields and may run only once.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class BuyerStatsFragment_ViewBinding<T extends BuyerStatsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerStatsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.kanban_listview, "field 'mListView'", LoadMoreListView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'mErrorView'", MessageMistakeFriendlyPromptUi.class);
    target.mLvSupplier = Utils.findRequiredViewAsType(source, R.id.fragment_buyer_stats_lv_supplier, "field 'mLvSupplier'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because the first call clears it last, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mErrorView = null;
    target.mLvSupplier = null;

    this.target = null;
  }
}

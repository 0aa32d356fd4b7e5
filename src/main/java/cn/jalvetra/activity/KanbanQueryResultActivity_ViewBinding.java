/*
 * Looks up KanbanQueryResultActivity's result list, prompt view and pie chart in the given root
 * view. Each lookup must find its id with the expected widget type or construction fails. unbind
 * nulls all three fields and then its own target.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.KanbanPieChart;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class KanbanQueryResultActivity_ViewBinding<T extends KanbanQueryResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KanbanQueryResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.kanban_listview, "field 'mListView'", RefreshListView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.fragment_kanban_chart, "field 'mChart'", KanbanPieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.message_id = null;
    target.mChart = null;

    this.target = null;
  }
}

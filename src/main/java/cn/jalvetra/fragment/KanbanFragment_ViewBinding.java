/*
 * Binds KanbanFragment's five views: the constructor finds each one in the inflated view and
 * stores it in the matching field, and unbind nulls every field and then drops the target.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.KanbanPieChart;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class KanbanFragment_ViewBinding<T extends KanbanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KanbanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if its view is missing or has the wrong type; mChartParent accepts
    // any View.
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.fragment_kanban_chart, "field 'mChart'", KanbanPieChart.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.kanban_listview, "field 'mListView'", LoadMoreListView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.fragment_kanban_chart_tab, "field 'mTab'", TabLayout.class);
    target.mChartParent = Utils.findRequiredView(source, R.id.fragment_kanban_chart_parent, "field 'mChartParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_id = null;
    target.mChart = null;
    target.mListView = null;
    target.mTab = null;
    target.mChartParent = null;

    // Dropping the target is what makes a repeated unbind fail.
    this.target = null;
  }
}

/*
 * Fills the six view fields of a MonthlyMarketActivity from its layout and clears them again in
 * unbind. Each lookup uses a required-view helper, which throws IllegalStateException with the
 * quoted field name when the id is missing or the view has the wrong type.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.KanbanLineChart;
import cn.jalvetra.widget.RefreshListView;

public class MonthlyMarketActivity_ViewBinding<T extends MonthlyMarketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MonthlyMarketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.activity_monthly_tab, "field 'mTab'", TabLayout.class);
    target.mLvParent = Utils.findRequiredView(source, R.id.activity_monthly_lv_parent, "field 'mLvParent'");
    target.monthly_text_data = Utils.findRequiredViewAsType(source, R.id.monthly_text_data, "field 'monthly_text_data'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.monthly_listview, "field 'mListView'", RefreshListView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.activity_month_chart, "field 'mChart'", KanbanLineChart.class);
    target.mChartParent = Utils.findRequiredView(source, R.id.activity_month_chart_parent, "field 'mChartParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a second unbind call throw here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mLvParent = null;
    target.monthly_text_data = null;
    target.mListView = null;
    target.mChart = null;
    target.mChartParent = null;

    this.target = null;
  }
}

/*
 * Looks up BuyerStatsActivity's tab strip and view pager by id and stores them in its fields;
 * unbind() clears both and the held activity, and a second unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of BuyerStatsActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class BuyerStatsActivity_ViewBinding<T extends BuyerStatsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerStatsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class, and the message names the field.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.fragment_buyer_ststs_chart_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.activity_kanban_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mPager = null;

    this.target = null;
  }
}

/*
 * Adds the tab strip and the pager to the toolbar bindings that the superclass sets up, and clears
 * them in unbind.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BaseOrderFragment_ViewBinding<T extends BaseOrderFragment> extends ToolbarFragment_ViewBinding<T> {
  @UiThread
  public BaseOrderFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mTab = Utils.findRequiredViewAsType(source, R.id.fragment_buyer_order_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.fragment_buyer_order_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind runs, so the two fields below can still be cleared
    // through this local.
    T target = this.target;

    super.unbind();

    target.mTab = null;
    target.mPager = null;
  }
}

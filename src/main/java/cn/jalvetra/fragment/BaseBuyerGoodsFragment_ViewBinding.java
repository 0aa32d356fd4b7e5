/*
 * Fills the three view fields of a BaseBuyerGoodsFragment from the inflated layout;
 * findRequiredViewAsType checks both that each view is present and that it has the right class,
 * and unbind clears the fields.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BaseBuyerGoodsFragment_ViewBinding<T extends BaseBuyerGoodsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseBuyerGoodsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPrompt = Utils.findRequiredView(source, R.id.list_no_in, "field 'mViewPrompt'");
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.activity_goods_list_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.msm_tishi, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPrompt = null;
    target.mSwipe = null;
    target.text = null;

    // Dropping the reference releases the fragment and makes any later unbind fail the check
    // above.
    this.target = null;
  }
}

/*
 * Copies the list, the swipe-refresh layout and the error prompt of an OrderFragment from the
 * given view into its fields. unbind sets all three back to null and drops the target.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

/**
 * Binds the views of OrderFragment. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent or the view has another
    // type, so a layout that lacks one fails at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_order_lv, "field 'mListView'", LoadMoreListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_order_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.message_id_three, "field 'mErrorView'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwipe = null;
    target.mErrorView = null;

    this.target = null;
  }
}
